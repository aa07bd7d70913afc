// Stand-in for LogReport (wenming) com.wenming.library.upload.email.EmailReporter (not served by Maven Central): keeps the
// mail settings and mails the log directory's files as attachments over SMTP with SSL (jakarta.mail, Angus Mail); the
// system property standin.smtp (host:port, set by the stand-in's StandInSettings) points every SMTP host elsewhere.
package com.wenming.library.upload.email;

import android.content.Context;

import com.wenming.library.upload.ILogUpload;

import java.io.File;
import java.util.Properties;

import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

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
        String[] to = System.getProperty("standin.smtp", host + ":" + port).split(":");
        Properties props = new Properties();
        props.put("mail.smtp.host", to[0]);
        props.put("mail.smtp.port", to[1]);
        props.put("mail.smtp.ssl.enable", "true");
        props.put("mail.smtp.auth", "true");
        try {
            MimeMultipart parts = new MimeMultipart();
            MimeBodyPart text = new MimeBodyPart();
            text.setText(description, "UTF-8");
            parts.addBodyPart(text);
            File[] files = logDir.listFiles(File::isFile);
            for (File f : files == null ? new File[0] : files) {
                MimeBodyPart part = new MimeBodyPart();
                part.attachFile(f, "application/octet-stream", "base64");
                parts.addBodyPart(part);
            }
            MimeMessage mail = new MimeMessage(Session.getInstance(props));
            mail.setFrom(sender);
            mail.setRecipients(Message.RecipientType.TO, receiver);
            mail.setSubject("Log report", "UTF-8");
            mail.setContent(parts);
            Transport.send(mail, sender, password);
        } catch (Exception e) {
            onFailed.onFailed(String.valueOf(e));
        }
    }
}
