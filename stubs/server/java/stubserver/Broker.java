package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import org.apache.qpid.server.SystemLauncher;
import org.apache.qpid.server.SystemLauncherListener;
import org.apache.qpid.server.model.Port;
import org.apache.qpid.server.model.SystemConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.stream.Stream;

/**
 * A real AMQP 0-9-1 broker (Apache Qpid Broker-J, in memory) run in this process on a loopback
 * port, for the app's RabbitMQService, which consumes the user's queue with the RabbitMQ client.
 * It accepts the users given to {@link #start(String, String)}, serves one virtual host (every
 * virtual host name, "/" included, reaches it) and keeps queues and messages in memory until
 * {@link #stop()}.
 */
public final class Broker {

    private final SystemLauncher launcher;
    private final Path workDir;
    private final int port;
    private final Map<String, String> users;
    private Connection connection;

    private Broker(int port, Map<String, String> users) throws Exception {
        this.users = users;
        workDir = Files.createTempDirectory("stub-broker");
        Path config = workDir.resolve("config.json");
        Files.write(config, configuration(port, users).toString().getBytes(StandardCharsets.UTF_8));

        SystemConfig<?>[] system = new SystemConfig<?>[1];
        launcher = new SystemLauncher(new SystemLauncherListener.DefaultSystemLauncherListener() {
            @Override
            public void onContainerResolve(SystemConfig<?> systemConfig) {
                system[0] = systemConfig;
            }
        });
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("type", "Memory");
        attributes.put(SystemConfig.INITIAL_CONFIGURATION_LOCATION, config.toUri().toURL().toExternalForm());
        attributes.put(SystemConfig.STARTUP_LOGGED_TO_SYSTEM_OUT, Boolean.FALSE);
        Map<String, String> context = new HashMap<>();
        context.put(SystemConfig.QPID_WORK_DIR, workDir.toString());
        context.put("QPID_WORK", workDir.toString());
        attributes.put("context", context);
        int bound = -1;
        try {
            launcher.startup(attributes);
            for (Port<?> p : ((org.apache.qpid.server.model.Broker<?>) system[0].getContainer()).getPorts()) {
                if (p.getName().equals("AMQP")) bound = p.getBoundPort();
            }
            if (bound <= 0) throw new IllegalStateException("The broker did not open its AMQP port " + port);
        } catch (Exception e) {
            launcher.shutdown();
            deleteWorkDir();
            throw e;
        }
        this.port = bound;
        System.out.println("[stub-broker] AMQP 0-9-1 on 127.0.0.1:" + this.port);
    }

    /** Starts a broker on a free loopback port that accepts guest/guest. */
    public static Broker start() throws Exception {
        return start("guest", "guest");
    }

    /** Starts a broker on a free loopback port that accepts this user (and guest/guest). */
    public static Broker start(String user, String password) throws Exception {
        return start(0, user, password);
    }

    /** Starts a broker on this loopback port (0: a free one) that accepts this user (and guest/guest). */
    public static Broker start(int port, String user, String password) throws Exception {
        Map<String, String> users = new LinkedHashMap<>();
        users.put("guest", "guest");
        users.put(user, password);
        return new Broker(port, users);
    }

    /**
     * Runs a broker until the process ends: arguments port (default 5672), user and password
     * (default guest guest).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5672;
        String user = args.length > 1 ? args[1] : "guest";
        String password = args.length > 2 ? args[2] : "guest";
        Broker broker = start(port, user, password);
        Runtime.getRuntime().addShutdownHook(new Thread(broker::stop));
        Thread.currentThread().join();
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return port;
    }

    /** amqp://user:password@127.0.0.1:port with the user given to start. */
    public String uri() {
        Map.Entry<String, String> u = lastUser();
        return "amqp://" + u.getKey() + ":" + u.getValue() + "@" + host() + ":" + port;
    }

    /**
     * Publishes text (UTF-8, content type text/plain) to queue through the default exchange,
     * waiting up to timeoutMs for a consumer's side to have declared the queue; a message to a
     * queue nobody declared would be dropped by the broker. The wait holds no lock, so the broker's
     * other calls go on meanwhile.
     */
    public void publish(String queue, String text, long timeoutMs) throws IOException, TimeoutException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!queueExists(queue)) {
            if (System.currentTimeMillis() > end) throw new TimeoutException("No queue named " + queue);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
        }
        publish("", queue, text);
    }

    /** Publishes text to queue, waiting up to 60 s (a slow machine's app) for it to be declared. */
    public void publish(String queue, String text) throws IOException, TimeoutException {
        publish(queue, text, 60_000);
    }

    /** Publishes text (UTF-8) to exchange with routingKey, as any producer would. */
    public synchronized void publish(String exchange, String routingKey, String text) throws IOException, TimeoutException {
        try (Channel ch = connection().createChannel()) {
            AMQP.BasicProperties props = new AMQP.BasicProperties.Builder()
                    .contentType("text/plain")
                    .contentEncoding("UTF-8")
                    .deliveryMode(1)
                    .build();
            ch.basicPublish(exchange, routingKey, props, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Whether a queue of that name is declared. */
    public synchronized boolean queueExists(String queue) throws IOException, TimeoutException {
        Channel ch = connection().createChannel();
        try {
            ch.queueDeclarePassive(queue);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (ch.isOpen()) ch.close();
        }
    }

    /** The number of messages waiting in queue (not yet delivered to a consumer). */
    public synchronized int messageCount(String queue) throws IOException, TimeoutException {
        try (Channel ch = connection().createChannel()) {
            return ch.queueDeclarePassive(queue).getMessageCount();
        }
    }

    /** The number of consumers on queue. */
    public synchronized int consumerCount(String queue) throws IOException, TimeoutException {
        try (Channel ch = connection().createChannel()) {
            return ch.queueDeclarePassive(queue).getConsumerCount();
        }
    }

    public synchronized void stop() {
        try {
            if (connection != null && connection.isOpen()) connection.close();
        } catch (Exception ignored) {
        }
        connection = null;
        launcher.shutdown();
        deleteWorkDir();
    }

    private void deleteWorkDir() {
        try (Stream<Path> files = Files.walk(workDir)) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
        }
    }

    private Connection connection() throws IOException, TimeoutException {
        if (connection == null || !connection.isOpen()) {
            ConnectionFactory f = new ConnectionFactory();
            f.setHost(host());
            f.setPort(port);
            f.setUsername("guest");
            f.setPassword(users.get("guest"));
            f.setAutomaticRecoveryEnabled(false);
            connection = f.newConnection("stub-broker-publisher");
        }
        return connection;
    }

    private Map.Entry<String, String> lastUser() {
        Map.Entry<String, String> last = null;
        for (Map.Entry<String, String> e : users.entrySet()) last = e;
        return last;
    }

    private static JsonObject configuration(int port, Map<String, String> users) {
        JsonObject root = new JsonObject();
        root.addProperty("name", "stub-broker");
        root.addProperty("modelVersion", "9.0");

        JsonArray userList = new JsonArray();
        for (Map.Entry<String, String> u : users.entrySet()) {
            JsonObject user = new JsonObject();
            user.addProperty("name", u.getKey());
            user.addProperty("type", "managed");
            user.addProperty("password", u.getValue());
            userList.add(user);
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("name", "plain");
        auth.addProperty("type", "Plain");
        auth.add("secureOnlyMechanisms", new JsonArray());
        auth.add("users", userList);
        JsonArray auths = new JsonArray();
        auths.add(auth);
        root.add("authenticationproviders", auths);

        JsonArray aliases = new JsonArray();
        for (String type : new String[]{"nameAlias", "defaultAlias", "hostnameAlias"}) {
            JsonObject a = new JsonObject();
            a.addProperty("name", type);
            a.addProperty("type", type);
            aliases.add(a);
        }
        JsonObject amqp = new JsonObject();
        amqp.addProperty("name", "AMQP");
        amqp.addProperty("port", port);
        amqp.addProperty("bindingAddress", "127.0.0.1");
        amqp.addProperty("authenticationProvider", "plain");
        JsonArray protocols = new JsonArray();
        protocols.add("AMQP_0_9_1");
        protocols.add("AMQP_0_9");
        protocols.add("AMQP_0_8");
        amqp.add("protocols", protocols);
        amqp.add("virtualhostaliases", aliases);
        JsonArray ports = new JsonArray();
        ports.add(amqp);
        root.add("ports", ports);

        JsonObject node = new JsonObject();
        node.addProperty("name", "default");
        node.addProperty("type", "Memory");
        node.addProperty("defaultVirtualHostNode", "true");
        node.addProperty("virtualHostInitialConfiguration", "{\"type\": \"Memory\"}");
        JsonArray nodes = new JsonArray();
        nodes.add(node);
        root.add("virtualhostnodes", nodes);
        return root;
    }
}
