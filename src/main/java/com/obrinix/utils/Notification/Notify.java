/*
 * Chained setters only store values on one instance, so they can come in any order but must all
 * come before show(), which reads them once. show() then registers the channel on Android 8.0 and
 * later, wraps the tap intent in a PendingIntent keyed by the id, and sets the accent colour. It
 * also adds any downloaded images before posting. Each download blocks the calling thread, with
 * connect and read each timing out after TIMEOUT_MS.
 */
package com.obrinix.utils.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.obrinix.ui.activities.Splash.SplashView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Builds and shows a notification:
 * {@code Notify.create(context).setTitle(..).setContent(..).setAction(intent).show()}.
 * A tap opens the given intent, or the app at its splash screen when none is set. Images given
 * by URL are fetched only off the main thread (message services run there); on the main thread
 * the notification goes out without them.
 */
public class Notify {
    private static final String TAG = "Notify";
    private static final String DEFAULT_CHANNEL_ID = "ObriNix_Client";
    private static final int TIMEOUT_MS = 5000;

    private final Context context;
    private String channelId = DEFAULT_CHANNEL_ID;
    private String channelName = "ObriNix";
    private String channelDescription = "";
    /**
     * The clock is truncated to its low 32 bits, which may be negative. Notifications built in
     * different milliseconds therefore usually get different ids and stack instead of replacing
     * each other.
     */
    private int id = (int) System.currentTimeMillis();
    private CharSequence title = "";
    private CharSequence content = "";
    private int smallIcon = android.R.drawable.ic_dialog_info;
    private Integer colorRes;
    private String largeIconUrl;
    private boolean circleLargeIcon;
    private String bigPictureUrl;
    private Intent action;

    private Notify(Context context) {
        // The application context keeps this builder from holding on to an activity. The given
        // context is the fallback when the application context is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Notify create(Context context) {
        return new Notify(context);
    }

    public Notify setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public Notify setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public Notify setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
        return this;
    }

    /** A later notification with the same id replaces this one. */
    public Notify setId(int id) {
        this.id = id;
        return this;
    }

    public Notify setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Notify setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public Notify setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Accent colour, given as a colour resource id. */
    public Notify setColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public Notify setLargeIcon(String url) {
        this.largeIconUrl = url;
        return this;
    }

    /** Shows the large icon cropped to a circle. */
    public Notify circleLargeIcon() {
        this.circleLargeIcon = true;
        return this;
    }

    /** An image shown when the notification is expanded. */
    public Notify setBigPicture(String url) {
        this.bigPictureUrl = url;
        return this;
    }

    /** The activity intent a tap starts. */
    public Notify setAction(Intent action) {
        this.action = action;
        return this;
    }

    /** Posts the notification and returns its id. */
    public int show() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance; the
            // platform only updates the name and description. Calling this on every show() is
            // therefore harmless, but a changed importance is ignored.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(channelDescription);
            manager.createNotificationChannel(channel);
        }

        Intent intent = action;
        if (intent == null) {
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
            // makes the app start fresh at the splash screen instead of on top of an existing
            // task.
            intent = new Intent(context, SplashView.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // The id is the request code, so each id gets its own PendingIntent. FLAG_UPDATE_CURRENT
        // refreshes the extras when one with the same id and an equal intent already exists.
        // FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        Integer accent = resolveColor();
        if (accent != null)
            builder.setColor(accent);

        // A background thread without a looper gets null here, which differs from the main looper,
        // so it counts as allowed to fetch.
        boolean mayFetch = Looper.myLooper() != Looper.getMainLooper();
        if (mayFetch && largeIconUrl != null && !largeIconUrl.isEmpty()) {
            Bitmap icon = download(largeIconUrl);
            if (icon != null)
                builder.setLargeIcon(circleLargeIcon ? toCircle(icon) : icon);
        }
        // This style replaces the BigTextStyle set above, so with a picture the content text
        // appears as the summary under the image.
        if (mayFetch && bigPictureUrl != null && !bigPictureUrl.isEmpty()) {
            Bitmap picture = download(bigPictureUrl);
            if (picture != null)
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(content));
        }

        // Posting with an id that is already showing updates that notification in place.
        manager.notify(id, builder.build());
        return id;
    }

    /**
     * Null means leave the system's default accent. This covers both an unset colour and a
     * resource id that does not resolve.
     */
    private Integer resolveColor() {
        if (colorRes == null)
            return null;
        try {
            return ContextCompat.getColor(context, colorRes);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Any failure gives null, whether it is a bad URL, a timeout or an HTTP error. BitmapFactory
     * also returns null for data it cannot decode, so the caller just skips the image. The
     * connection is closed in every case.
     */
    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Log.d(TAG, "image not loaded: " + url + " " + e.getMessage());
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    /**
     * The image is cropped to its central square and drawn as a circle. For a 200x100 image, size
     * is 100 and the crop starts at x=50, y=0. The circle has radius 50 centred at (50,50), and
     * its corners stay transparent because the output is ARGB_8888.
     */
    private static Bitmap toCircle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
