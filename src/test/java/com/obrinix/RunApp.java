package com.obrinix;

import android.app.Activity;
import android.content.Intent;

import com.obrinix.ui.activities.Splash.SplashView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): creates AppController, launches SplashView against the backend
 * stand-in and a local RabbitMQ broker, follows every activity the app starts, and writes a PNG of each screen it reaches to
 * target/screens/. Not a test: run it with mvn test -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + AppRunner.server().url());
        System.out.println("RabbitMQ broker at " + AppRunner.broker().uri());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashView.class);
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Activity activity = AppRunner.launch(intent);
            AppRunner.idleFor(1500);
            String name = screen + "-" + activity.getClass().getSimpleName();
            System.out.println("screen " + name + ": " + AppRunner.screenshot(activity, name).getPath());
            intent = AppRunner.nextStarted(3000);
        }
    }
}
