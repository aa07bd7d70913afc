// Stand-in for LogReport (wenming) com.wenming.library.upload.email.EmailReporter (not served by Maven Central): keeps the mail settings; no mail client is bundled, so every send reports failure.
package com.wenming.library.upload.email;

import android.content.Context;

import com.wenming.library.upload.ILogUpload;

import java.io.File;

public class EmailReporter implements ILogUpload {

    private String receiver, sender, password, host, port;

    public EmailReporter(Context context) {
    }

    public void setReceiver(String receiver) { this.receiver = receiver; }
    public void setSender(String sender) { this.sender = sender; }
    public void setSendPassword(String password) { this.password = password; }
    public void setSMTPHost(String host) { this.host = host; }
    public void setPort(String port) { this.port = port; }

    @Override
    public void sendFile(File logDir, String description, OnUploadFailedListener onFailed) {
        onFailed.onFailed("mail upload is not available");
    }
}
