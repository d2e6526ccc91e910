package com.obrinix.utils.Crash;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

/**
 * Used to initialize {@link CrashHandler}. It detects which process it is called from and initialize
 * {@link CrashHandler} only if the call is from the application's main process.
 */
public class CrashHelper {

    /**
     * Initialize the crash handler for the given context using default configuration.
     *
     * @param application The current application instance.
     */
    public static void initCrashHandler(Application application){
        LogUtil.d("initCrashHandler");
        Context context = application.getApplicationContext();
        int processId = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running processes to find the entry for this process's own pid.
        for(ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()){
            // Both pid and process name must match. Secondary processes of the same app have other
            // names, for example package plus ":suffix", so they keep their existing handler.
            if(processInfo.pid == processId &&
                    processInfo.processName.equalsIgnoreCase(context.getPackageName())){
                // Replaces the process-wide default handler used by every thread that has no
                // handler of its own.
                Thread.setDefaultUncaughtExceptionHandler(
                        CrashHandler.getInstance(
                                context,
                                new CrashConfiguration.Builder().build()
                        )
                );
                LogUtil.d("setDefaultUncaughtExceptionHandler");
            }
        }
    }

    /**
     * Initialize the crash handler for the given context using provided crash configuration.
     *
     * @param application The current application instance.
     * @param config An instance of {@link CrashConfiguration}
     */
    public static void initCrashHandler(Application application, CrashConfiguration config) {
        LogUtil.d("initCrashHandler");
        Context context = application.getApplicationContext();
        int processId = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for(ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()){
            // Same matching as the default-configuration overload. Only the supplied config
            // differs.
            if(processInfo.pid == processId &&
                    processInfo.processName.equalsIgnoreCase(context.getPackageName())){
                Thread.setDefaultUncaughtExceptionHandler(
                        CrashHandler.getInstance(
                                context,
                                config
                        )
                );
                LogUtil.d("setDefaultUncaughtExceptionHandler");
            }
        }
    }
}
