package com.obrinix.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.obrinix.config.Constants;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;

/**
 * Keeps the messenger connection alive once it has connected. Every
 * {@link Constants#MESSENGER_INTERVAL_IN_MILLIS} it asks MessengerService to invoke the hub's
 * Activate (which reconnects first when the connection has dropped); when MessengerService is no
 * longer running it starts it again.
 */
public class MessengerIntervalService extends Service {
    private static final String TAG = "MessengerInterval";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            keepAlive();
            handler.postDelayed(this, Constants.MESSENGER_INTERVAL_IN_MILLIS);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // HomeView starts this on every successful connection; one schedule serves them all.
        if (!scheduled) {
            scheduled = true;
            handler.postDelayed(tick, Constants.MESSENGER_INTERVAL_IN_MILLIS);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        scheduled = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void keepAlive() {
        if (GlobalBus.getBus().hasSubscriberForEvent(MessengerEvents.InvokeActivate.class)) {
            GlobalBus.getBus().post(new MessengerEvents.InvokeActivate(MessengerService.ConversationHub.Activate.toString()));
        } else {
            Log.d(TAG, "messenger service stopped, starting it again");
            try {
                startService(new Intent(this, MessengerService.class));
            } catch (IllegalStateException e) {
                // the app is in the background and may not start services now; the next tick retries
                Log.d(TAG, "keepAlive: " + e.getMessage());
            }
        }
    }
}
