/*
 * An empty Serializable class with no fields, so an instance carries nothing but its type.
 */
package com.ixsaren.jcstock.deposit.bean.security;

import java.io.Serializable;

public class BindBankResult implements Serializable {
}
