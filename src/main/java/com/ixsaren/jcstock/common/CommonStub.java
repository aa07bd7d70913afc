/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixsaren.jcstock.common;

public class CommonStub {
}
