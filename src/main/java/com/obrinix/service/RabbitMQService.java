/*
 * Each start refreshes the foreground notice, then hands the broker settings to one background
 * thread that alone reads and writes the connection, the channel and the stored settings. On that
 * thread connect opens a connection, finds or creates the queue and consumes it with manual
 * acknowledgement, turning each delivery into a notification through showMessage. A failed connect
 * closes whatever it opened and schedules itself again; once connected, the client library's
 * automatic recovery handles dropped connections. onDestroy sets the stopped flag before it queues
 * the close, so pending retries end without connecting.
 */
package com.obrinix.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrinix.R;
import com.obrinix.ui.activities.Public.NotificationEmpty.NotificationActivity;
import com.obrinix.utils.Notification.Notify;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DeliverCallback;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Foreground service that consumes the user's RabbitMQ queue and shows each message as a
 * notification that opens the app. The queue, host, user name, password and port come from the
 * starting intent ("queueName", "host", "userName", "password", "port"); the system property
 * {@value #HOST_PROPERTY} ("host" or "host:port") points the host elsewhere, e.g. at a broker on
 * this machine.
 *
 * <p>A message is JSON with "title" and "body" (optionally "icon_url" and "image_url"), as in the
 * push data, or plain text, shown under the app's name. It is acknowledged once shown. When the
 * broker cannot be reached the service tries again every {@value #RETRY_SECONDS} seconds.
 */
public class RabbitMQService extends Service {
    private static final String TAG = "RabbitMQService";
    public static final String HOST_PROPERTY = "obrinix.rabbitmq.host";
    private static final int DEFAULT_PORT = 5672;
    private static final int RETRY_SECONDS = 10;
    /**
     * A fixed id, so repeated starts update the same ongoing notice instead of adding new ones.
     */
    private static final int FOREGROUND_ID = 7301;
    /**
     * The ongoing notice has its own minimum-importance channel, apart from the channel that the
     * queue's messages use.
     */
    private static final String SERVICE_CHANNEL_ID = "ObriNix_Service";
    private static final String CHANNEL_ID = "ObriNix_Client";

    /**
     * Seeded with the seconds since the epoch and incremented for each message, so each message
     * shown while the process runs gets its own notification id.
     */
    private final AtomicInteger notificationId = new AtomicInteger((int) (System.currentTimeMillis() / 1000));
    private ScheduledExecutorService executor;
    /**
     * Volatile because onDestroy sets it on the main thread while connect reads it on the executor
     * thread.
     */
    private volatile boolean stopped;
    private Connection connection;
    private Channel channel;
    private String queueName;
    private String host;
    private int port;
    private String userName;
    private String password;

    @Override
    public void onCreate() {
        super.onCreate();
        // A daemon thread, and the only one, so connects, retries and closes run one at a time in
        // the order they were queued.
        executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, TAG);
            t.setDaemon(true);
            return t;
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called before the intent is checked, so even a start without settings promotes the
        // service.
        startForegroundNotice();
        // A restart with a null intent, or one without a queue name, leaves any current connection
        // as it is.
        if (intent == null || intent.getStringExtra("queueName") == null)
            return START_REDELIVER_INTENT;
        // For example, host "broker" with no port extra becomes {"broker", "5672"} when the system
        // property is unset.
        String[] address = brokerAddress(intent.getStringExtra("host"), intent.getIntExtra("port", DEFAULT_PORT));
        String newQueue = intent.getStringExtra("queueName");
        String newHost = address[0];
        // A port in the property that is not a number makes Integer.parseInt in brokerAddress
        // throw here, on the calling thread.
        int newPort = Integer.parseInt(address[1]);
        String newUser = intent.getStringExtra("userName");
        String newPassword = intent.getStringExtra("password");
        // The values are read from the intent on the main thread and compared and stored only on
        // the executor thread.
        executor.execute(() -> {
            boolean same = newQueue.equals(queueName) && newHost.equals(host) && newPort == port
                    && eq(newUser, userName) && eq(newPassword, password);
            // A repeated start with the same five settings and an open connection does nothing;
            // any changed setting, or a closed connection, closes the old one and connects again.
            if (same && connection != null && connection.isOpen())
                return;
            queueName = newQueue;
            host = newHost;
            port = newPort;
            userName = newUser;
            password = newPassword;
            closeQuietly();
            connect();
        });
        return START_REDELIVER_INTENT;
    }

    /**
     * The broker's host and port: from the intent, unless the {@value #HOST_PROPERTY} setting
     * names a host (and maybe a port) to use instead. This is the one place that reads the setting.
     */
    static String[] brokerAddress(String host, int port) {
        String setting = System.getProperty(HOST_PROPERTY);
        if (setting != null && !setting.trim().isEmpty()) {
            setting = setting.trim();
            int colon = setting.lastIndexOf(':');
            // "myhost:5673" sets both host and port; "myhost" sets only the host; ":5673" and a
            // value with two or more colons are taken whole as the host, keeping the intent's
            // port.
            if (colon > 0 && setting.indexOf(':') == colon) {
                host = setting.substring(0, colon);
                port = Integer.parseInt(setting.substring(colon + 1));
            } else {
                host = setting;
            }
        }
        return new String[]{host, String.valueOf(port)};
    }

    private void connect() {
        // A retry that was scheduled before onDestroy still runs after shutdown, and ends here.
        if (stopped)
            return;
        try {
            ConnectionFactory factory = new ConnectionFactory();
            factory.setHost(host);
            factory.setPort(port);
            if (userName != null)
                factory.setUsername(userName);
            if (password != null)
                factory.setPassword(password);
            // Recovery applies only after a connection has once succeeded; the scheduled retry
            // below covers a first connect that fails.
            factory.setAutomaticRecoveryEnabled(true);
            factory.setNetworkRecoveryInterval(RETRY_SECONDS * 1000L);
            factory.setConnectionTimeout(10000);
            connection = factory.newConnection("obrinix-android");
            channel = connection.createChannel();
            declareQueue();
            // The broker sends at most 10 unacknowledged messages to this channel at a time.
            channel.basicQos(10);
            // Kept in a local because closeQuietly and declareQueue replace the field, while an
            // ack must go to the channel that made the delivery, since delivery tags belong to one
            // channel.
            Channel consumerChannel = channel;
            DeliverCallback deliverCallback = (consumerTag, delivery) -> {
                try {
                    showMessage(new String(delivery.getBody(), StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    Log.e(TAG, "message not shown: " + e.getMessage());
                }
                // The ack is sent even when showing failed, so a message that cannot be shown is
                // not delivered again.
                consumerChannel.basicAck(delivery.getEnvelope().getDeliveryTag(), false);
            };
            // The false flag turns off automatic acknowledgement, leaving each ack to the callback
            // above.
            channel.basicConsume(queueName, false, deliverCallback, consumerTag -> Log.d(TAG, "consumer cancelled"));
            Log.d(TAG, "consuming " + queueName + " at " + host + ":" + port);
        } catch (IOException | java.util.concurrent.TimeoutException | RuntimeException e) {
            Log.e(TAG, "cannot consume " + queueName + " at " + host + ":" + port + ": " + e.getMessage());
            // Drops a half-open connection, so the retry starts from nothing.
            closeQuietly();
            if (!stopped) {
                try {
                    // Scheduling fails with RejectedExecutionException once onDestroy has shut the
                    // executor down.
                    executor.schedule(this::connect, RETRY_SECONDS, TimeUnit.SECONDS);
                } catch (java.util.concurrent.RejectedExecutionException stopping) {
                    // the service is being destroyed
                }
            }
        }
    }

    /** Uses the queue as it exists; creates a durable one when there is none yet. */
    private void declareQueue() throws IOException {
        try {
            // A passive declaration throws IOException when no queue of that name exists.
            channel.queueDeclarePassive(queueName);
        } catch (IOException missing) {
            // the failed passive declaration closes the channel
            channel = connection.createChannel();
            // Durable, not exclusive and not auto-deleted, so the queue stays when this client
            // disconnects.
            channel.queueDeclare(queueName, true, false, false, null);
        }
    }

    private void showMessage(String message) {
        String title = getString(R.string.app_name);
        String body = message;
        String icon = null;
        String image = null;
        try {
            // Text that is not valid JSON throws and is caught below; valid JSON that is not an
            // object is skipped, so either way the whole message becomes the body under the app's
            // name.
            JsonElement json = JsonParser.parseString(message);
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                title = text(object, "title", title);
                // The body falls back from "body" to "content" to "message" to empty:
                // {"title":"A","content":"B"} shows title A with body B.
                body = text(object, "body", text(object, "content", text(object, "message", "")));
                icon = text(object, "icon_url", null);
                image = text(object, "image_url", null);
            }
        } catch (RuntimeException plainText) {
            // not JSON: the whole message is the text
        }
        // The title and body travel as extras on the "RabbitMQNotification" action; a service can
        // start an activity only in a new task.
        Intent intent = new Intent(this, NotificationActivity.class).setAction("RabbitMQNotification")
                .putExtra("title", title).putExtra("body", body)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Notify notify = Notify.create(this)
                .setChannelId(CHANNEL_ID)
                .setChannelName("ObriNix")
                .setChannelDescription("ObriNix Description")
                .setId(notificationId.incrementAndGet())
                .setTitle(title)
                .setContent(body)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(R.color.primaryColor)
                .setAction(intent);
        // The large icon and big picture are set only when the message gives their URLs.
        if (icon != null)
            notify.setLargeIcon(icon).circleLargeIcon();
        if (image != null)
            notify.setBigPicture(image);
        notify.show();
    }

    private static String text(JsonObject object, String name, String fallback) {
        JsonElement value = object.get(name);
        // A missing name, JSON null, an object or an array all give the fallback; only a primitive
        // is read as text.
        return value != null && value.isJsonPrimitive() ? value.getAsString() : fallback;
    }

    private void startForegroundNotice() {
        try {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Notification channels exist only from Android O, and the notice must be on one
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(SERVICE_CHANNEL_ID,
                        "ObriNix service", NotificationManager.IMPORTANCE_MIN));
            }
            Notification notification = new NotificationCompat.Builder(this, SERVICE_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setOngoing(true)
                    .build();
            // From Android Q the foreground service type is passed, here data sync.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                startForeground(FOREGROUND_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            else
                startForeground(FOREGROUND_ID, notification);
        } catch (RuntimeException e) {
            // not allowed from the background on newer systems; the queue is consumed all the same
            Log.w(TAG, "startForeground: " + e.getMessage());
        }
    }

    private void closeQuietly() {
        try {
            if (connection != null)
                connection.close();
        } catch (IOException | RuntimeException ignored) {
        }
        // Cleared even when close fails, so the next start sees no open connection and connects
        // again.
        connection = null;
        channel = null;
    }

    private static boolean eq(String a, String b) {
        // Null-safe equality: two nulls count as equal.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public void onDestroy() {
        // Set first, so a connect that is running or queued stops short of retrying.
        stopped = true;
        // Queued before the shutdown, which still runs tasks already submitted, so the close
        // happens on the thread that owns the connection.
        executor.execute(this::closeQuietly);
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
