/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
 * registry here serves. Only the members this app calls, written from its callers.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Starts named traces; each records its own start and stop time and logs its duration. */
public class FirebasePerformance {

    /** A trace with the given name, already started. */
    public static Trace startTrace(String name) {
        Trace trace = new Trace(name);
        trace.start();
        return trace;
    }
}
