package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend, which this project cannot have: the REST API that IApiHelper
 * declares (api/&lt;Controller&gt;/&lt;Action&gt; and the few paths outside api/), its login
 * endpoints (account/otp, connect/C-Token, connect/Token, and the older api/Account/CreateOrLogin
 * and Activate) and its file store. It runs in-process on a loopback port, started by the app's
 * start and by the tests, which point the app at {@link #url()} through ApiClient's server setting
 * (system property obrinix.server).
 * <p>
 * Its own data are the reference lists and the content the backend writes itself (bulletins, FAQ,
 * SMS templates, see {@link Content}); else it answers from what the app sent it, kept in memory, each
 * apartment's apart: a request reads and changes the records and settings of the apartment it
 * names (the aptId header or query value the app sends; see {@link Members#acting}), while the
 * backend's own data and its users' (logins, the client's start, bulletins, FAQ, SMS
 * templates, plans, support, the apartments themselves and the role list) are one for all
 * ({@link #SHARED}), and each user's profile (UserProfile: the name, its isChange once the user
 * gave one by ChangeFullName, the picture) is that signed-in user's own ({@link #PER_USER}):
 * <ul>
 * <li>per controller, records by id: an action named Create/Send/Grant/Upload (or ending so)
 * stores its body under a new id (dated now when the body carries no date; its lists named after
 * another controller, such as an apartment's blocks, as that controller's records, the blocks
 * within the new apartment), Update/Edit
 * replaces the fields of the record whose id the body names, Delete/Remove/Revoke drops the record
 * whose id the path, query or body names (else the one carrying every value the body names), Get/{id}
 * answers it, and an action answering a list answers the records stored for it, filtered by its
 * path and query values where the records carry them;</li>
 * <li>per controller, settings: a PUT that names no record (Set..., Save..., Update... without id)
 * merges its body into them, a DELETE named Disable... or Reset... clears them, and a GET or POST
 * answering an object answers them;</li>
 * <li>multipart files, served back by name on any GET whose last path segment (or hashName)
 * names them;</li>
 * <li>the few fields the backend computes rather than stores (a period's end date).</li>
 * </ul>
 * Who is a member of which apartment, in which role and with which claims, is decided per
 * signed-in user (see {@link Members}): the home list (GetPortalDataV2), the apartment's Info and
 * user management's roles and users follow it. Each login is a session of its user with the device
 * the start request names, and the start answer gives each user their own invite code and, to a
 * member of an apartment, the plans (see {@link Sessions}); linkPageAbout is the web pages' about page.
 * A few actions answer by their meaning: the manager-SMS receivers (the signed-in manager and the
 * numbers added), SMSTemplate/Manage (sets or restores a template's text by its key),
 * Base/UpdateUnitSetting (the unit fields the apartment's info reports), Apartment/GetNeighbourList
 * (the apartments whose saved address lies in the box asked for) and Base/ApartmentsLocation (the
 * apartments with a saved address), the reference lists (see
 * {@link Reference}), the setup checklist (see {@link Setup}), Base/PropertyPicture and
 * removePropertyPicture (the picture Apartment/Info answers), Reminder/Items and Badges (see
 * {@link Reminders}), Support/Send (kept as a user's
 * message: its Text as message, its file stored under the name it is served by), Reminder/Preview, Create and Update (the
 * reminder's dates, one per repeat),
 * the facility bookings (their status, lists, badges and a day's slots, see {@link Bookings}),
 * the notifications and badge counts the backend raises for the members concerned by a news post,
 * a poll, an announced receipt or a chat message, and NotificationBadge/GetBadge (see {@link Notices}),
 * GenerateLoginByIdCode (a login code for the embedded web pages, see
 * {@link WebPages}, whose address the start answer gives as openingAccountLink; pathNews and
 * pathSupportChat, the start answer's addresses of news and support pictures, are this server's
 * file store; isUserBillActive, the personal bills the gateway serves) and the free trial
 * (once per apartment; it grants no plan). Nothing here ever answers a purchase as paid.
 * Every answer is fitted to the type the method's Call&lt;T&gt; names, read from the app's classes
 * at run time (see {@link Shapes}); envelopes (BaseViewModel, SuccessModel) carry the id and
 * success. Errors use the envelope ErrorChecker reads: {"message": ["..."]}. A request without a
 * token this server issued gets 401.
 * <p>
 * Login: account/otp issues a code for the phone number, printed to the log and given to tests by
 * {@link #lastCode(String)}; connect/C-Token trades that code (grant password) or a refresh token
 * (grant refresh_token) for access_token, refresh_token and expires_in, in milliseconds as
 * TokenUtil and the screens that store it read it.
 */
public final class StubServer {

    /** Lifetime of an access token, in milliseconds (the unit the app reads expires_in in). */
    public static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;

    private static final String[] INTERFACES = {
            "com.obrinix.api.apiInterface.IApiHelper",
    };

    private final HttpServer http;
    private final ExecutorService executor;
    private final Routes routes;
    private final Map<Class<?>, Routes.Route> listRouteOf = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];

    private final List<Request> log = Collections.synchronizedList(new ArrayList<>());
    private final HubStub hub;
    private final WebPages web = new WebPages();
    private final Funds funds = new Funds(this);
    private final Units units = new Units(this, funds);
    private final Reactions reactions = new Reactions(this, funds);
    private final Gateway gateway = new Gateway(this);
    private final Contacts contacts = new Contacts(this);
    private final Setup setup = new Setup(this);
    private final Members members = new Members(this);
    private final Notices notices = new Notices(this, members);
    private final Bookings bookings = new Bookings(this, members);

    /**
     * The controllers whose records and settings are the backend's own or a user's rather than an
     * apartment's (with "controller/entity" for one list of a controller, and the apartments
     * themselves, whose settings are each apartment's own).
     */
    private static final java.util.Set<String> SHARED = new java.util.HashSet<>(java.util.Arrays.asList(
            "account", "client", "bulletin", "faq", "geographic", "smstemplate", "subscription",
            "support", "crash", "redirectionhit", "invite", "weatherforecast", "notificationbadge"));
    private static final java.util.Set<String> SHARED_RECORDS = new java.util.HashSet<>(java.util.Arrays.asList(
            "apartment", "usermanagement/role"));

    // apartment (0: the shared ones) -> controller -> entity -> id -> record (keys lower case)
    private final Map<Integer, Map<String, Map<String, LinkedHashMap<Integer, JsonObject>>>> records = new HashMap<>();
    // apartment (0: the shared ones) -> controller -> settings
    private final Map<Integer, Map<String, JsonObject>> settings = new HashMap<>();
    /** The controllers whose settings are each signed-in user's own (a user's profile). */
    private static final java.util.Set<String> PER_USER = Collections.singleton("userprofile");
    // the signed-in user's phone -> controller -> settings
    private final Map<String, Map<String, JsonObject>> userSettings = new HashMap<>();
    private final Map<String, Integer> lastId = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();

    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Sessions sessions = new Sessions(accessTokens.keySet(), refreshTokens.keySet());
    private final Content content = new Content();
    /** The phone of the signed-in user of the request being answered. */
    private String caller;
    /** The apartment whose records and settings the request being answered reads and changes (0: none). */
    private int apartment;

    /** One request as it reached the server. */
    public static final class Request {
        public final String method;
        /** The path without the leading "/", e.g. api/Cash/Create. */
        public final String path;
        /** The raw query string, or null. */
        public final String query;
        /** Header names in lower case, first value. */
        public final Map<String, String> headers;
        /** The body as text; multipart bodies are listed part by part. */
        public final String body;

        Request(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** The fields of a url-encoded form body, or null. */
        JsonObject form;

        /** The body parsed as JSON (form and multipart fields as an object), or null. */
        public JsonElement json() {
            if (form != null) return form.deepCopy();
            try {
                return JsonParser.parseString(body);
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return method + " /" + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static final class StoredFile {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        StoredFile(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static final class Session {
        final String userId;
        final String phone;
        final long expiresAt;

        Session(String userId, String phone, long expiresAt) {
            this.userId = userId;
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer json(int status, JsonElement json) {
            return new Answer(status, "application/json; charset=utf-8",
                    json == null ? new byte[0] : json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Answer error(int status, String message) {
            JsonObject o = new JsonObject();
            JsonArray m = new JsonArray();
            m.add(message);
            o.add("message", m);
            return json(status, o);
        }
    }

    private StubServer(int port) throws IOException {
        List<Class<?>> apis = new ArrayList<>();
        for (String name : INTERFACES) {
            try {
                apis.add(Class.forName(name, false, StubServer.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("The app's API interface is not on the class path: " + name, e);
            }
        }
        routes = new Routes(apis);
        for (Routes.Route r : routes.all) {
            Type element = r.elementType();
            if (element == null || !Shapes.isModel(Shapes.raw(element))) continue;
            if (!r.verb.equals("GET") && !r.verb.equals("POST")) continue;
            Class<?> c = Shapes.raw(element);
            Routes.Route known = listRouteOf.get(c);
            if (known == null || preferred(r, known)) listRouteOf.put(c, r);
        }
        random.nextBytes(signingKey);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        hub = HubStub.start(this::account);
        http.start();
        settingsOf("client").addProperty("openingAccountLink", url() + WebPages.PATH);
        settingsOf("client").addProperty("pathNews", url() + "api/ImageGallery/GetImage/");
        settingsOf("client").addProperty("pathSupportChat", url() + "api/ImageGallery/GetImage/");
        settingsOf("client").addProperty("linkPageAbout", url() + WebPages.PATH + "/" + WebPages.ABOUT);
        Content.seed(this);
        settingsOf("client").addProperty("isUserBillActive", true);
        members.seedRoles();
        hub.conversations().memberNames(members::nameOf);
        hub.conversations().onMessage(notices::message);
    }

    /** A plain List action first, then the lower path, so the choice does not depend on reflection order. */
    private static boolean preferred(Routes.Route a, Routes.Route b) {
        boolean aPlain = entityOf(a).isEmpty(), bPlain = entityOf(b).isEmpty();
        if (aPlain != bPlain) return aPlain;
        return a.path().compareToIgnoreCase(b.path()) < 0;
    }

    /** Starts a server on a free loopback port. */
    public static StubServer start() throws IOException {
        return new StubServer(0);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The base address to give the app's server setting, e.g. http://127.0.0.1:43210/. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        hub.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    /** The messenger's SignalR hub, reached through a negotiate sent here (see {@link HubStub}). */
    public HubStub hub() {
        return hub;
    }

    /** Where the notices for users who chose the RabbitMQ channel go (see {@link Notices}). */
    public void useBroker(Broker broker) {
        notices.useBroker(broker);
    }

    /** Every user who has signed in: phone -> hub user id. */
    synchronized Map<String, String> users() {
        return new HashMap<>(userIds);
    }

    /** The phone of the user whose request is being answered (null before sign-in). */
    String caller() {
        return caller;
    }

    /** The user id of whoever signed in with phone (any form), or "". */
    synchronized String userIdOf(String phone) {
        for (Map.Entry<String, String> u : userIds.entrySet()) if (Members.samePhone(u.getKey(), phone)) return u.getValue();
        return "";
    }

    /** Whether the apartment's building account was requested on its web page. */
    boolean accountRequested(int apartment) {
        return web.accountRequested(apartment);
    }

    /** The apartment's building account (holder and number) opened on its web page, or an empty object. */
    JsonObject bankAccount(int apartment) {
        return web.account(apartment);
    }

    /** Whether the apartment holds a paid SMS package or subscription order. */
    boolean purchased(int apartment) {
        return gateway.purchased(apartment);
    }

    /** Drops the apartment's record, records and settings (Apartment/Delete). */
    void drop(int apartment) {
        store("apartment", "").remove(apartment);
        records.remove(apartment);
        settings.remove(apartment);
    }

    /** The apartment the request being answered acts in (0: none). */
    int apartment() {
        return apartment;
    }

    /** Runs body on the records and settings of apartment, as a request naming it would. */
    synchronized <T> T within(int apartment, java.util.function.Supplier<T> body) {
        int was = this.apartment;
        this.apartment = apartment;
        try {
            return body.get();
        } finally {
            this.apartment = was;
        }
    }

    /** For the hub: {userId, phone} of a valid access token, or null. */
    synchronized String[] account(String accessToken) {
        Session s = accessTokens.get(accessToken);
        if (s == null || s.expiresAt <= System.currentTimeMillis()) return null;
        return new String[]{s.userId, s.phone};
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The requests with this method and path (no leading "/", case ignored), oldest first. */
    public List<Request> requests(String method, String path) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests()) {
            if (r.method.equalsIgnoreCase(method) && r.path.equalsIgnoreCase(path)) out.add(r);
        }
        return out;
    }

    /** The last code account/otp issued for phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /**
     * Signs phone in as the login endpoints would after account/otp: the same token pair that
     * connect/C-Token answers (access_token, refresh_token, expires_in).
     */
    public synchronized JsonObject login(String phone) {
        JsonObject tokens = issueTokens(userId(phone), phone);
        sessions.begin(userId(phone), tokens);
        return tokens;
    }

    /** What the server holds for controller: its records (every entity) in order. */
    public synchronized JsonArray records(String controller) {
        JsonArray out = new JsonArray();
        Map<String, LinkedHashMap<Integer, JsonObject>> byEntity = recordsIn(key(controller)).get(key(controller));
        if (byEntity != null) {
            for (LinkedHashMap<Integer, JsonObject> m : byEntity.values()) {
                for (JsonObject o : m.values()) out.add(o.deepCopy());
            }
        }
        return out;
    }

    /**
     * Stores record where the list action at listPath (e.g. api/UserManagement/Roles) finds its
     * records: data the backend itself defines and no app request creates (roles, view types).
     * For tests; returns the record's new id.
     */
    public synchronized int add(String listPath, JsonObject record) {
        String[] segments = listPath.replaceAll("^/+|/+$", "").split("/");
        Routes.Route route = routes.find("GET", segments, new HashMap<>());
        return idValue(hold(route == null || !route.verb.equals("GET") ? "POST" : "GET", listPath, record));
    }

    /**
     * Puts record among what the server holds for the action at method and path, where its list
     * or Get answers read it: for what the backend makes itself rather than from a request body
     * (an apartment's units, each unit's balance and ledger). Keeps the record's id, or gives it
     * the next one. Returns the stored copy.
     */
    public synchronized JsonObject hold(String method, String path, JsonObject record) {
        String[] segments = path.replaceAll("^/+|/+$", "").split("/");
        Routes.Route route = routes.find(method.toUpperCase(Locale.ROOT), segments, new HashMap<>());
        if (route == null) throw new IllegalArgumentException("No action at /" + path);
        String controller = key(route.controller);
        JsonObject copy = record.deepCopy();
        Integer id = intValue(copy, "id");
        if (id == null || id == 0) id = nextId(controller);
        else lastId.merge(controller, id, Math::max);
        setId(copy, id);
        store(controller, entityOf(route)).put(id, copy);
        return copy.deepCopy();
    }

    /** The settings the server holds for controller (merged PUT bodies that named no record). */
    public synchronized JsonObject settings(String controller) {
        JsonObject s = settingsIn(key(controller)).get(key(controller));
        return s == null ? new JsonObject() : s.deepCopy();
    }

    /**
     * Stores a record for controller as the backend makes it itself, from what no screen of the
     * app sends (a bulletin, an apartment as the user's membership shows it, an FAQ question);
     * returns its id. entity names what the controller's list actions list ("" for List, "question"
     * for QuestionList).
     */
    public synchronized int add(String controller, String entity, JsonObject record) {
        JsonObject r = record.deepCopy();
        int id = nextId(key(controller));
        setId(r, id);
        store(key(controller), key(entity)).put(id, r);
        return id;
    }

    /** Replaces controller's settings with values: a new apartment starts with its own. */
    synchronized void replaceSettings(String controller, JsonObject values) {
        settingsIn(key(controller)).put(key(controller), values.deepCopy());
    }

    /** Merges values into controller's settings, as the backend's own state (e.g. badge counts). */
    public synchronized void putSettings(String controller, JsonObject values) {
        merge(settingsOf(key(controller)), values);
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange ex) {
        Answer answer;
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String query = ex.getRequestURI().getRawQuery();
            byte[] raw = readAll(ex.getRequestBody());
            Headers h = ex.getRequestHeaders();
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : h.entrySet()) {
                if (!e.getValue().isEmpty()) headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
            }
            Body body = Body.parse(headers.get("content-type"), raw);
            String[] segments = path.isEmpty() ? new String[0] : path.split("/");
            for (int i = 0; i < segments.length; i++) segments[i] = decode(segments[i]);
            Map<String, String> params = queryParams(query);
            String decodedPath = String.join("/", segments);
            Request request = new Request(method, decodedPath, query, headers, body.text);
            String contentType = headers.get("content-type");
            if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                request.form = body.fields;
            }
            try {
                synchronized (this) {
                    answer = answer(method, segments, params, body, headers);
                }
            } finally {
                log.add(request);
            }
            System.out.println("[stub-server] " + method + " /" + decodedPath + " -> " + answer.status);
        } catch (Exception e) {
            e.printStackTrace();
            answer = Answer.error(500, e.toString());
        }
        try {
            ex.getResponseHeaders().set("Content-Type", answer.contentType);
            ex.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
            if (answer.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(answer.body);
                }
            }
        } catch (IOException e) {
            System.out.println("[stub-server] could not answer: " + e);
        } finally {
            ex.close();
        }
    }

    private Answer answer(String method, String[] segments, Map<String, String> params, Body body,
                          Map<String, String> headers) {
        String path = String.join("/", segments).toLowerCase(Locale.ROOT);
        apartment = named(headers.containsKey("aptid") ? headers.get("aptid") : params.get("aptId"));
        switch (path) {
            case "account/otp":
                return otp(body.fields);
            case "connect/c-token":
                return cToken(body.fields, headers.get("authorization"));
            case "connect/token":
                return systemToken(body.fields);
            case "api/account/createorlogin":
                return createOrLogin(body.fields);
            case "api/account/activate":
                return activate(body.fields);
            default:
                break;
        }
        if (segments.length > 0 && segments[0].equalsIgnoreCase(Gateway.PATH)) return gateway.page(method, segments, body.fields);
        String hubPath = HubStub.negotiatedHub(String.join("/", segments));
        if (hubPath != null && method.equals("POST")) {
            if (!authorised(headers.get("authorization"))) return new Answer(401, "text/plain", new byte[0]);
            return Answer.json(200, hub.negotiateRedirect(hubPath, headers.get("authorization").substring(7).trim()));
        }
        if (segments.length > 0 && segments[0].equals(WebPages.PATH)) {
            Map<String, String> values = new HashMap<>(params);
            for (Map.Entry<String, JsonElement> e : body.fields.entrySet()) {
                if (e.getValue().isJsonPrimitive()) values.put(e.getKey(), e.getValue().getAsString());
            }
            WebPages.Page page = web.page(method, String.join("/", segments), values, Reference.list("plans"), order -> {
                int id = nextId("subscription");
                setId(order, id);
                store("subscription", "history").put(id, order);
            });
            return new Answer(page.status, "text/html; charset=utf-8", page.html);
        }
        if (method.equals("GET")) {
            StoredFile f = file(segments, params);
            if (f != null) return new Answer(200, f.contentType, f.data);
        }
        if (!authorised(headers.get("authorization"))) return new Answer(401, "text/plain", new byte[0]);
        String[] who = account(headers.get("authorization").substring("Bearer ".length()).trim());
        caller = who == null ? null : who[1];
        apartment = members.acting(caller, apartment);

        Map<String, String> vars = new HashMap<>();
        Routes.Route route = routes.find(method, segments, vars);
        if (route == null) return Answer.error(404, "No action at /" + String.join("/", segments));
        if (!route.verb.equals(method)) return Answer.error(405, method + " is not allowed at /" + route.path());
        JsonElement listed = Reference.answer(route, vars);
        if (listed == null) listed = Reminders.answer(this, route, body.fields);
        if (listed == null) listed = content.answer(this, route, body.fields, who == null ? null : who[0]);
        if (listed == null && who != null) listed = sessions.answer(route, vars, body.fields, who[0],
                headers.get("authorization").substring(7).trim(), settingsOf("client"), members.current(caller) != 0);
        if (listed == null && route.controller.equals("Base") && route.action.equals("SetupProgress")) listed = setup.progress();
        if (listed != null) return Answer.json(200, Shapes.shape(listed, route.returnType, null, 0));
        if (route.controller.equalsIgnoreCase("Reminder") || route.action.equals("SaveApartmentAddress")) Reference.name(body.fields);
        if (route.controller.equals("Base") && route.action.equals("PropertyPicture") && !body.files.isEmpty()) {
            // The apartment's picture: Info answers its address in the file store as profileImageName.
            JsonObject picture = new JsonObject();
            putFile(picture, body.files.get(0));
            settingsOf("apartment").addProperty("profileImageName", url() + "api/ImageGallery/GetImage/" + picture.get("name").getAsString());
            return recordAnswer(route, envelope(0), null);
        }
        if (route.controller.equals("Base") && route.action.equals("removePropertyPicture")) {
            settingsOf("apartment").addProperty("profileImageName", "");
            return recordAnswer(route, envelope(0), null);
        }
        if (route.action.equals("GenerateLoginByIdCode")) {
            JsonObject o = new JsonObject();
            o.addProperty("value", web.issue(string(body.fields, "userId")));
            o.addProperty("succeeded", true);
            return Answer.json(200, o);
        }
        if (route.controller.equalsIgnoreCase("SMSTemplate") && route.action.equals("Manage")) {
            return manageSmsTemplate(body.fields);
        }
        if (route.controller.equals("Base") && route.action.equals("UpdateUnitSetting")) {
            merge(settingsOf("apartment"), body.fields);
            return recordAnswer(route, envelope(0), null);
        }
        if (route.controller.equals("Apartment") && route.action.equals("GetNeighbourList")) {
            return neighbours(route, body.fields);
        }
        if (route.controller.equals("Base") && route.action.equals("ApartmentsLocation")) {
            return apartmentsLocation(route);
        }
        if (route.action.equals("ActivateTrial")) {
            JsonObject apartment = settingsOf("apartment");
            Integer used = intValue(apartment, "trial");
            if (used != null && used != 0) return Answer.error(400, "The free trial has already been used.");
            apartment.addProperty("trial", 1);
            return new Answer(200, "application/json", new byte[0]);
        }
        if (route.action.equalsIgnoreCase("MessengerContactList")) {
            return messengerContacts(route, accessTokens.get(headers.get("authorization").substring("Bearer ".length()).trim()));
        }
        if (route.controller.equalsIgnoreCase("Reminder") && route.action.equalsIgnoreCase("Preview")) {
            return Answer.json(200, Shapes.shape(reminderPreview(body.fields), route.returnType, null, 0));
        }
        if (route.controller.equalsIgnoreCase("Reminder") && (route.action.equalsIgnoreCase("Create") || route.action.equalsIgnoreCase("Update"))
                && body.fields.has("remindDate")) {
            JsonObject computed = reminderPreview(body.fields);
            for (String k : new String[]{"createDate", "endDate", "reminderItems"}) if (computed.has(k)) body.fields.add(k, computed.get(k));
        }
        if (route.controller.equalsIgnoreCase("Support") && route.action.equalsIgnoreCase("Send")) {
            // Kept as the support list shows a user's message: its text, its file's name, from the user.
            JsonElement text = Shapes.keyIgnoringCase(body.fields, "Text") == null ? null : body.fields.get(Shapes.keyIgnoringCase(body.fields, "Text"));
            if (text != null && !body.fields.has("message")) body.fields.add("message", text);
            if (!body.files.isEmpty()) {
                putFile(body.fields, body.files.get(0));
                body.fields.addProperty("fileName", body.fields.get("name").getAsString());
            } else if (!body.fields.has("fileName")) body.fields.addProperty("fileName", "");
            body.fields.addProperty("isUserMessage", true);
        }
        // A name the user gave: their profile no longer asks for one (UserProfile/Get's isChange).
        if (route.controller.equals("UserProfile") && route.action.equals("ChangeFullName")) body.fields.addProperty("isChange", true);
        if (route.controller.equalsIgnoreCase("NotificationBadge") && route.action.equalsIgnoreCase("GetBadge")) {
            return Answer.json(200, Shapes.shape(notices.badgeList(settingsOf("notificationbadge")), route.returnType, null, 0));
        }
        JsonObject membership;
        try {
            membership = members.answer(route, body.fields);
        } catch (Funds.Refused e) {
            return Answer.error(400, e.getMessage());
        }
        if (membership != null) notices.counts(membership);
        if (membership != null) return recordAnswer(route, membership, null);
        JsonArray memberList = members.list(route);
        if (memberList != null) return Answer.json(200, Shapes.shape(memberList, route.returnType, null, 0));
        members.before(route, body.fields);
        Answer a = withFunds(route, vars, params, body, headers.get("authorization"));
        if (a.status == 200) members.after(route, body.fields, a.body);
        if (a.status == 200) notices.after(route, params, body.fields);
        return a;
    }

    /** The apartment an aptId names (an apartment the server holds), or 0. */
    private int named(String aptId) {
        try {
            int id = aptId == null ? 0 : Integer.parseInt(aptId.trim());
            return id != 0 && find("apartment", id) != null ? id : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The fund rules (see {@link Funds}) first, then the store; changes of fund documents are logged. */
    private Answer withFunds(Routes.Route route, Map<String, String> vars, Map<String, String> params, Body body,
                             String authorization) {
        Answer payment = gateway.answer(route, vars, body.fields);
        if (payment != null) return payment;
        try {
            JsonElement own = funds.answer(route, vars, params, body.fields);
            if (own == null) own = units.answer(route, vars, params, body.fields);
            if (own == null) own = reactions.answer(route, body.fields);
            if (own == null) own = contacts.answer(route, vars, body.fields, account(authorization.substring(7).trim()));
            if (own == null) own = bookings.answer(route, body.fields, account(authorization.substring(7).trim()));
            if (own != null) return Answer.json(200, Shapes.shape(own, route.returnType, null, 0));
            List<String> pdf = funds.pdf(route, body.fields);
            if (pdf == null) pdf = units.pdf(route, body.fields);
            if (pdf != null) return new Answer(200, "application/pdf", Pdf.of(pdf));
        } catch (Funds.Refused e) {
            return Answer.error(400, e.getMessage());
        }
        Integer id = idOf(route, vars, params, body.fields);
        JsonObject old = funds.before(route, id);
        Answer a = dispatch(route, vars, params, body);
        if (route.controller.equalsIgnoreCase("ManagerSmsReceiver") && a.status == 200 && !verbOf(route).equals("Delete")) {
            return smsReceivers(route, authorization.substring(7).trim());
        }
        if (a.status != 200) return a;
        JsonElement changed = funds.after(route, id, old, body.fields, a.body, account(authorization.substring(7).trim()));
        return changed == null ? a : Answer.json(200, changed);
    }

    /**
     * Apartment/GetNeighbourList: the apartments with a saved address inside the body's box, with
     * their distance in km from the signed-in manager's apartment (its saved address).
     */
    private Answer neighbours(Routes.Route route, JsonObject box) {
        JsonArray items = new JsonArray();
        Double minLat = number(box, "minLatitude"), maxLat = number(box, "maxLatitude");
        Double minLng = number(box, "minLongitude"), maxLng = number(box, "maxLongitude");
        JsonObject own = settingsOf("apartment");
        Double ownLat = number(own, "latitude"), ownLng = number(own, "longitude");
        for (JsonObject a : addressedApartments()) {
            double lat = a.get("latitude").getAsDouble(), lng = a.get("longitude").getAsDouble();
            if (minLat == null || maxLat == null || minLng == null || maxLng == null
                    || lat < Math.min(minLat, maxLat) || lat > Math.max(minLat, maxLat)
                    || lng < Math.min(minLng, maxLng) || lng > Math.max(minLng, maxLng)) continue;
            JsonObject item = a.deepCopy();
            double km = ownLat == null || ownLng == null ? 0 : kilometres(ownLat, ownLng, lat, lng);
            item.addProperty("distance", Math.round(km * 10) / 10.0);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return Answer.json(200, Shapes.shape(o, route.returnType, null, 0));
    }

    /** Base/ApartmentsLocation: every apartment with a saved address, by id and position. */
    private Answer apartmentsLocation(Routes.Route route) {
        JsonArray out = new JsonArray();
        for (JsonObject a : addressedApartments()) out.add(a);
        return Answer.json(200, Shapes.shape(out, route.returnType, null, 0));
    }

    /**
     * The apartments whose saved address (SaveApartmentAddress, in each apartment's settings) has
     * a map position, as id, title, unit count, latitude, longitude and the names of their scale
     * and usage; an address saved at 0, 0 has no position.
     */
    private List<JsonObject> addressedApartments() {
        List<JsonObject> out = new ArrayList<>();
        for (int id : new ArrayList<>(store("apartment", "").keySet())) {
            JsonObject apartment = within(id, () -> settingsOf("apartment"));
            Double lat = number(apartment, "latitude"), lng = number(apartment, "longitude");
            if (lat == null || lng == null || (lat == 0 && lng == 0)) continue;
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.add("title", apartment.get("name"));
            a.add("unitcount", apartment.get("unitCount"));
            a.addProperty("latitude", lat);
            a.addProperty("longitude", lng);
            Reference.typeNames(apartment, a);
            out.add(a);
        }
        return out;
    }

    /** Great-circle distance in km. */
    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static Double number(JsonObject o, String name) {
        String k = Shapes.keyIgnoringCase(o, name);
        if (k == null || !o.get(k).isJsonPrimitive()) return null;
        try {
            return o.get(k).getAsDouble();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * SMSTemplate/Manage: the template with the body's key takes the body's content; without
     * content it goes back to the text it had before it was first changed.
     */
    private Answer manageSmsTemplate(JsonObject fields) {
        String key = string(fields, "key");
        for (JsonObject t : store("smstemplate", "").values()) {
            if (key == null || !key.equals(string(t, "key"))) continue;
            if (!t.has("@default")) t.add("@default", t.has("content") ? t.get("content") : com.google.gson.JsonNull.INSTANCE);
            String content = string(fields, "content");
            t.add("content", content == null || content.isEmpty() ? t.get("@default") : new JsonPrimitive(content));
            return new Answer(200, "application/json", new byte[0]);
        }
        return Answer.error(404, "No SMS template " + key);
    }

    /**
     * The manager-SMS receivers as the List and Create actions answer them: the apartment's main
     * manager (the signed-in manager) and the numbers added so far.
     */
    private Answer smsReceivers(Routes.Route route, String accessToken) {
        JsonObject o = new JsonObject();
        JsonArray main = new JsonArray();
        String[] account = account(accessToken);
        if (account != null && account[1] != null) main.add(account[1]);
        o.add("mainManagers", main);
        JsonArray added = new JsonArray();
        for (JsonElement e : records(route.controller)) {
            String phone = string(e.getAsJsonObject(), "phoneNumber");
            if (phone != null) added.add(phone);
        }
        o.add("addedManagers", added);
        return Answer.json(200, Shapes.shape(o, route.returnType, null, 0));
    }

    // ---------------------------------------------------------------------------------------
    // The store

    private Answer dispatch(Routes.Route route, Map<String, String> vars, Map<String, String> params, Body body) {
        String controller = key(route.controller);
        String verb = verbOf(route);
        String entity = entityOf(route);
        JsonObject fields = body.fields;
        Type type = route.returnType;

        String answerType = Shapes.raw(type).getName();
        if (route.verb.equals("GET") && (answerType.equals("okhttp3.ResponseBody") || answerType.equals("java.lang.String"))) {
            return Answer.error(404, "No file at /" + route.path());
        }
        if (route.action.toLowerCase(Locale.ROOT).endsWith("reordering")) {
            return reorder(route, controller, fields);
        }
        if (route.verb.equals("DELETE") && (route.action.startsWith("Disable") || route.action.startsWith("Reset"))) {
            settingsIn(controller).remove(controller);
            return recordAnswer(route, settingsOf(controller), null);
        }
        if (route.action.equalsIgnoreCase("Participate")) {
            return participate(route, controller, fields);
        }
        if (verb.equals("Create") || (!body.files.isEmpty() && !verb.equals("Update"))) {
            List<JsonObject> created = new ArrayList<>();
            List<JsonObject> items = new ArrayList<>();
            if (body.array != null) {
                for (JsonElement e : body.array) if (e.isJsonObject()) items.add(e.getAsJsonObject());
            }
            if (items.isEmpty()) items.add(fields);
            List<Body.Part> parts = body.files.isEmpty() ? Collections.singletonList(null) : body.files;
            for (JsonObject item : items) for (Body.Part part : parts) {
                JsonObject record = item.deepCopy();
                if (part != null) putFile(record, part);
                int id = nextId(controller);
                setId(record, id);
                stampCreation(record);
                numberChildren(controller, record);
                store(controller, entity).put(id, record);
                created.add(record);
                storeNested(controller, record);
            }
            return recordAnswer(route, created.get(0), created);
        }
        if (verb.equals("Update")) {
            Integer id = idOf(route, vars, params, fields);
            if (id == null) {
                JsonObject s = settingsOf(controller);
                merge(s, fields);
                if (!body.files.isEmpty()) putFile(s, body.files.get(0));
                return recordAnswer(route, s, null);
            }
            JsonObject record = find(controller, id);
            if (record == null) return Answer.error(404, "No " + route.controller + " with id " + id);
            merge(record, fields);
            setId(record, id);
            if (!body.files.isEmpty()) putFile(record, body.files.get(0));
            return recordAnswer(route, record, null);
        }
        if (verb.equals("Delete")) {
            Integer id = idOf(route, vars, params, fields);
            if (id == null) {
                if (!vars.isEmpty()) return removeByField(route, controller, vars);
                Map<String, String> named = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) named.put(e.getKey(), e.getValue().getAsString());
                }
                if (!named.isEmpty()) return removeByField(route, controller, named);
                return recordAnswer(route, envelope(0), null);
            }
            JsonObject removed = remove(controller, id);
            if (removed == null) return Answer.error(404, "No " + route.controller + " with id " + id);
            return recordAnswer(route, removed, null);
        }
        if (route.elementType() != null) {
            return Answer.json(200, Shapes.shape(list(route, vars, params), type, null, 0));
        }
        if (!vars.isEmpty() && route.verb.equals("GET")) {
            JsonObject record = findByVars(controller, vars);
            if (record == null) return Answer.error(404, "Nothing stored for /" + route.path() + " " + vars.values());
            return recordAnswer(route, record, null);
        }
        Integer id = idOf(route, vars, params, fields);
        JsonObject record = id == null ? null : find(controller, id);
        if (record != null && !route.verb.equals("GET")) {
            JsonObject changes = fields.deepCopy();
            String idKey = Shapes.keyIgnoringCase(changes, "id");
            if (idKey != null) changes.remove(idKey);
            merge(record, changes);
            return recordAnswer(route, record, null);
        }
        if (route.verb.equals("PUT") && fields.size() > 0) {
            merge(settingsOf(controller), fields);
        }
        return recordAnswer(route, settingsOf(controller), null);
    }

    /**
     * A created record's lists of objects named after another controller (an apartment's
     * "blocks") are that controller's records too, as the backend creates them with it.
     */
    private void storeNested(String controller, JsonObject record) {
        // an apartment's blocks are that apartment's own records
        within(controller.equals("apartment") ? idValue(record) : apartment, () -> {
            for (Map.Entry<String, JsonElement> e : record.entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                String other = key(singular(e.getKey()));
                if (other.equals(controller) || !routes.hasController(other)) continue;
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    if (!item.isJsonObject()) continue;
                    JsonObject nested = item.getAsJsonObject().deepCopy();
                    int id = nextId(other);
                    setId(nested, id);
                    store(other, "").put(id, nested);
                }
            }
            return null;
        });
    }

    /** The answer for one record (or the settings), in the route's type. */
    private Answer recordAnswer(Routes.Route route, JsonObject record, List<JsonObject> uploaded) {
        Type type = route.returnType;
        Class<?> c = Shapes.raw(type);
        int id = idValue(record);
        if (c == Void.class || c == void.class) return new Answer(200, "application/json", new byte[0]);
        if (c == Boolean.class || c == boolean.class) return Answer.json(200, new JsonPrimitive(true));
        if (Number.class.isAssignableFrom(c) || c == int.class || c == long.class) return Answer.json(200, new JsonPrimitive(id));
        if (c == String.class) return Answer.json(200, new JsonPrimitive(String.valueOf(id)));
        if (c.getName().equals("okhttp3.ResponseBody")) return pdf(route);
        if (route.elementType() != null) {
            JsonArray all = new JsonArray();
            if (uploaded != null) for (JsonObject o : uploaded) all.add(o);
            else all.add(record);
            return Answer.json(200, Shapes.shape(all, type, null, 0));
        }
        JsonObject source = isEnvelope(c) ? envelope(id) : joined(record, type);
        Shapes.Lists lists = element -> {
            if (uploaded != null && uploaded.size() > 0 && !listRouteOf.containsKey(element)) {
                JsonArray a = new JsonArray();
                for (JsonObject o : uploaded) a.add(o);
                return a;
            }
            JsonArray stored = storedListOf(element);
            // a list no list action answers: the records held for this action itself
            if (stored.size() == 0 && !listRouteOf.containsKey(element)) stored = list(route, Collections.emptyMap(), Collections.emptyMap());
            return stored;
        };
        return Answer.json(200, Shapes.shape(source, type, lists, 0));
    }

    private static boolean isEnvelope(Class<?> c) {
        return c.getSimpleName().equals("BaseViewModel") || c.getSimpleName().equals("SuccessModel");
    }

    /** The envelope of a create, update or delete: the record's key, as the string the app reads it as. */
    private static JsonObject envelope(int id) {
        JsonObject o = new JsonObject();
        if (id != 0) o.addProperty("id", String.valueOf(id));
        return o;
    }

    /** The records a list route answers, filtered by its path and query values. */
    private JsonArray list(Routes.Route route, Map<String, String> vars, Map<String, String> params) {
        String controller = key(route.controller);
        String entity = entityOf(route);
        List<JsonObject> found = new ArrayList<>();
        Map<String, LinkedHashMap<Integer, JsonObject>> byEntity = recordsIn(controller).get(controller);
        if (byEntity != null) {
            if (entity.isEmpty()) {
                for (Map.Entry<String, LinkedHashMap<Integer, JsonObject>> e : byEntity.entrySet()) {
                    if (!listedElsewhere(route, e.getKey())) found.addAll(e.getValue().values());
                }
            } else {
                LinkedHashMap<Integer, JsonObject> m = byEntity.get(entity);
                if (m == null || m.isEmpty()) m = byEntity.get(singular(Shapes.simpleName(route.elementType())).toLowerCase(Locale.ROOT));
                if (m != null) found.addAll(m.values());
            }
        }
        Map<String, String> filters = new HashMap<>(params);
        filters.putAll(vars);
        JsonArray out = new JsonArray();
        for (JsonObject o : found) {
            if (matches(o, filters)) out.add(joined(derived(controller, o), route.elementType()));
        }
        return out;
    }

    /**
     * record as the backend answers it as type: each list field of models that record lacks is
     * filled with the stored records its "&lt;singular&gt;Ids" field names (fileIds gives files), and
     * each element of such a list that names a stored record by id gets that record's other fields.
     */
    private JsonObject joined(JsonObject record, Type type) {
        if (record == null || !Shapes.isModel(Shapes.raw(type))) return record;
        JsonObject out = record;
        for (java.lang.reflect.Field f : Shapes.fields(Shapes.raw(type))) {
            Type element = Shapes.elementType(f.getGenericType());
            if (element == null || !Shapes.isModel(Shapes.raw(element))) continue;
            String name = Shapes.jsonName(f);
            String idsKey = Shapes.keyIgnoringCase(record, singular(name) + "Ids");
            String listKey = Shapes.keyIgnoringCase(record, name);
            Routes.Route source = listRouteOf.get(Shapes.raw(element));
            if (source == null) continue;
            if (listKey != null && record.get(listKey).isJsonArray()) {
                JsonArray items = new JsonArray();
                for (JsonElement e : record.get(listKey).getAsJsonArray()) {
                    Integer id = e.isJsonObject() ? intValue(e.getAsJsonObject(), "id") : null;
                    JsonObject stored = id == null ? null : find(key(source.controller), id);
                    if (stored == null) {
                        items.add(e);
                        continue;
                    }
                    JsonObject item = stored.deepCopy();
                    merge(item, e.getAsJsonObject());
                    items.add(item);
                }
                if (out == record) out = record.deepCopy();
                out.add(listKey, items);
                continue;
            }
            if (listKey != null || idsKey == null || !record.get(idsKey).isJsonArray()) continue;
            JsonArray items = new JsonArray();
            for (JsonElement id : record.get(idsKey).getAsJsonArray()) {
                JsonObject item = id.isJsonPrimitive() ? find(key(source.controller), id.getAsInt()) : null;
                if (item != null) items.add(item.deepCopy());
            }
            if (out == record) out = record.deepCopy();
            out.add(name, items);
        }
        return out;
    }

    /**
     * A record with the fields the backend computes rather than stores: a management period ends
     * on the date of the last document registered in it (the app's own wording), its start while
     * there is none.
     */
    private JsonObject derived(String controller, JsonObject record) {
        if (!controller.equals("period") || Shapes.keyIgnoringCase(record, "endDate") != null) return record;
        String start = string(record, "startDate");
        if (start == null || !start.matches("\\d{4}-\\d{2}-\\d{2}.*")) return record;
        String end = start;
        for (Map.Entry<String, Map<String, LinkedHashMap<Integer, JsonObject>>> c : recordsIn(controller).entrySet()) {
            if (c.getKey().equals("period")) continue;
            for (LinkedHashMap<Integer, JsonObject> m : c.getValue().values()) {
                for (JsonObject o : m.values()) {
                    for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                        if (!f.getKey().toLowerCase(Locale.ROOT).endsWith("date") || !f.getValue().isJsonPrimitive()) continue;
                        String d = f.getValue().getAsString();
                        if (d.matches("\\d{4}-\\d{2}-\\d{2}.*") && d.substring(0, 10).compareTo(end.substring(0, 10)) > 0) end = d;
                    }
                }
            }
        }
        JsonObject out = record.deepCopy();
        out.addProperty("endDate", end);
        return out;
    }

    /** Whether another list action of route's controller answers the records of entity. */
    private boolean listedElsewhere(Routes.Route route, String entity) {
        if (entity.isEmpty()) return false;
        for (Routes.Route r : routes.all) {
            if (r != route && r.elementType() != null && r.controller.equalsIgnoreCase(route.controller)
                    && entityOf(r).equals(entity)) return true;
        }
        return false;
    }

    /** The stored records of an element type, for list fields of an object answer. */
    private JsonArray storedListOf(Class<?> element) {
        Routes.Route r = listRouteOf.get(element);
        return r == null ? new JsonArray() : list(r, Collections.emptyMap(), Collections.emptyMap());
    }

    private static boolean matches(JsonObject record, Map<String, String> filters) {
        for (Map.Entry<String, String> f : filters.entrySet()) {
            String v = f.getValue();
            if (v == null || v.isEmpty() || v.equals("0") || v.equalsIgnoreCase("false") || v.equalsIgnoreCase("null")) continue;
            String k = Shapes.keyIgnoringCase(record, f.getKey());
            if (k == null || record.get(k).isJsonNull() || !record.get(k).isJsonPrimitive()) continue;
            if (!sameValue(record.get(k).getAsString(), v)) return false;
        }
        return true;
    }

    private static boolean sameValue(String a, String b) {
        if (a.equalsIgnoreCase(b)) return true;
        try {
            return new java.math.BigDecimal(a).compareTo(new java.math.BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Answer reorder(Routes.Route route, String controller, JsonObject fields) {
        Integer id = intValue(fields, "id");
        Integer order = intValue(fields, "order");
        if (id == null || order == null) return Answer.error(400, "Id and Order are required");
        Map<String, LinkedHashMap<Integer, JsonObject>> byEntity = recordsIn(controller).get(controller);
        if (byEntity != null) {
            for (Map.Entry<String, LinkedHashMap<Integer, JsonObject>> e : byEntity.entrySet()) {
                if (!e.getValue().containsKey(id)) continue;
                List<Map.Entry<Integer, JsonObject>> list = new ArrayList<>(e.getValue().entrySet());
                int from = 0;
                while (list.get(from).getKey() != id.intValue()) from++;
                // Order is the 1-based place the app shows (its drag and displacement dialog send it so);
                // the news list's is counted from the other end (ManagerGroupNewsView sends it so).
                int place = controller.equals("news") ? list.size() + 1 - order : order;
                Map.Entry<Integer, JsonObject> moved = list.remove(from);
                list.add(Math.max(0, Math.min(place - 1, list.size())), moved);
                LinkedHashMap<Integer, JsonObject> m = new LinkedHashMap<>();
                for (Map.Entry<Integer, JsonObject> x : list) m.put(x.getKey(), x.getValue());
                e.setValue(m);
                return recordAnswer(route, moved.getValue(), null);
            }
        }
        return Answer.error(404, "No " + route.controller + " with id " + id);
    }

    /**
     * The messenger's contacts: every other user who has signed in, by hub user id and name (their
     * own, else the one their apartment gave their phone, else the phone).
     */
    private Answer messengerContacts(Routes.Route route, Session me) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> u : userIds.entrySet()) {
            if (me != null && u.getValue().equals(me.userId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.getValue());
            o.addProperty("name", hub.conversations().displayName(u.getValue()));
            o.addProperty("phoneNumber", u.getKey());
            String picture = pictureOf(u.getKey());
            if (picture != null) o.addProperty("galleryImageName", picture);
            out.add(o);
        }
        return Answer.json(200, Shapes.shape(out, route.returnType, null, 0));
    }

    /** The gallery name of the picture the user of phone chose (UserProfile/SetUserImage), or null. */
    private String pictureOf(String phone) {
        JsonObject profile = userSettings.getOrDefault(Members.phone(phone), Collections.emptyMap()).get("userprofile");
        Integer id = profile == null ? null : intValue(profile, "galleryImageId");
        if (id == null) return null;
        // the picture is kept by the apartment it was uploaded in
        for (Map<String, Map<String, LinkedHashMap<Integer, JsonObject>>> scope : records.values()) {
            Map<String, LinkedHashMap<Integer, JsonObject>> gallery = scope.get("imagegallery");
            if (gallery != null) for (LinkedHashMap<Integer, JsonObject> m : gallery.values()) if (m.containsKey(id)) return string(m.get(id), "name");
        }
        return null;
    }

    private Answer removeByField(Routes.Route route, String controller, Map<String, String> vars) {
        Map<String, LinkedHashMap<Integer, JsonObject>> byEntity = recordsIn(controller).get(controller);
        if (byEntity != null) {
            for (LinkedHashMap<Integer, JsonObject> m : byEntity.values()) {
                for (Map.Entry<Integer, JsonObject> e : m.entrySet()) {
                    if (hasAll(e.getValue(), vars)) {
                        m.remove(e.getKey());
                        return recordAnswer(route, e.getValue(), null);
                    }
                }
            }
        }
        return Answer.error(404, "Nothing stored for /" + route.path() + " " + vars.values());
    }

    private JsonObject findByVars(String controller, Map<String, String> vars) {
        if (vars.size() == 1) {
            String v = vars.values().iterator().next();
            try {
                JsonObject byId = find(controller, Integer.parseInt(v));
                if (byId != null) return byId;
            } catch (NumberFormatException ignored) {
            }
        }
        Map<String, LinkedHashMap<Integer, JsonObject>> byEntity = recordsIn(controller).get(controller);
        if (byEntity != null) {
            for (LinkedHashMap<Integer, JsonObject> m : byEntity.values()) {
                for (JsonObject o : m.values()) {
                    if (hasAll(o, vars)) return o;
                }
            }
        }
        return null;
    }

    private static boolean hasAll(JsonObject o, Map<String, String> vars) {
        for (Map.Entry<String, String> v : vars.entrySet()) {
            String k = Shapes.keyIgnoringCase(o, v.getKey());
            if (k == null || !o.get(k).isJsonPrimitive() || !sameValue(o.get(k).getAsString(), v.getValue())) return false;
        }
        return true;
    }

    LinkedHashMap<Integer, JsonObject> store(String controller, String entity) {
        Map<String, Map<String, LinkedHashMap<Integer, JsonObject>>> in = SHARED_RECORDS.contains(controller + "/" + entity)
                ? records.computeIfAbsent(0, k -> new HashMap<>()) : recordsIn(controller);
        return in.computeIfAbsent(controller, k -> new HashMap<>())
                .computeIfAbsent(entity, k -> new LinkedHashMap<>());
    }

    /** The records of the apartment acting, or the shared ones for controller's. */
    private Map<String, Map<String, LinkedHashMap<Integer, JsonObject>>> recordsIn(String controller) {
        int scope = SHARED.contains(controller) || SHARED_RECORDS.contains(controller) ? 0 : apartment;
        return records.computeIfAbsent(scope, k -> new HashMap<>());
    }

    /** The settings of the apartment acting, or the shared ones for controller's. */
    private Map<String, JsonObject> settingsIn(String controller) {
        if (PER_USER.contains(controller)) return userSettings.computeIfAbsent(Members.phone(caller), k -> new HashMap<>());
        return settings.computeIfAbsent(SHARED.contains(controller) ? 0 : apartment, k -> new HashMap<>());
    }

    private int nextId(String controller) {
        return lastId.merge(controller, 1, Integer::sum);
    }

    JsonObject find(String controller, int id) {
        Map<String, LinkedHashMap<Integer, JsonObject>> byEntity = recordsIn(controller).get(controller);
        if (byEntity == null) return null;
        for (LinkedHashMap<Integer, JsonObject> m : byEntity.values()) {
            if (m.containsKey(id)) return m.get(id);
        }
        return null;
    }

    private JsonObject remove(String controller, int id) {
        Map<String, LinkedHashMap<Integer, JsonObject>> byEntity = recordsIn(controller).get(controller);
        if (byEntity == null) return null;
        for (LinkedHashMap<Integer, JsonObject> m : byEntity.values()) {
            if (m.containsKey(id)) return m.remove(id);
        }
        return null;
    }

    private JsonObject settingsOf(String controller) {
        return settingsIn(controller).computeIfAbsent(controller, k -> new JsonObject());
    }

    private static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            String existing = Shapes.keyIgnoringCase(target, e.getKey());
            if (existing != null) target.remove(existing);
            target.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    private static void setId(JsonObject record, int id) {
        String k = Shapes.keyIgnoringCase(record, "id");
        record.addProperty(k == null ? "id" : k, id);
    }

    private static int idValue(JsonObject record) {
        Integer id = record == null ? null : intValue(record, "id");
        return id == null ? 0 : id;
    }

    private static Integer intValue(JsonObject o, String name) {
        String k = Shapes.keyIgnoringCase(o, name);
        if (k == null || !o.get(k).isJsonPrimitive()) return null;
        try {
            return new java.math.BigDecimal(o.get(k).getAsString().trim()).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    /** The id a request names: the only path value, else an id query value, else the body's id. */
    private static Integer idOf(Routes.Route route, Map<String, String> vars, Map<String, String> params, JsonObject fields) {
        if (vars.size() == 1) {
            try {
                return Integer.parseInt(vars.values().iterator().next());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getKey().equalsIgnoreCase("id")) {
                try {
                    return Integer.parseInt(p.getValue());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        Integer id = intValue(fields, "id");
        if (id == null) id = intValue(fields, route.controller + "Id");
        if (id == null && !entityOf(route).isEmpty()) id = intValue(fields, entityOf(route) + "Id");
        return id == null || id == 0 ? null : id;
    }

    private void putFile(JsonObject record, Body.Part part) {
        byte[] name = new byte[8];
        random.nextBytes(name);
        StringBuilder hex = new StringBuilder();
        for (byte b : name) hex.append(String.format("%02x", b));
        String stored = hex.toString();
        files.put(stored, new StoredFile(stored, part.fileName, part.contentType, part.data));
        String ext = part.fileName.contains(".") ? part.fileName.substring(part.fileName.lastIndexOf('.')) : "";
        putIfAbsent(record, "name", stored);
        putIfAbsent(record, "hashName", stored);
        putIfAbsent(record, "fileName", part.fileName);
        putIfAbsent(record, "title", part.fileName);
        putIfAbsent(record, "fileExtension", ext);
        putIfAbsent(record, "contentType", part.contentType);
        putIfAbsent(record, "size", part.data.length);
        putIfAbsent(record, "image", part.contentType.startsWith("image/"));
        if (part.contentType.startsWith("image/")) putIfAbsent(record, "imageName", stored);
        putIfAbsent(record, "isImage", part.contentType.startsWith("image/"));
        putIfAbsent(record, "code", stored);
    }

    /** Gives the objects of a created record's lists (a poll's options...) their own ids, as their rows get. */
    private void numberChildren(String controller, JsonObject record) {
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement child : e.getValue().getAsJsonArray()) {
                if (!child.isJsonObject()) continue;
                Integer id = intValue(child.getAsJsonObject(), "id");
                if (id == null || id == 0) setId(child.getAsJsonObject(), nextId(controller));
            }
        }
    }

    /**
     * A member's vote: the option the body names (optionId) of the record it names (voteId) gains
     * one vote and is marked as the member's (a vote given before moves to it); the options'
     * percentages follow.
     */
    private Answer participate(Routes.Route route, String controller, JsonObject fields) {
        Integer recordId = intValue(fields, route.controller + "Id");
        Integer optionId = intValue(fields, "optionId");
        JsonObject record = recordId == null ? null : find(controller, recordId);
        if (record == null || optionId == null) return Answer.error(404, "No " + route.controller + " with id " + recordId);
        String listKey = Shapes.keyIgnoringCase(record, "options");
        if (listKey == null || !record.get(listKey).isJsonArray()) return Answer.error(400, "It has no options");
        JsonArray options = record.getAsJsonArray(listKey);
        JsonObject chosen = null;
        int total = 0;
        for (JsonElement o : options) {
            JsonObject option = o.getAsJsonObject();
            Integer id = intValue(option, "id");
            String mine = Shapes.keyIgnoringCase(option, "isUnitVote");
            if (mine != null && option.get(mine).getAsBoolean()) {
                Integer had = intValue(option, "acceptCount");
                option.addProperty("acceptCount", Math.max(0, (had == null ? 0 : had) - 1));
                option.addProperty(mine, false);
            }
            if (id != null && id.intValue() == optionId) chosen = option;
        }
        if (chosen == null) return Answer.error(404, "No option with id " + optionId);
        Integer count = intValue(chosen, "acceptCount");
        chosen.addProperty("acceptCount", (count == null ? 0 : count) + 1);
        chosen.addProperty("isUnitVote", true);
        for (JsonElement o : options) {
            Integer c = intValue(o.getAsJsonObject(), "acceptCount");
            total += c == null ? 0 : c;
        }
        for (JsonElement o : options) {
            Integer c = intValue(o.getAsJsonObject(), "acceptCount");
            o.getAsJsonObject().addProperty("acceptPercent", total == 0 ? 0f : 100f * (c == null ? 0 : c) / total);
        }
        return recordAnswer(route, record, null);
    }

    /**
     * Reminder/Preview: the reminder as it would be saved, with its dates: the first at remindDate
     * (its local date and time, as the app wrote them; createDate too, as the full list's edit reads
     * it), then one per repeat, a day, week, solar month or year apart (repeat type 2 to 5; type 1 is
     * once), endDate the last.
     */
    private static JsonObject reminderPreview(JsonObject fields) {
        JsonObject r = fields.deepCopy();
        java.time.format.DateTimeFormatter out = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        java.time.LocalDateTime first;
        try {
            first = java.time.LocalDateTime.parse(fields.get("remindDate").getAsString().substring(0, 19));
        } catch (RuntimeException e) {
            first = java.time.LocalDateTime.now();
        }
        Integer type = intValue(fields, "repeatTypeId");
        Integer repeat = intValue(fields, "repeat");
        int count = type == null || type <= 1 ? 1 : Math.max(0, repeat == null ? 0 : repeat) + 1;
        JsonArray items = new JsonArray();
        java.time.LocalDateTime d = first;
        for (int i = 0; i < count; i++) {
            d = i == 0 ? first : type == 2 ? first.plusDays(i) : type == 3 ? first.plusWeeks(i) : type == 4 ? Jalali.plusMonths(first, i) : first.plusYears(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", 0);
            item.addProperty("remindDate", d.format(out));
            item.addProperty("isDone", false);
            items.add(item);
        }
        r.addProperty("createDate", first.format(out));
        r.addProperty("endDate", d.format(out));
        r.add("reminderItems", items);
        return r;
    }

    /** What the backend sets on a record it creates: its creation time, as the app's dates read. */
    private static void stampCreation(JsonObject record) {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new java.util.Date());
        putIfAbsent(record, "date", now);
        putIfAbsent(record, "created", now);
    }

    private static void putIfAbsent(JsonObject o, String key, Object value) {
        if (Shapes.keyIgnoringCase(o, key) != null) return;
        if (value instanceof String) o.addProperty(key, (String) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
    }

    /** A stored file named by the last path segment (with or without its extension) or hashName. */
    private StoredFile file(String[] segments, Map<String, String> params) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getKey().equalsIgnoreCase("hashName")) names.add(p.getValue());
        }
        if (segments.length > 0) names.add(segments[segments.length - 1]);
        for (String n : names) {
            StoredFile f = files.get(n);
            if (f == null && n.contains(".")) f = files.get(n.substring(0, n.lastIndexOf('.')));
            if (f != null) return f;
        }
        return null;
    }

    /** A one-page PDF listing what the controller holds, for the PdfExport actions. */
    private Answer pdf(Routes.Route route) {
        List<String> lines = new ArrayList<>();
        lines.add(route.controller);
        for (JsonElement e : records(route.controller)) lines.add(e.toString());
        return new Answer(200, "application/pdf", Pdf.of(lines));
    }

    // ---------------------------------------------------------------------------------------
    // Login

    private Answer otp(JsonObject f) {
        String phone = string(f, "username");
        if (phone == null || phone.isEmpty()) return Answer.error(400, "username is required");
        issueCode(phone);
        return new Answer(200, "application/json", new byte[0]);
    }

    private void issueCode(String phone) {
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        codes.put(phone, code);
        System.out.println("[stub-server] login code for " + phone + ": " + code);
    }

    private Answer cToken(JsonObject f, String authorization) {
        String grant = string(f, "grant_type");
        if ("session".equals(grant)) {
            return authorised(authorization) ? new Answer(200, "application/json", new byte[0]) : new Answer(401, "text/plain", new byte[0]);
        }
        if ("refresh_token".equals(grant)) {
            Session s = refreshTokens.remove(string(f, "refresh_token"));
            if (s == null) return grantError("The refresh token is not valid.");
            JsonObject tokens = issueTokens(s.userId, s.phone);
            sessions.renew(string(f, "refresh_token"), tokens);
            return Answer.json(200, tokens);
        }
        if ("password".equals(grant)) {
            String phone = string(f, "username");
            String code = string(f, "password");
            if (phone == null || code == null || !code.equals(codes.get(phone))) {
                return grantError("The code is not valid.");
            }
            if (!userIds.containsKey(phone) && !"true".equalsIgnoreCase(string(f, "auto_register"))) {
                return grantError("No user with this phone number.");
            }
            codes.remove(phone);
            JsonObject tokens = issueTokens(userId(phone), phone);
            sessions.begin(userId(phone), tokens);
            return Answer.json(200, tokens);
        }
        return grantError("Unsupported grant_type: " + grant);
    }

    private Answer systemToken(JsonObject f) {
        if (!"client_credentials".equals(string(f, "grant_type"))) return grantError("Unsupported grant_type");
        String token = jwt("system", null);
        accessTokens.put(token, new Session("system", null, System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", TOKEN_LIFETIME_MS);
        o.addProperty("token_type", "Bearer");
        return Answer.json(200, o);
    }

    private Answer createOrLogin(JsonObject f) {
        String phone = valueWithKeyContaining(f, "phone");
        if (phone == null || phone.isEmpty()) return Answer.error(400, "The phone number is required.");
        issueCode(phone);
        Routes.Route route = routeNamed("CreateOrLogin");
        JsonObject o = new JsonObject();
        o.addProperty("phoneNumber", phone);
        return Answer.json(200, route == null ? o : Shapes.shape(o, route.returnType, null, 0));
    }

    private Answer activate(JsonObject f) {
        String phone = valueWithKeyContaining(f, "phone");
        String code = valueWithKeyContaining(f, "code");
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return Answer.error(400, "The code is not valid.");
        }
        codes.remove(phone);
        JsonObject tokens = issueTokens(userId(phone), phone);
        JsonObject o = new JsonObject();
        o.add("token", tokens.get("access_token"));
        Routes.Route route = routeNamed("token");
        return Answer.json(200, route == null ? o : Shapes.shape(o, route.returnType, null, 0));
    }

    private Routes.Route routeNamed(String name) {
        for (Routes.Route r : routes.all) if (r.name.equals(name)) return r;
        return null;
    }

    private Answer grantError(String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", "invalid_grant");
        o.addProperty("error_description", description);
        JsonArray m = new JsonArray();
        m.add(description);
        o.add("message", m);
        return Answer.json(400, o);
    }

    private String userId(String phone) {
        String id = userIds.computeIfAbsent(phone, p -> String.valueOf(userIds.size() + 1));
        hub.conversations().knowUser(id, phone);
        return id;
    }

    private JsonObject issueTokens(String userId, String phone) {
        long expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        String access = jwt(userId, phone);
        byte[] r = new byte[24];
        random.nextBytes(r);
        String refresh = Base64.getUrlEncoder().withoutPadding().encodeToString(r);
        Session s = new Session(userId, phone, expiresAt);
        accessTokens.put(access, s);
        refreshTokens.put(refresh, s);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", TOKEN_LIFETIME_MS);
        o.addProperty("token_type", "Bearer");
        return o;
    }

    private String jwt(String userId, String phone) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", userId);
        if (phone != null) payload.addProperty("phone_number", phone);
        long now = System.currentTimeMillis() / 1000;
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + TOKEN_LIFETIME_MS / 1000);
        byte[] jti = new byte[8];
        random.nextBytes(jti);
        payload.addProperty("jti", b64.encodeToString(jti));
        String signed = b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return signed + "." + b64.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean authorised(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return false;
        Session s = accessTokens.get(authorization.substring("Bearer ".length()).trim());
        return s != null && s.expiresAt > System.currentTimeMillis();
    }

    // ---------------------------------------------------------------------------------------
    // Names

    private static final String[][] VERBS = {
            {"GetAll", "List"}, {"GetList", "List"}, {"Create", "Create"}, {"Send", "Create"},
            {"Grant", "Create"}, {"Upload", "Create"}, {"Update", "Update"}, {"Edit", "Update"},
            {"Delete", "Delete"}, {"Remove", "Delete"}, {"Revoke", "Delete"}, {"Leave", "Delete"},
            {"List", "List"}, {"Get", "Get"},
    };

    /** Create, Update, Delete, List, Get, or "" for other actions. */
    static String verbOf(Routes.Route r) {
        return splitAction(r.action)[0];
    }

    /** What an action acts on, lower case: "" for Create/List, "person" for CreatePerson/Persons. */
    static String entityOf(Routes.Route r) {
        String[] s = splitAction(r.action);
        String entity = s[1];
        if (s[0].isEmpty() && r.elementType() != null) entity = r.action;
        return singular(entity).toLowerCase(Locale.ROOT);
    }

    private static String[] splitAction(String action) {
        String a = action;
        if (a.startsWith("New") && a.length() > 3 && Character.isUpperCase(a.charAt(3))) a = a.substring(3);
        for (String[] v : VERBS) {
            String w = v[0];
            if (a.startsWith(w) && (a.length() == w.length() || !Character.isLowerCase(a.charAt(w.length())))) {
                String rest = a.substring(w.length());
                if (v[1].equals("Get") && rest.endsWith("List")) return new String[]{"List", rest.substring(0, rest.length() - 4)};
                return new String[]{v[1], rest};
            }
        }
        for (String[] v : VERBS) {
            String w = v[0];
            if (a.endsWith(w) && a.length() > w.length()) return new String[]{v[1], a.substring(0, a.length() - w.length())};
        }
        return new String[]{"", a};
    }

    static String singular(String s) {
        if (s.endsWith("ies") && s.length() > 4) return s.substring(0, s.length() - 3) + "y";
        if (s.endsWith("s") && !s.endsWith("ss") && s.length() > 3) return s.substring(0, s.length() - 1);
        return s;
    }

    private static String key(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String valueWithKeyContaining(JsonObject o, String part) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().toLowerCase(Locale.ROOT).contains(part) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static Map<String, String> queryParams(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return out;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                out.put(k, v);
            }
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
