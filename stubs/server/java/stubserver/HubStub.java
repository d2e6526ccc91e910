package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the backend's SignalR hubs that the messenger (service.MessengerService through
 * api.signalR.SignalRConnection) talks to at .../conversationHub, and the in-app notifications
 * (service.NotificationHubService) at .../notificationHub, speaking what the served
 * com.microsoft.signalr 6.0.0 client speaks: negotiate (version 1, connectionToken), the WebSocket
 * transport, and the JSON hub protocol (handshake, invocations, completions, pings, close; each
 * record ends with 0x1e).
 * <p>
 * It runs on its own loopback port. {@link StubServer} answers a negotiate sent to its own address
 * with a redirect here (the "url" and "accessToken" of a negotiate answer), so the app reaches the
 * hub through the one server setting. A connection is made by a token that StubServer issued;
 * the hub knows the user by it.
 * <p>
 * Hub methods are answered as the app reads them: by calling the client method of the same name
 * with one argument, the answer envelope {succeeded, message[], value} as JSON text. What the
 * conversations hold is kept in memory from what the clients send ({@link ConversationHub}); new
 * messages, edits, deletions, typing and read receipts are relayed to the connections of the
 * conversation's members. Tests play another member with {@link #sendAs} and {@link #typingAs}.
 * The notifications are {@link NotificationHub}'s, raised by {@link Notices} from what users do;
 * tests can also raise them with {@link #notify}.
 */
public final class HubStub {

    /** The JSON hub protocol's record separator. */
    static final char RS = '\u001e';
    private static final long PING_INTERVAL_MS = 10_000;

    /** Names the user an access token was issued to: {userId, phone}, or null when not valid. */
    public interface Accounts {
        String[] account(String accessToken);
    }

    /** One hub method call as it reached the hub. */
    public static final class Invocation {
        public final String userId;
        public final String connectionId;
        public final String target;
        public final JsonArray arguments;
        /** Null for a call sent without waiting for a completion. */
        public final String invocationId;

        Invocation(String userId, String connectionId, String target, JsonArray arguments, String invocationId) {
            this.userId = userId;
            this.connectionId = connectionId;
            this.target = target;
            this.arguments = arguments;
            this.invocationId = invocationId;
        }

        /** Argument i as text (strings and numbers), or null. */
        public String string(int i) {
            if (i >= arguments.size() || !arguments.get(i).isJsonPrimitive()) return null;
            return arguments.get(i).getAsString();
        }

        /** Argument i as an object, or null. */
        public JsonObject object(int i) {
            return i < arguments.size() && arguments.get(i).isJsonObject() ? arguments.get(i).getAsJsonObject() : null;
        }

        @Override
        public String toString() {
            return userId + " " + target + arguments;
        }
    }

    /** One client method call the hub made: to whom, which method, and the envelope it carried. */
    public static final class Push {
        public final String userId;
        public final String connectionId;
        public final String target;
        public final JsonObject envelope;

        Push(String userId, String connectionId, String target, JsonObject envelope) {
            this.userId = userId;
            this.connectionId = connectionId;
            this.target = target;
            this.envelope = envelope;
        }

        @Override
        public String toString() {
            return userId + " <- " + target + " " + envelope;
        }
    }

    /** One client's connection to a hub. */
    static final class Connection {
        final String id;
        final String userId;
        final String hub;
        private final WebSocketServer.WebSocket socket;
        private final HubStub owner;
        private final StringBuilder buffer = new StringBuilder();
        private volatile boolean handshaken;

        Connection(String id, String userId, String hub, WebSocketServer.WebSocket socket, HubStub owner) {
            this.id = id;
            this.userId = userId;
            this.hub = hub;
            this.socket = socket;
            this.owner = owner;
        }

        /** Calls the client method target with the envelope as its one (JSON text) argument. */
        void call(String target, JsonObject envelope) {
            JsonObject m = new JsonObject();
            m.addProperty("type", 1);
            m.addProperty("target", target);
            JsonArray args = new JsonArray();
            args.add(envelope.toString());
            m.add("arguments", args);
            owner.pushes.add(new Push(userId, id, target, envelope));
            write(m);
        }

        void write(JsonObject message) {
            socket.sendText(message.toString() + RS);
        }

        boolean isOpen() {
            return handshaken && socket.isOpen();
        }
    }

    private static final class Pending {
        final String connectionId;
        final String userId;
        final String phone;
        final String hub;

        Pending(String connectionId, String userId, String phone, String hub) {
            this.connectionId = connectionId;
            this.userId = userId;
            this.phone = phone;
            this.hub = hub;
        }
    }

    private final WebSocketServer server;
    private final Accounts accounts;
    private final ConversationHub conversations = new ConversationHub(this);
    private final NotificationHub notifications = new NotificationHub(this);
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final List<Invocation> invocations = Collections.synchronizedList(new ArrayList<>());
    final List<Push> pushes = Collections.synchronizedList(new ArrayList<>());
    private final ScheduledExecutorService pinger;
    private final SecureRandom random = new SecureRandom();

    private HubStub(int port, Accounts accounts) throws IOException {
        this.accounts = accounts;
        server = new WebSocketServer(port, new WebSocketServer.Handler() {
            @Override
            public WebSocketServer.Response http(WebSocketServer.Request request) {
                return HubStub.this.http(request);
            }

            @Override
            public WebSocketServer.Listener accept(WebSocketServer.Request request) {
                return HubStub.this.accept(request);
            }

            @Override
            public WebSocketServer.Response refusal(WebSocketServer.Request request) {
                return WebSocketServer.Response.text(401, "No negotiated connection for this token");
            }
        });
        pinger = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-hub-ping");
            t.setDaemon(true);
            return t;
        });
        pinger.scheduleAtFixedRate(this::ping, PING_INTERVAL_MS, PING_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    /** Starts a hub on a free loopback port whose users are the holders of tokens accounts knows. */
    public static HubStub start(Accounts accounts) throws IOException {
        return new HubStub(0, accounts);
    }

    public int port() {
        return server.port();
    }

    /** The hub's own base address, e.g. http://127.0.0.1:43211/. */
    public String url() {
        return "http://" + server.host() + ":" + server.port() + "/";
    }

    /** Closes every connection (with a close message) and the port. */
    public void stop() {
        for (Connection c : connections.values()) {
            JsonObject close = new JsonObject();
            close.addProperty("type", 7);
            c.write(close);
            c.socket.close();
        }
        pinger.shutdownNow();
        server.stop();
    }

    /**
     * The answer to a negotiate that reached StubServer at hubPath/negotiate (hubPath without
     * leading "/", e.g. "conversationHub"): a redirect to this hub carrying the caller's token, or
     * null when no hub of that name is served.
     */
    public JsonObject negotiateRedirect(String hubPath, String accessToken) {
        if (hubName(hubPath) == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("url", url() + hubPath);
        if (accessToken != null) o.addProperty("accessToken", accessToken);
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // For tests

    /** The messenger's state and what it relays. */
    public ConversationHub conversations() {
        return conversations;
    }

    /**
     * Raises a notification for userId as the backend does (stored, and pushed as NewNotification
     * to the user's notificationHub connections); objectAction is what a tap opens ({type,
     * apartmentId, category, link}). Returns the notification as the app reads it.
     */
    public JsonObject notify(String userId, String title, String body, JsonObject objectAction) {
        return notifications.notify(userId, title, body, objectAction);
    }

    /** Deletes userId's notification id as the backend does, pushing DeleteNotification. */
    public void deleteNotification(String userId, long id) {
        notifications.delete(userId, id);
    }

    /**
     * Pushes an apartment member's new badge count for one entity (News, ApmVote, ...) to userId's
     * notificationHub connections, as CreateBadge, or RemoveBadge when removed.
     */
    public void badge(String userId, String apartmentMemberId, String entityName, int count, boolean removed) {
        notifications.badge(userId, apartmentMemberId, entityName, count, removed);
    }

    /** Whether userId has seen notification id (SeenNotification). */
    public boolean notificationSeen(String userId, long id) {
        return notifications.seen(userId, id);
    }

    /** userId's notifications not deleted. */
    public int notificationCount(String userId) {
        return notifications.count(userId);
    }

    /**
     * Sends text to a conversation (or, given a user id, to the one-to-one conversation with that
     * user, made if missing) as userId, as that member's client would: the message is stored and
     * relayed to every member's connections. Returns the message as userId sees it.
     */
    public JsonObject sendAs(String userId, String conversationId, String text) {
        return conversations.sendAs(userId, conversationId, text);
    }

    /** Reports userId typing (or having stopped) in the conversation, as that member's client would. */
    public void typingAs(String userId, String conversationId, boolean typing) {
        conversations.typingAs(userId, conversationId, typing);
    }

    /** Marks what others wrote in the conversation as seen by userId, as that member's client would. */
    public void readAs(String userId, String conversationId) {
        conversations.readAs(userId, conversationId);
    }

    /** Makes a conversation as creatorId with these other members; returns its id. */
    public String createConversation(String creatorId, String title, boolean group, String... memberIds) {
        return conversations.create(creatorId, title, group, memberIds);
    }

    /** The name the hub shows for userId (else the phone number it signed in with, else the id). */
    public void setUserName(String userId, String name) {
        conversations.setUserName(userId, name);
    }

    /** Every hub method call so far, oldest first. */
    public List<Invocation> invocations() {
        synchronized (invocations) {
            return new ArrayList<>(invocations);
        }
    }

    /** The calls of hub method target (case ignored), oldest first. */
    public List<Invocation> invocations(String target) {
        List<Invocation> out = new ArrayList<>();
        for (Invocation i : invocations()) if (i.target.equalsIgnoreCase(target)) out.add(i);
        return out;
    }

    /** Waits up to timeoutMs for the n-th (1-based) call of target; null when it did not come. */
    public Invocation awaitInvocation(String target, int n, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            List<Invocation> found = invocations(target);
            if (found.size() >= n) return found.get(n - 1);
            if (System.currentTimeMillis() > end) return null;
            sleep();
        }
    }

    /** Waits up to timeoutMs for the first call of target; null when it did not come. */
    public Invocation awaitInvocation(String target, long timeoutMs) {
        return awaitInvocation(target, 1, timeoutMs);
    }

    /** Every client method call the hub made so far, oldest first. */
    public List<Push> pushes() {
        synchronized (pushes) {
            return new ArrayList<>(pushes);
        }
    }

    /** The client method calls made to userId's connections with this method name. */
    public List<Push> pushes(String userId, String target) {
        List<Push> out = new ArrayList<>();
        for (Push p : pushes()) if (p.userId.equals(userId) && p.target.equalsIgnoreCase(target)) out.add(p);
        return out;
    }

    /** The number of open, handshaken messenger (conversationHub) connections of userId. */
    public int connectionCount(String userId) {
        return connectionsOf(userId).size();
    }

    /** Waits up to timeoutMs until userId has an open connection to hub ("notificationHub", ...). */
    public boolean awaitConnection(String userId, String hub, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (connectionsOf(userId, hub).isEmpty()) {
            if (System.currentTimeMillis() > end) return false;
            sleep();
        }
        return true;
    }

    /** Waits up to timeoutMs until userId has an open messenger (conversationHub) connection. */
    public boolean awaitConnection(String userId, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (connectionCount(userId) == 0) {
            if (System.currentTimeMillis() > end) return false;
            sleep();
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // For ConversationHub

    List<Connection> connectionsOf(String userId) {
        return connectionsOf(userId, "conversationHub");
    }

    List<Connection> connectionsOf(String userId, String hub) {
        List<Connection> out = new ArrayList<>();
        for (Connection c : connections.values()) if (c.userId.equals(userId) && c.hub.equals(hub) && c.isOpen()) out.add(c);
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // Negotiate and WebSocket

    /** "conversationHub" or "notificationHub" for a path naming it (any prefix, case ignored), else null. */
    static String hubName(String path) {
        String p = path;
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        String last = p.substring(p.lastIndexOf('/') + 1);
        if (last.equalsIgnoreCase("conversationHub")) return "conversationHub";
        return last.equalsIgnoreCase("notificationHub") ? "notificationHub" : null;
    }

    /** The hub path of a negotiate request path (.../xHub/negotiate), or null. */
    static String negotiatedHub(String path) {
        String p = path;
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (!p.toLowerCase(Locale.ROOT).endsWith("/negotiate")) return null;
        String hubPath = p.substring(0, p.length() - "/negotiate".length());
        return hubName(hubPath) == null ? null : hubPath;
    }

    private WebSocketServer.Response http(WebSocketServer.Request request) {
        String hubPath = negotiatedHub(request.path);
        if (hubPath == null) return WebSocketServer.Response.text(404, "No hub at " + request.path);
        if (!request.method.equals("POST")) return WebSocketServer.Response.text(405, "Negotiate takes POST");
        String[] account = account(request);
        if (account == null) return WebSocketServer.Response.text(401, "A valid access token is required");

        String connectionId = randomId();
        String token = randomId();
        int version = 0;
        try {
            version = Integer.parseInt(request.query.getOrDefault("negotiateVersion", "0"));
        } catch (NumberFormatException ignored) {
        }
        String key = version >= 1 ? token : connectionId;
        pending.put(key, new Pending(connectionId, account[0], account[1], hubName(hubPath)));

        JsonObject o = new JsonObject();
        o.addProperty("connectionId", connectionId);
        if (version >= 1) {
            o.addProperty("negotiateVersion", 1);
            o.addProperty("connectionToken", token);
        }
        JsonArray transports = new JsonArray();
        JsonObject ws = new JsonObject();
        ws.addProperty("transport", "WebSockets");
        JsonArray formats = new JsonArray();
        formats.add("Text");
        formats.add("Binary");
        ws.add("transferFormats", formats);
        transports.add(ws);
        o.add("availableTransports", transports);
        System.out.println("[stub-hub] negotiate " + hubPath + " by user " + account[0]);
        return WebSocketServer.Response.json(o.toString());
    }

    private WebSocketServer.Listener accept(WebSocketServer.Request request) {
        String hub = hubName(request.path);
        String token = request.query.get("id");
        if (hub == null || token == null) return null;
        Pending p = pending.remove(token);
        if (p == null || !p.hub.equals(hub)) return null;
        String[] account = account(request);
        if (account == null || !account[0].equals(p.userId)) return null;
        conversations.knowUser(p.userId, p.phone);
        return new WebSocketServer.Listener() {
            private Connection connection;

            @Override
            public void onOpen(WebSocketServer.WebSocket socket) {
                connection = new Connection(p.connectionId, p.userId, p.hub, socket, HubStub.this);
                connections.put(connection.id, connection);
            }

            @Override
            public void onText(WebSocketServer.WebSocket socket, String text) {
                receive(connection, text);
            }

            @Override
            public void onClose(WebSocketServer.WebSocket socket) {
                connections.remove(connection.id);
                conversations.disconnected(connection);
                System.out.println("[stub-hub] user " + connection.userId + " disconnected");
            }
        };
    }

    /** The account of the request's bearer token (header, or access_token as browsers send it). */
    private String[] account(WebSocketServer.Request request) {
        String token = null;
        String authorization = request.header("authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = authorization.substring(7).trim();
        }
        if (token == null) token = request.query.get("access_token");
        return token == null ? null : accounts.account(token);
    }

    // ---------------------------------------------------------------------------------------
    // JSON hub protocol

    private void receive(Connection c, String text) {
        List<String> records = new ArrayList<>();
        synchronized (c.buffer) {
            c.buffer.append(text);
            int end;
            while ((end = c.buffer.indexOf(String.valueOf(RS))) >= 0) {
                records.add(c.buffer.substring(0, end));
                c.buffer.delete(0, end + 1);
            }
        }
        for (String record : records) {
            if (!c.handshaken) {
                handshake(c, record);
            } else {
                message(c, record);
            }
        }
    }

    private void handshake(Connection c, String record) {
        JsonObject answer = new JsonObject();
        try {
            JsonObject request = JsonParser.parseString(record).getAsJsonObject();
            String protocol = request.has("protocol") ? request.get("protocol").getAsString() : "";
            int version = request.has("version") ? request.get("version").getAsInt() : 0;
            if (!protocol.equals("json")) {
                answer.addProperty("error", "The protocol '" + protocol + "' is not supported.");
            } else if (version != 1) {
                answer.addProperty("error", "The server does not support version " + version + " of the 'json' protocol.");
            }
        } catch (RuntimeException e) {
            answer.addProperty("error", "The handshake request is not valid JSON.");
        }
        c.write(answer);
        if (answer.has("error")) {
            c.socket.close();
            return;
        }
        c.handshaken = true;
        System.out.println("[stub-hub] user " + c.userId + " connected to " + c.hub);
    }

    private void message(Connection c, String record) {
        JsonObject m;
        try {
            m = JsonParser.parseString(record).getAsJsonObject();
        } catch (RuntimeException e) {
            closeWithError(c, "The message is not valid JSON.");
            return;
        }
        int type = m.has("type") ? m.get("type").getAsInt() : 0;
        String invocationId = m.has("invocationId") && !m.get("invocationId").isJsonNull() ? m.get("invocationId").getAsString() : null;
        switch (type) {
            case 1: {
                String target = m.has("target") ? m.get("target").getAsString() : "";
                JsonArray args = m.has("arguments") && m.get("arguments").isJsonArray() ? m.getAsJsonArray("arguments") : new JsonArray();
                invocations.add(new Invocation(c.userId, c.id, target, args.deepCopy(), invocationId));
                System.out.println("[stub-hub] " + c.userId + " invokes " + target + args);
                String error;
                try {
                    error = c.hub.equals("notificationHub") ? notifications.invoke(c, target, args)
                            : conversations.invoke(c, target, args);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    error = "An unexpected error occurred invoking '" + target + "' on the server.";
                }
                if (invocationId != null) complete(c, invocationId, error);
                break;
            }
            case 4:
                if (invocationId != null) complete(c, invocationId, "Streaming hub methods are not served.");
                break;
            case 7:
                c.socket.close();
                break;
            default:
                // 3 (completion of a client result), 5 (cancel), 6 (ping): nothing to answer.
                break;
        }
    }

    private void complete(Connection c, String invocationId, String error) {
        JsonObject done = new JsonObject();
        done.addProperty("type", 3);
        done.addProperty("invocationId", invocationId);
        if (error != null) done.addProperty("error", error);
        c.write(done);
    }

    private void closeWithError(Connection c, String error) {
        JsonObject close = new JsonObject();
        close.addProperty("type", 7);
        close.addProperty("error", error);
        c.write(close);
        c.socket.close();
    }

    private void ping() {
        JsonObject ping = new JsonObject();
        ping.addProperty("type", 6);
        for (Connection c : connections.values()) {
            if (c.isOpen()) c.write(ping);
        }
    }

    private String randomId() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
