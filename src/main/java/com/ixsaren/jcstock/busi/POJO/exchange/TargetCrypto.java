/*
 * Declares no fields or methods, so a serialized instance carries only its class identity.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class TargetCrypto implements Serializable {
}
