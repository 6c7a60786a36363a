/*
 * Checks the game screen: the WebView loads the bundled page with the activity exposed to its
 * JavaScript as GameMainActivity, and a splash image sits over it for about two seconds. Page
 * calls made from another thread reach the activity only when the main looper runs.
 */
package com.hn.un.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The game screen: the page in the WebView, the splash image over it, and the page's bridge. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    private static int splashResource(GameMainActivity activity) {
        ImageView image = activity.bgimageView;
        // Fails unless the image is still a child of relativeLayout; otherwise returns the
        // drawable's resource id.
        assertSame(activity.relativeLayout, image.getParent());
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pageLoadsWithBridgeUnderSplashThatGoesAfterTwoSeconds() {
        GameMainActivity activity = Robolectric.setupActivity(GameMainActivity.class);
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webview).getLastLoadedUrl());
        assertSame(activity, shadowOf(activity.webview).getJavascriptInterface("GameMainActivity"));
        assertEquals(R.drawable.static_splash, splashResource(activity));

        // At 1.9 s the splash is still attached; at 2.1 s it has been removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertSame(activity.relativeLayout, activity.bgimageView.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(activity.bgimageView.getParent());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeUsesLandscapeSplash() {
        // The land qualifier makes the landscape drawable the splash.
        GameMainActivity activity = Robolectric.setupActivity(GameMainActivity.class);
        assertEquals(R.drawable.land_static_splash, splashResource(activity));
    }

    @Test
    public void bridgeCallsReachTheActivity() throws Exception {
        GameMainActivity activity = Robolectric.setupActivity(GameMainActivity.class);
        // Debug logs the text as it is under webviewDebug.
        activity.Debug("hello from page");
        assertTrue(ShadowLog.getLogsForTag("webviewDebug").stream().anyMatch(l -> l.msg.equals("hello from page")));

        // From the page's thread, handleInGame only reaches onHandleInGame once the UI thread runs it.
        Thread page = new Thread(() -> activity.handleInGame("首页界面", true));
        page.start();
        page.join();
        String expected = "onHandleInGame nodeName=首页界面, isShow=true";
        assertFalse(ShadowLog.getLogsForTag("webviewDebug").stream().anyMatch(l -> l.msg.equals(expected)));
        // idle() runs the posted task, and only then is the message logged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("webviewDebug").stream().anyMatch(l -> l.msg.equals(expected)));
    }
}
