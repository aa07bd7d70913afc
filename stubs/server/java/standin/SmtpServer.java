// Stand-in for the mail server the app's log uploader (EmailReporter) sends to: SMTP over TLS (the HTTPS listener's
// certificate) on this machine's loopback; accepts any login and records each mail received.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

public final class SmtpServer implements AutoCloseable {

    public static final class Mail {
        public String from, subject, text;
        public final List<String> to = new ArrayList<>();
        /** Attachment file name to its bytes. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
    }

    /** The mails received, in order. */
    public final List<Mail> mails = new CopyOnWriteArrayList<>();
    private final ServerSocket socket;

    private SmtpServer(ServerSocket socket) {
        this.socket = socket;
    }

    static SmtpServer start(Tls tls) throws Exception {
        SmtpServer server = new SmtpServer(tls.serverContext().getServerSocketFactory()
                .createServerSocket(0, 0, InetAddress.getLoopbackAddress()));
        Thread accept = new Thread(() -> {
            while (!server.socket.isClosed()) {
                try (Socket s = server.socket.accept()) {
                    server.talk(s);
                } catch (Exception e) {
                    if (!server.socket.isClosed()) e.printStackTrace();
                }
            }
        }, "standin-smtp");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    public String hostPort() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    private void talk(Socket s) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
        PrintWriter out = new PrintWriter(s.getOutputStream(), true);
        out.print("220 standin ESMTP\r\n");
        out.flush();
        Mail mail = new Mail();
        for (String line; (line = in.readLine()) != null; ) {
            String verb = line.toUpperCase();
            if (verb.startsWith("EHLO")) out.print("250-standin\r\n250 AUTH PLAIN LOGIN\r\n");
            else if (verb.equals("AUTH LOGIN")) {
                // The username and password replies are read and dropped, and 235 always follows,
                // so any login passes, unlike a real SMTP server, which checks them and answers
                // 535 when they fail.
                out.print("334 VXNlcm5hbWU6\r\n");
                out.flush();
                in.readLine();
                out.print("334 UGFzc3dvcmQ6\r\n");
                out.flush();
                in.readLine();
                out.print("235 ok\r\n");
            } else if (verb.equals("AUTH PLAIN")) {
                out.print("334 \r\n");
                out.flush();
                in.readLine();
                out.print("235 ok\r\n");
            } else if (verb.startsWith("AUTH")) out.print("235 ok\r\n");
            else if (verb.startsWith("MAIL FROM:")) {
                mail.from = address(line);
                out.print("250 ok\r\n");
            } else if (verb.startsWith("RCPT TO:")) {
                mail.to.add(address(line));
                out.print("250 ok\r\n");
            } else if (verb.equals("DATA")) {
                out.print("354 go on\r\n");
                out.flush();
                StringBuilder data = new StringBuilder();
                for (String l; !".".equals(l = in.readLine()); ) data.append(l.startsWith(".") ? l.substring(1) : l).append("\r\n");
                read(mail, new MimeMessage(Session.getInstance(new Properties()),
                        new ByteArrayInputStream(data.toString().getBytes(StandardCharsets.ISO_8859_1))));
                mails.add(mail);
                mail = new Mail();
                out.print("250 ok\r\n");
            } else if (verb.equals("QUIT")) {
                out.print("221 bye\r\n");
                out.flush();
                return;
            } else out.print("250 ok\r\n");
            out.flush();
        }
    }

    private static String address(String line) {
        return line.substring(line.indexOf('<') + 1, line.indexOf('>'));
    }

    private static void read(Mail mail, MimeMessage message) throws Exception {
        mail.subject = message.getSubject();
        MimeMultipart parts = (MimeMultipart) message.getContent();
        for (int i = 0; i < parts.getCount(); i++) {
            Part part = parts.getBodyPart(i);
            if (Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition()))
                mail.files.put(part.getFileName(), part.getInputStream().readAllBytes());
            else mail.text = String.valueOf(part.getContent());
        }
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
