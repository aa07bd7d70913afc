/*
 * Holds one immutable string message, given at construction and returned unchanged.
 */
package com.ixsaren.jcstock.event;

public class ChangeSkinEvent {
    private final String message;

    public ChangeSkinEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
