/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
 * registry here serves. Only the members this app calls, written from its callers.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

/**
 * A timed section of the app. Where Firebase would upload it, this records the start and stop
 * times and writes the duration to the log (tag "FirebasePerformance").
 */
public class Trace {
    private static final String TAG = "FirebasePerformance";
    private final String name;
    private long startTime = -1;
    private long stopTime = -1;

    public Trace(String name) {
        this.name = name;
    }

    /** Starts timing; a trace starts once. */
    public void start() {
        if (startTime >= 0) {
            Log.w(TAG, "trace " + name + " already started");
            return;
        }
        startTime = SystemClock.elapsedRealtime();
    }

    /** Stops timing and logs the duration; stopping an unstarted or stopped trace does nothing. */
    public void stop() {
        if (startTime < 0 || stopTime >= 0) {
            Log.w(TAG, "trace " + name + " not running");
            return;
        }
        stopTime = SystemClock.elapsedRealtime();
        Log.d(TAG, "trace " + name + ": " + (stopTime - startTime) + " ms");
    }
}
