/*
 * Wraps one SignalR hub connection that is built with a bearer token header and started on a
 * BackgroundTask thread. The constructor builds the connection and starts the first connect, and a
 * close handler connects again unless disconnect set stopRequested. invoke sends at once when the
 * state is CONNECTED. Otherwise it calls connect with a callback that runs invoke again after a
 * successful start. The volatile stopRequested flag is shared by connect, disconnect and the close
 * handler to tell a requested stop from a lost connection.
 */
package com.obrinix.api.signalR;

import com.obrinix.api.ApiClient;
import android.util.Log;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.OnClosedCallback;
import com.obrinix.utils.AppController;
import com.obrinix.utils.BackgroundTask;

import java.util.concurrent.TimeUnit;

public class SignalRConnection {
    private static final String TAG = "SignalRConnection";
    private final String url;
    private HubConnection connection;
    private final OnSignalRConnected onSignalRConnected;
    /**
     * volatile because disconnect writes it on the caller's thread while the close handler reads
     * it from the connection's callback.
     */
    private volatile boolean stopRequested;

    public SignalRConnection(String url,OnSignalRConnected onSignalRConnected) {
        this.url = url;
        this.onSignalRConnected = onSignalRConnected;
        // Constructing the object starts connecting. The token is read only here, so every later
        // start sends the same Authorization header.
        configureConnection();
    }

    public HubConnection getConnection() {
        return connection;
    }

    public String getConnectionId() {
        if (connection != null) {
            return connection.getConnectionId();
        }
        // This is null until a connection is built.
        return null;
    }

    public boolean isConnected() {
        return connection != null && connection.getConnectionState() == HubConnectionState.CONNECTED;
    }

    public HubConnectionState getConnectionState() {
        if (connection != null) {
            return connection.getConnectionState();
        }
        return HubConnectionState.DISCONNECTED;
    }

    /**
     * When not connected, the message waits for a start. The callback runs only if that start
     * completes, so a failed start leaves the message unsent.
     */
    public void invoke(String event, Object... parameters) {
        if (isConnected()) {
            sendMessage(event, parameters);
        } else {
            reconnectAndInvoke(event, parameters);
        }
    }

    private void sendMessage(String event, Object... parameters) {

        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    // Runs on the BackgroundTask thread. A send failure goes to
                    // reconnectAndInvoke, which connects only if the state is not CONNECTED.
                    connection.send(event, parameters);
                } catch (Exception e) {
                    Log.e(TAG, "sendMessage: " + e.getMessage());
                    reconnectAndInvoke(event, parameters);
                }
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        }.execute();

    }

    public void connect(OnConnectedCallback callback) {
        // Cleared so that, after an earlier disconnect, a close following this start triggers
        // reconnecting again.
        stopRequested = false;

        new BackgroundTask() {
            @Override
            public void doInBackground() {

                try {
                    // blockingAwait holds the background thread for up to 10 seconds. On success,
                    // onSignalRConnected is notified before the per-call callback. An error or
                    // timeout throws into the catch below.
                    connection.start()
                            .timeout(10, TimeUnit.SECONDS)
                            .doOnError(error -> {
                                Log.e(TAG, "Connection Error: " + error.getMessage());

                            })
                            .doOnComplete(() -> {

                                if (onSignalRConnected!=null){
                                    onSignalRConnected.connectionSucceed();
                                }

                                Log.d(TAG, "Connection Succeeded");
                                if (callback != null) {
                                    callback.onConnected();
                                }

                            })
                            .blockingAwait();

                } catch (Exception e) {
                    Log.e(TAG, "Connection failed: " + e.getMessage());
                    // After a failed start the connection is stopped, but the field is kept for
                    // the next connect.
                    cleanupConnection();

                }

            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        }.execute();


    }

    private void reconnectAndInvoke(String event, Object... parameters) {
        if (connection == null || connection.getConnectionState() != HubConnectionState.CONNECTED) {
            // Example: invoke("x") while disconnected calls connect. On completion invoke("x")
            // runs again, finds isConnected true, and calls sendMessage.
            connect(() -> invoke(event, parameters));
        }
    }

    public void disconnect() {
        if (connection != null && connection.getConnectionState() == HubConnectionState.CONNECTED) {
            // Set before stop so the close handler fired by this stop does not connect again. When
            // the state is not CONNECTED, nothing is changed.
            stopRequested = true;
            // Blocks the calling thread until the stop completes.
            connection.stop().blockingAwait();
        }
    }

    public void onConnectionClosed(OnClosedCallback onClosedCallback) {
        if (connection != null) {
            connection.onClosed(onClosedCallback);
        }
    }

    private void configureConnection() {
        // The token comes from AppController's userData at build time, so a new token needs a new
        // SignalRConnection.
        connection = HubConnectionBuilder.create(ApiClient.serverUrl(url))
                .withHeader("Authorization", "Bearer " + AppController.getInstance().userData.getToken())
                .build();

        // Every close reported here starts a new connect attempt, unless disconnect was called.
        connection.onClosed(e -> {
            Log.e(TAG, "Connection closed: " + (e != null ? e.getMessage() : null));
            if (!stopRequested) {
                connect(() -> {
                });
            }
        });

        // Keep-alive interval in milliseconds: 10 * 1000 = 10 seconds.
        connection.setKeepAliveInterval(10 * 1000);

        // The first start passes an empty callback, so only onSignalRConnected hears of success.
        connect(() -> {
        });
    }


    private void cleanupConnection() {
        if (connection != null) {
            try {
                connection.stop().blockingAwait();
            } catch (Exception e) {
                Log.e(TAG, "cleanupConnection: " + e.getMessage());
            }
            // The field is kept, so a later connect starts the same connection with its handlers.
        }
    }

    /**
     * Called on the background thread after a start completes.
     */
    public interface OnConnectedCallback {
        void onConnected();
    }

    public interface OnSignalRConnected{
        void connectionSucceed();
    }

}
