/*
 * Declares no members; a serialized instance carries only its class identity.
 */
package com.ixsaren.jcstock.busi.POJO.margintrading;

import java.io.Serializable;

public class MarginDeputeRequestInfo implements Serializable {
}
