/*
 * Answers plain HTTP/1.1 requests and WebSocket upgrades on a loopback port. An accept thread
 * starts one thread per connection, and that thread reads keep-alive requests through readRequest
 * and hands each to the Handler until one upgrades. After the 101 answer, runWebSocket reads
 * client frames on the same thread while a writer thread drains the socket's outbox. Leaving the
 * read loop queues a close and calls onClose. stop closes the listening socket and every
 * connection still tracked.
 */
package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A small HTTP/1.1 and WebSocket (RFC 6455, server side) listener on a loopback port: plain
 * requests are answered by {@link Handler#http}, and a GET asking to upgrade to a WebSocket is
 * accepted when {@link Handler#accept} gives it a listener. Text and binary messages (fragments
 * joined) reach the listener; pings are answered with pongs, and a close is echoed. Frames from
 * the server go out unmasked, in order, from one writer thread per socket.
 */
final class WebSocketServer {

    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int MAX_HEAD = 64 * 1024;
    private static final long MAX_MESSAGE = 16L * 1024 * 1024;

    /** One HTTP request as read from the wire. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        /** Header names in lower case. */
        final Map<String, String> headers;
        final byte[] body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    /** An HTTP answer. */
    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        /** Answers a plain request. */
        Response http(Request request);

        /**
         * For an upgrade request: the listener of the new socket, or null to refuse it with
         * refusal(request).
         */
        Listener accept(Request request);

        /** The answer to an upgrade request accept refused. */
        Response refusal(Request request);
    }

    interface Listener {
        void onOpen(WebSocket socket);

        void onText(WebSocket socket, String text);

        void onClose(WebSocket socket);
    }

    /** The server side of one WebSocket. */
    static final class WebSocket {
        private final Socket socket;
        private final LinkedBlockingQueue<byte[]> outbox = new LinkedBlockingQueue<>();
        private volatile boolean closing;
        private static final byte[] END = new byte[0];

        WebSocket(Socket socket) {
            this.socket = socket;
        }

        /** Queues a text message. */
        void sendText(String text) {
            if (!closing) outbox.add(frame(0x1, text.getBytes(StandardCharsets.UTF_8)));
        }

        /** Sends a close frame (1000) and ends the socket once it is written. */
        void close() {
            if (closing) return;
            closing = true;
            outbox.add(frame(0x8, new byte[]{0x03, (byte) 0xE8}));
            outbox.add(END);
        }

        boolean isOpen() {
            return !closing && !socket.isClosed();
        }

        private void pong(byte[] payload) {
            if (!closing) outbox.add(frame(0xA, payload));
        }

        private void writeLoop() {
            try {
                OutputStream out = socket.getOutputStream();
                while (true) {
                    byte[] f = outbox.take();
                    if (f == END) break;
                    out.write(f);
                    out.flush();
                }
            } catch (IOException | InterruptedException ignored) {
            } finally {
                closeQuietly(socket);
            }
        }

        private static byte[] frame(int opcode, byte[] payload) {
            ByteArrayOutputStream f = new ByteArrayOutputStream(payload.length + 10);
            f.write(0x80 | opcode);
            int n = payload.length;
            if (n < 126) {
                f.write(n);
            } else if (n <= 0xFFFF) {
                f.write(126);
                f.write(n >>> 8);
                f.write(n);
            } else {
                f.write(127);
                long len = n;
                for (int i = 7; i >= 0; i--) f.write((int) (len >>> (8 * i)));
            }
            f.write(payload, 0, n);
            return f.toByteArray();
        }
    }

    private final ServerSocket server;
    private final Handler handler;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;

    WebSocketServer(int port, Handler handler) throws IOException {
        this.handler = handler;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(this::acceptLoop, "stub-hub-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return server.getLocalPort();
    }

    String host() {
        return server.getInetAddress().getHostAddress();
    }

    void stop() {
        running = false;
        closeQuietly(server);
        for (Socket s : sockets) closeQuietly(s);
        sockets.clear();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                s.setTcpNoDelay(true);
                sockets.add(s);
                Thread t = new Thread(() -> serve(s), "stub-hub-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    /** Keep-alive HTTP requests until one upgrades the socket (or the peer leaves). */
    private void serve(Socket s) {
        try {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (running) {
                Request request = readRequest(in);
                if (request == null) return;
                String upgrade = request.header("upgrade");
                // Only the Upgrade header, the method and the key are checked here; unlike RFC
                // 6455, the Connection header and Sec-WebSocket-Version are not checked.
                if (upgrade != null && upgrade.equalsIgnoreCase("websocket") && request.method.equals("GET")) {
                    String key = request.header("sec-websocket-key");
                    Listener listener = key == null ? null : handler.accept(request);
                    if (listener == null) {
                        Response refused = key == null ? Response.text(400, "Sec-WebSocket-Key is required") : handler.refusal(request);
                        writeResponse(out, refused, true);
                        return;
                    }
                    String head = "HTTP/1.1 101 Switching Protocols\r\n"
                            + "Upgrade: websocket\r\n"
                            + "Connection: Upgrade\r\n"
                            + "Sec-WebSocket-Accept: " + acceptKey(key) + "\r\n\r\n";
                    out.write(head.getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    runWebSocket(s, in, listener);
                    return;
                }
                Response response;
                try {
                    response = handler.http(request);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    response = Response.text(500, e.toString());
                }
                boolean close = "close".equalsIgnoreCase(request.header("connection"));
                writeResponse(out, response, close);
                if (close) return;
            }
        } catch (IOException ignored) {
        } finally {
            sockets.remove(s);
            closeQuietly(s);
        }
    }

    private void runWebSocket(Socket s, InputStream in, Listener listener) {
        WebSocket ws = new WebSocket(s);
        Thread writer = new Thread(ws::writeLoop, "stub-hub-writer");
        writer.setDaemon(true);
        writer.start();
        listener.onOpen(ws);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOpcode = -1;
        try {
            while (true) {
                int b0 = readByte(in);
                int b1 = readByte(in);
                // The three reserved bits of b0 are ignored, whereas RFC 6455 fails the connection
                // when they are set with no extension agreed.
                boolean fin = (b0 & 0x80) != 0;
                int opcode = b0 & 0x0F;
                boolean masked = (b1 & 0x80) != 0;
                long len = b1 & 0x7F;
                if (len == 126) {
                    len = ((long) readByte(in) << 8) | readByte(in);
                } else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | readByte(in);
                }
                // Whatever the reason for leaving, the close that follows carries code 1000. RFC
                // 6455 uses 1002 for an unmasked frame and 1009 for a message that is too big.
                if (!masked || len > MAX_MESSAGE || message.size() + len > MAX_MESSAGE) {
                    // RFC 6455 5.1: a client frame must be masked.
                    break;
                }
                byte[] mask = readFully(in, 4);
                byte[] payload = readFully(in, (int) len);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i & 3];

                // Control frames are not held to the 125-byte, unfragmented limit of RFC 6455, and
                // the status code in a client's close payload is not read back.
                if (opcode == 0x8) {
                    break;
                } else if (opcode == 0x9) {
                    ws.pong(payload);
                } else if (opcode == 0xA) {
                    // unsolicited pong: nothing to do
                } else if (opcode == 0x1 || opcode == 0x2 || opcode == 0x0) {
                    if (opcode != 0x0) {
                        message.reset();
                        messageOpcode = opcode;
                    }
                    message.write(payload, 0, payload.length);
                    if (fin) {
                        if (messageOpcode == 0x1 || messageOpcode == 0x2) {
                            // Binary messages reach onText as UTF-8 text too. Bytes that are not
                            // valid UTF-8 are replaced by the String constructor rather than
                            // failing the connection as RFC 6455 requires for text.
                            listener.onText(ws, new String(message.toByteArray(), StandardCharsets.UTF_8));
                        }
                        message.reset();
                        messageOpcode = -1;
                    }
                } else {
                    break;
                }
            }
        } catch (IOException ignored) {
        } finally {
            ws.close();
            listener.onClose(ws);
            try {
                writer.join(5000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static Request readRequest(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int c = in.read();
            if (c < 0) {
                if (head.size() == 0) return null;
                throw new EOFException("Request head cut off");
            }
            head.write(c);
            if (head.size() > MAX_HEAD) throw new IOException("Request head too long");
            if ((state == 0 || state == 2) && c == '\r') state++;
            else if ((state == 1 || state == 3) && c == '\n') state++;
            else state = c == '\r' ? 1 : 0;
        }
        String[] lines = new String(head.toByteArray(), StandardCharsets.ISO_8859_1).split("\r\n");
        String[] requestLine = lines[0].split(" ");
        if (requestLine.length < 2) throw new IOException("Bad request line: " + lines[0]);
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon <= 0) continue;
            headers.putIfAbsent(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
        }
        String target = requestLine[1];
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = q < 0 ? Collections.emptyMap() : parseQuery(target.substring(q + 1));
        byte[] body = new byte[0];
        String length = headers.get("content-length");
        if (length != null) {
            body = readFully(in, Integer.parseInt(length.trim()));
        } else if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            body = readChunked(in);
        }
        return new Request(requestLine[0].toUpperCase(Locale.ROOT), decode(path), query, headers, body);
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            String sizeLine = readLine(in);
            int semi = sizeLine.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? sizeLine : sizeLine.substring(0, semi)).trim(), 16);
            if (size == 0) {
                while (!readLine(in).isEmpty()) {
                    // trailers
                }
                return out.toByteArray();
            }
            out.write(readFully(in, size));
            readLine(in);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') line.write(c);
        }
        if (c < 0) throw new EOFException();
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static void writeResponse(OutputStream out, Response r, boolean close) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(r.status).append(' ').append(reason(r.status)).append("\r\n");
        head.append("Content-Type: ").append(r.contentType).append("\r\n");
        head.append("Content-Length: ").append(r.body.length).append("\r\n");
        if (close) head.append("Connection: close\r\n");
        head.append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
        out.write(r.body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return status >= 500 ? "Server Error" : "Status";
        }
    }

    static String acceptKey(String key) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest = sha1.digest((key.trim() + ACCEPT_GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            out.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException();
        return b;
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(b, off, n - off);
            if (r < 0) throw new EOFException();
            off += r;
        }
        return b;
    }

    private static void closeQuietly(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

}
