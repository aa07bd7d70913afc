/*
 * Carries one string message set at construction; it cannot be changed afterwards.
 */
package com.ixsaren.jcstock.event;

public class ChangeLanuageEvent {
    private final String message;

    public ChangeLanuageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
