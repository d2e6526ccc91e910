/*
 * Robolectric tests of the crash reporter that the app installs as the default uncaught-exception
 * handler. A crash is sent as PUT api/Crash/Create carrying its stack trace and an empty
 * description, and a second report soon after sends nothing. A report that carries a message is
 * sent with the description "notCrash".
 */
package com.obrinix.utils;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Before
    public void setUp() {
        manager(null);
    }

    /** The installed handler reports an uncaught crash once; another inside 10 s is dropped. */
    @Test
    public void crashIsReportedOnceWithinTenSeconds() {
        int m = mark();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof com.obrinix.utils.Crash.CrashHandler);
        // Calling the handler directly, not throwing, lets the test thread go on after the crash.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom-crash"));
        StubServer.Request r = sent(m, "PUT", "api/Crash/Create");
        JsonObject body = r.json().getAsJsonObject();
        assertTrue(body.get("exception").getAsString().contains("boom-crash"));
        // The test class name appears because the exception text holds the stack trace, not only
        // the message.
        assertTrue(body.get("exception").getAsString().contains("CrashReportTest"));
        assertEquals("", body.get("description").getAsString());

        AppController.getInstance().build.getReporter().report(new IllegalStateException("second"), "");
        // Idling 800 ms gives a second request time to reach the server before the count, so a
        // count of 1 proves it was dropped.
        AppRunner.idleFor(800);
        assertEquals(1, since(m, "PUT", "api/Crash/Create").size());
    }

    /** A report carrying a message (a caught error, not a crash) is marked "notCrash". */
    @Test
    public void reportWithMessageIsMarkedNotCrash() {
        int m = mark();
        AppController.getInstance().build.getReporter().report(new RuntimeException("handled"), "while saving");
        JsonObject body = sent(m, "PUT", "api/Crash/Create").json().getAsJsonObject();
        assertEquals("notCrash", body.get("description").getAsString());
        // The message comes first, followed by one space and then the exception text.
        assertTrue(body.get("exception").getAsString().startsWith("while saving "));
    }
}
