// Stand-in for LogReport (wenming, customised copy) upload event in com.wenming.library.upload (not served by Maven Central; the copy's class name is unknown): posted on EventBus when the logs could not be uploaded.
package com.wenming.library.upload;

public class UploadErrorEvent {

    private final String message;

    public UploadErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
