/*
 * Holds one immutable string message, given at construction and returned unchanged.
 */
package com.ixsaren.jcstock.event;

public class TradeUIEvent {
    private final String message;

    public TradeUIEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
