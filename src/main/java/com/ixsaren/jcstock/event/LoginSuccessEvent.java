/*
 * Declares no fields or methods; an instance conveys only its class.
 */
package com.ixsaren.jcstock.event;

public class LoginSuccessEvent {
}
