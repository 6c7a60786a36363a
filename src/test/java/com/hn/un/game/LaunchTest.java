/*
 * Launches the app the way the launcher does and checks that the game page loads;
 * launchThroughSplash is also used by AdJobsTest for the return-from-background case.
 */
package com.hn.un.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, with Robolectric as the host: the launcher's intent opens
 * GameSplashActivity, the clock runs past its 3 s delay and the splash, and GameMainActivity is built
 * from the intent that the splash started. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Launches the app from its launcher intent and returns the game screen that the splash opened. */
    static ActivityController<GameMainActivity> launchThroughSplash() {
        GameApp app = (GameApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<GameSplashActivity> splash =
                Robolectric.buildActivity(GameSplashActivity.class, launch).setup();

        // 5 s covers the splash's 3 s delay. Afterwards the splash must be finishing and must have
        // started GameMainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(GameMainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric records the started intent but does not build the next activity, so it is
        // built here. The splash is torn down only afterwards, matching Android, where the
        // previous activity stops once the next one is up.
        ActivityController<GameMainActivity> main = Robolectric.buildActivity(GameMainActivity.class, next).setup();
        splash.pause().stop().destroy();
        return main;
    }

    @Test
    public void launcherOpensGameThroughSplash() {
        GameMainActivity main = launchThroughSplash().get();
        // Waits 3 s more before reading the URL; println writes the page to the test output.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String page = shadowOf(main.webview).getLastLoadedUrl();
        System.out.println("Game screen shows " + page);
        assertEquals("file:///android_asset/index.html", page);
    }
}
