package com.obrinix.utils.Crash;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The process's uncaught-exception handler: records the exception as its configuration says, then
 * passes it on to the handler that was in place before, so the app still stops as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final CrashConfiguration configuration;
    private final Thread.UncaughtExceptionHandler previousHandler;

    private CrashHandler(Context context, CrashConfiguration configuration, Thread.UncaughtExceptionHandler previousHandler) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configuration = configuration;
        this.previousHandler = previousHandler;
    }

    /**
     * The handler for this configuration. Called again, it keeps the first handler's predecessor,
     * so installing it twice never makes it call itself.
     */
    public static synchronized CrashHandler getInstance(Context context, CrashConfiguration configuration) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof CrashHandler)
            previous = ((CrashHandler) previous).previousHandler;
        return new CrashHandler(context, configuration, previous);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            LogUtil.d("uncaughtException in " + thread.getName() + ": " + throwable);
            if (configuration.isSaveToLocal())
                saveToLocal(throwable);
            if (configuration.isReportToServer() && configuration.getReporter() != null)
                configuration.getReporter().report(throwable, "");
        } catch (Throwable ignored) {
            // recording must never hide the original crash
        }
        if (previousHandler != null)
            previousHandler.uncaughtException(thread, throwable);
    }

    private void saveToLocal(Throwable throwable) throws IOException {
        String folderPath = configuration.getLocalFolderPath();
        File folder = folderPath != null ? new File(folderPath) : new File(context.getFilesDir(), "Crash");
        if (!folder.isDirectory() && !folder.mkdirs())
            folder = new File(context.getFilesDir(), "Crash");
        folder.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(folder, "crash_" + stamp + ".txt");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", sdk " + Build.VERSION.SDK_INT);
            writer.println("time: " + stamp);
            throwable.printStackTrace(writer);
        }
    }
}
