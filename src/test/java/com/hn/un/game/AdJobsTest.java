/*
 * Robolectric tests of GameMainActivity's ad rules: which ad each in-game screen shows, the
 * debounce between shows, the remote settings read from the hn.customData system property, the
 * back-key flow and the ad shown on return from background. HNAd in stubs makes a load finish
 * LOAD_MS later and closes a full-screen ad SHOW_MS later. The tests therefore advance the main
 * looper's clock with idle and count onAdShow log lines. Before each test the clock is fixed and
 * three static debounce timestamps are zeroed; after each test the property is cleared.
 */
package com.hn.un.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.time.Duration;

import com.hn.union.ad.sdk.api.HNAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Ads, remote ad settings, the back key and the return from background, run through the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /**
     * 1_800_000_000_000 ms is far above zero, so once the fields below are zeroed, the first show
     * in a test sees a gap well past any debounce window.
     */
    @Before
    public void resetDebounce() throws Exception {
        // The app's timers read System.currentTimeMillis, which Robolectric's clock drives here.
        SystemClock.setCurrentTimeMillis(1_800_000_000_000L);
        // setLong(null, ...) works only because these fields are static. Zeroing them keeps a
        // timestamp set earlier from blocking a show.
        for (String name : new String[]{"mRewardVideoTime", "mRewardVideoTime2", "mFullVideoTime"}) {
            Field f = GameMainActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            f.setLong(null, 0);
        }
    }

    @After
    public void clearSettings() {
        // launch sets this property for remote settings; clearing it returns the next test to the
        // defaults.
        System.clearProperty("hn.customData");
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task due by then, including
        // HNAd's delayed ready, reward and close callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static long logged(String tag, String msg) {
        // Counts exact message matches under the tag; shown() uses it with "<ad> onAdShow".
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
    }

    private static long shown(String ad) {
        return logged("GameMainActivity", ad + " onAdShow");
    }

    private static String settings(String events) {
        return "{\"customEvents\":[" + events + "]}";
    }

    /**
     * For example, event("AD_2", true, "5") gives
     * {"eventId":"AD_2","eventSwitch":true,"eventValue":"5"}; the value is always written as a
     * JSON string.
     */
    private static String event(String id, boolean on, String value) {
        return "{\"eventId\":\"" + id + "\",\"eventSwitch\":" + on + ",\"eventValue\":\"" + value + "\"}";
    }

    /**
     * With null the property is left unset, so the defaults apply. The final idle of LOAD_MS lets
     * loads started during setup become ready before the test acts.
     */
    private static GameMainActivity launch(String customData) {
        if (customData != null) {
            System.setProperty("hn.customData", customData);
        }
        GameMainActivity activity = Robolectric.setupActivity(GameMainActivity.class);
        idle(HNAd.LOAD_MS);
        return activity;
    }

    private static int ad(GameMainActivity activity, String name) throws Exception {
        Field f = GameMainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        // Reads an int instance field by name, such as AD_1, straight from the activity.
        return f.getInt(activity);
    }

    private static String pageAnswer(GameMainActivity activity) {
        // The activity answers the page by evaluating JavaScript on the WebView; this returns the
        // last such script.
        return shadowOf(activity.webview).getLastEvaluatedJavascript();
    }

    @Test
    public void rewardVideoFromPage() {
        // There is no idle after setup, so the reward video is not ready yet.
        GameMainActivity activity = Robolectric.setupActivity(GameMainActivity.class);
        // Not loaded yet: the page is told no, a load starts and a toast asks to wait.
        assertFalse(activity.showRewardVideo());
        assertEquals("window.GameMainActivity.onRewarded(false)", pageAnswer(activity));
        idle(HNAd.LOAD_MS);
        assertEquals("暂无广告，请稍等。", ShadowToast.getTextOfLatestToast());
        // Ready now, but within 3 s of the last call: still no.
        assertFalse(activity.showRewardVideo());
        assertEquals(0, shown("rewardVideo"));

        // 3000 ms more brings the clock to 3500 ms after the first call, and the third call is
        // accepted and shows the ad.
        idle(3000);
        assertTrue(activity.showRewardVideo());
        assertEquals(1, shown("rewardVideo"));
        // SHOW_MS later HNAd rewards and then closes the ad, after which the page is sent true.
        idle(1000);
        assertEquals("window.GameMainActivity.onRewarded(true)", pageAnswer(activity));
    }

    @Test
    public void endAnimationAlternatesInterstitialAndFullVideoWithFeed() {
        GameMainActivity activity = launch(null);
        activity.handleInGame("结束交互动画界面", true);
        // The extra LOAD_MS lets the feed load, since HNAd loads a feed that is not ready when it
        // is first shown.
        idle(HNAd.LOAD_MS);
        assertEquals(1, shown("interstitial"));
        assertEquals(1, logged("HNAd", "FEED 1000003053 setVisibility true"));
        // Each idle(1000) equals HNAd.SHOW_MS, so the previous full-screen ad has closed before
        // the next call. Successive calls give interstitial, then fullVideo, then interstitial.
        idle(1000);
        activity.handleInGame("结束交互动画界面", true);
        assertEquals(1, shown("fullVideo"));
        idle(1000);
        activity.handleInGame("结束交互动画界面", true);
        assertEquals(2, shown("interstitial"));
        // Hiding the screen hides the same feed once.
        activity.handleInGame("结束交互动画界面", false);
        assertEquals(1, logged("HNAd", "FEED 1000003053 setVisibility false"));
    }

    @Test
    public void deathScreenShowsFeedAndInterstitialAndBlocksOthersUntilClosed() {
        GameMainActivity activity = launch(null);
        activity.handleInGame("游戏死亡结束界面", true);
        idle(HNAd.LOAD_MS);
        assertEquals(1, shown("interstitial"));
        assertEquals(1, logged("HNAd", "FEED 1000003053 setVisibility true"));

        // While interstitial 1 shows, the menu screen's interstitial 3 does not.
        activity.handleInGame("菜单选择界面", true);
        assertEquals(0, shown("interstitial3"));
        // After SHOW_MS interstitial 1 has closed, and the same screen's second call now shows
        // interstitial3.
        idle(1000);
        activity.handleInGame("菜单选择界面", true);
        assertEquals(1, shown("interstitial3"));
        // Each of the two menu-screen calls hid the feed, so there are two hide lines.
        assertEquals(2, logged("HNAd", "FEED 1000003053 setVisibility false"));
        // Not a ".tf2" package: the menu screen does not bring the feed back.
        assertEquals(1, logged("HNAd", "FEED 1000003053 setVisibility true"));
    }

    @Test
    public void chanceScreensShowInterstitial2OncePerInterval() {
        // AD_3 is set to 100 and AD_2 to 5. The call 1000 ms after the first show does not show;
        // the one at 5100 ms, past 5 s, does.
        GameMainActivity activity = launch(settings(event("AD_3", true, "100") + "," + event("AD_2", true, "5")));
        activity.handleInGame("超凡开局界面", true);
        assertEquals(1, shown("interstitial2"));
        idle(1000);
        activity.handleInGame("超凡开局界面", true);
        assertEquals(1, shown("interstitial2"));
        idle(4100);
        activity.handleInGame("超凡开局界面", true);
        assertEquals(2, shown("interstitial2"));
    }

    @Test
    public void matchingScreenShowsFeed3AndHidesFeed() {
        GameMainActivity activity = launch(null);
        activity.handleInGame("匹配中界面", true);
        idle(HNAd.LOAD_MS);
        assertEquals(1, logged("HNAd", "FEED 1000003061 setVisibility true"));
        assertEquals(1, logged("GameMainActivity", "设置feed广告Visibility：false"));
        activity.handleInGame("匹配中界面", false);
        assertEquals(1, logged("HNAd", "FEED 1000003061 setVisibility false"));
    }

    @Test
    public void gameScreenShowsInterstitial3EveryAd1SecondsUntilHidden() {
        GameMainActivity activity = launch(settings(event("AD_1", true, "30")));
        activity.handleInGame("游戏界面", true);
        // 29.9 s is just short of AD_1's 30 s, so nothing has shown yet. 30.1 s gives the first
        // show and 60.1 s the second.
        idle(29_900);
        assertEquals(0, shown("interstitial3"));
        idle(200);
        assertEquals(1, shown("interstitial3"));
        idle(30_000);
        assertEquals(2, shown("interstitial3"));
        // Hiding the game screen stops the repeats, so 120 s more adds no show.
        activity.handleInGame("游戏界面", false);
        idle(120_000);
        assertEquals(2, shown("interstitial3"));
    }

    @Test
    public void remoteSettingsRules() throws Exception {
        GameMainActivity activity = launch(settings(event("AD_1", true, "30") + ","
                + event("AD_9", false, "50") + "," + event("AD_10", false, "50") + ","
                + event("AD_2", true, "abc") + "," + event("AD_3", false, "50") + ",7,"
                + event("AD_4", true, "99")));
        assertEquals(30, ad(activity, "AD_1"));
        // AD_9 and AD_10 switched off become 0, while AD_3 switched off below keeps its default.
        // Reading stops at the bare 7.
        assertEquals(0, ad(activity, "AD_9"));
        assertEquals(0, ad(activity, "AD_10"));
        assertEquals(5, ad(activity, "AD_2"));   // not a number: kept
        assertEquals(10, ad(activity, "AD_3"));  // switched off: kept
        assertEquals(10, ad(activity, "AD_4"));  // after a non-object element: not read

        // Settings without customEvents keep every default, such as 60 for AD_1 and 5 for AD_9.
        // launch overwrites the property set above.
        activity = launch("{\"other\":[]}");
        assertEquals(60, ad(activity, "AD_1"));
        assertEquals(5, ad(activity, "AD_9"));
    }

    private static AlertDialog backKey(GameMainActivity activity) {
        // Only ACTION_DOWN is dispatched. The latest dialog is null if none has been shown yet.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void cancelQuit(GameMainActivity activity, AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);   // the click reaches the quit listener through the main looper
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backKeyPlaysRewardVideo2ThenAsksToQuit() {
        // With AD_9 at 100 and AD_10 at 0, the key plays rewardVideo2 first and shows no dialog
        // yet. The quit dialog appears only after SHOW_MS closes the video, and fullVideo never
        // shows.
        GameMainActivity activity = launch(settings(event("AD_9", true, "100") + "," + event("AD_10", true, "0")));
        assertNull(backKey(activity));
        assertEquals(1, shown("rewardVideo2"));
        idle(1000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, shown("fullVideo"));
        cancelQuit(activity, dialog);
    }

    @Test
    public void backKeyShowsFullVideoByAd10AndAsksToQuitAtOnce() {
        // With the reverse settings, fullVideo shows and the quit dialog is up at once from the
        // same key press.
        GameMainActivity activity = launch(settings(event("AD_9", true, "0") + "," + event("AD_10", true, "100")));
        AlertDialog dialog = backKey(activity);
        assertTrue(dialog.isShowing());
        assertEquals(0, shown("rewardVideo2"));
        assertEquals(1, shown("fullVideo"));
        cancelQuit(activity, dialog);
    }

    @Test
    public void returnFromBackgroundShowsInterstitial3AfterSplashLaunch() {
        // After the splash launch, 1000 ms pass with no interstitial3, so the first foreground
        // does not trigger it.
        ActivityController<GameMainActivity> main = LaunchTest.launchThroughSplash();
        idle(1000);
        assertEquals(0, shown("interstitial3"));

        main.pause().stop();
        main.restart().start().resume();
        // interstitial3 shows between 600 and 800 ms after resuming: there is nothing at 600 and
        // one at 800.
        idle(600);
        assertEquals(0, shown("interstitial3"));
        idle(200);
        assertEquals(1, shown("interstitial3"));
    }

    @Test
    public void firstForegroundOntoGameIsSkipped() {
        // Built directly, without the splash, so 2 s after the first foreground no interstitial3
        // shows.
        Robolectric.buildActivity(GameMainActivity.class).setup();
        idle(2000);
        assertEquals(0, shown("interstitial3"));
    }

    @Test
    public void lifecycleReachesSdkAndEveryAd() {
        ActivityController<GameMainActivity> controller = Robolectric.buildActivity(GameMainActivity.class).setup();
        GameMainActivity activity = controller.get();
        Configuration land = new Configuration(activity.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.pause().stop().restart().start().resume().newIntent(new Intent())
                .configurationChange(land).saveInstanceState(new Bundle());
        // Called directly on the activity, with a null intent and empty arrays.
        activity.onActivityResult(1, 0, null);
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        controller.pause().stop().destroy();
        for (String call : new String[]{"onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy",
                "onNewIntent", "onConfigurationChanged", "onActivityResult", "onRequestPermissionsResult"}) {
            assertTrue(call, logged("HNCUnionSDK", call + " GameMainActivity") > 0);
        }
        for (String call : new String[]{"onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy",
                "onNewIntent", "onSaveInstanceState", "onConfigurationChanged"}) {
            long ads = ShadowLog.getLogsForTag("HNAd").stream().filter(l -> l.msg.endsWith(" " + call)).count();
            // The count must be a positive multiple of 9, one line per ad for each call. onPause
            // runs twice in this sequence, so nine ads give 18.
            assertTrue(call, ads % 9 == 0 && ads > 0);
        }

        GameApp app = (GameApp) RuntimeEnvironment.getApplication();
        // Application callbacks are called directly, and each must log exactly once under GameApp.
        app.onConfigurationChanged(land);
        app.onLowMemory();
        app.onTerminate();
        for (String call : new String[]{"onApplicationConfigurationChanged", "onApplicationLowMemory", "onApplicationTerminate"}) {
            assertEquals(call, 1, logged("HNCUnionSDK", call + " GameApp"));
        }
    }

    @Test
    public void randomSuccessRateBounds() {
        // Repeated 50 times because the result is random: 100 must always succeed, and 0, 101 and
        // -1 must always fail.
        for (int i = 0; i < 50; i++) {
            assertTrue(GameMainActivity.randomSuccessRate(100));
            assertFalse(GameMainActivity.randomSuccessRate(0));
            assertFalse(GameMainActivity.randomSuccessRate(101));
            assertFalse(GameMainActivity.randomSuccessRate(-1));
        }
    }
}
