/*
 * Single-method callback that hands any received object to a consumer.
 */
package com.ixsaren.jcstock.push;

public interface MessageListener {
    public void onReceive(Object obj);
}
