/*
 * Robolectric tests that launch GameMainActivity before each test, call its static account,
 * payment, subscription, report and stats methods, and check the exact messages logged under the
 * GameMainActivity and HNCUnionSDK tags, so any change in message wording fails them. The metadata
 * test instead installs its own Bundle as the package's application metaData and checks the
 * fallbacks of getMetaDataFromApplication.
 */
package com.hn.un.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Sign-in, pay, missing orders, subscriptions, reports and stats through the account stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private GameMainActivity activity;

    @Before
    public void launch() {
        // setupActivity runs create, start and resume, so whatever the activity does at start,
        // such as the login checked below, is already logged when a test begins.
        activity = Robolectric.setupActivity(GameMainActivity.class);
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text, in logging order, so tests can match whole messages with
        // contains.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void loginAtStartGetsGuest() {
        List<String> app = logs("GameMainActivity");
        assertTrue(app.contains("login onSuccess "));
        assertTrue(app.contains("UserInfo{userId='', userName=''}"));
    }

    @Test
    public void payIsUnpaidForAFreshOrder() {
        GameMainActivity.pay();
        GameMainActivity.pay();
        // Requires exactly 22 digits, then the pay code and the activity name. matches() drops
        // lines that do not match in full, and group(1) is the order number.
        Pattern sent = Pattern.compile("pay order (\\d{22}) code test1 GameMainActivity");
        List<String> orders = logs("HNCUnionSDK").stream().map(sent::matcher).filter(Matcher::matches)
                .map(m -> m.group(1)).collect(Collectors.toList());
        assertEquals(2, orders.size());
        // Two pay calls must produce two distinct order numbers.
        assertTrue(!orders.get(0).equals(orders.get(1)));
        // Only the second order's failure is checked; its message embeds that order number and the
        // pay code test1.
        assertTrue(logs("GameMainActivity").contains(
                "pay onFailure errMsg=unpaid: order " + orders.get(1) + ", pay code test1"));
    }

    @Test
    public void missingOrdersAndSubscriptionsFindNothing() {
        GameMainActivity.checkMissingOrders();
        GameMainActivity.querySubscriptionStatus();
        GameMainActivity.querySubscriptionRecords();
        assertTrue(logs("GameMainActivity").contains("checkMissingOrders onFailure errMsg=no missing order"));
        List<String> sdk = logs("HNCUnionSDK");
        assertTrue(sdk.contains("querySubscriptionStatus: none GameMainActivity"));
        assertTrue(sdk.contains("querySubscriptionRecords: none GameMainActivity"));
    }

    @Test
    public void reportsAndStatsReachSdk() {
        GameMainActivity.jumpSpecialArea();
        GameMainActivity.reportUserGameInfoData();
        GameMainActivity.onEvent("level_start");
        GameMainActivity.onEventObject("level_win");
        GameMainActivity.onEventValue("coins", 120);
        List<String> sdk = logs("HNCUnionSDK");
        assertTrue(sdk.contains("jumpSpecialArea GameMainActivity"));
        // Uses anyMatch with key checks because the logged map's values are not fixed here; only
        // the prefix and the roleId and pointValue keys are required.
        assertTrue(sdk.stream().anyMatch(m -> m.startsWith("reportUserGameInfoData {") && m.contains("roleId=")
                && m.contains("pointValue=")));
        assertTrue(sdk.contains("onEvent level_start GameMainActivity"));
        // onEventObject logs its map as {ss=1}, and onEventValue logs an empty map before the
        // value 120.
        assertTrue(sdk.contains("onEventObject level_win {ss=1} GameMainActivity"));
        assertTrue(sdk.contains("onEventValue coins {} 120 GameMainActivity"));
    }

    @Test
    public void metaDataRules() {
        Bundle meta = new Bundle();
        meta.putString("channel", "store");
        meta.putString("empty", "");
        meta.putInt("appId", 42);
        // Writing the shadow's package info makes later ApplicationInfo look-ups for this package
        // return this Bundle.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = meta;

        assertEquals("store", GameMainActivity.getMetaDataFromApplication(activity, "channel", "def"));
        // An empty string counts as absent and yields the default.
        assertEquals("def", GameMainActivity.getMetaDataFromApplication(activity, "empty", "def"));
        // A non-string value comes back as its text, so the int 42 gives "42".
        assertEquals("42", GameMainActivity.getMetaDataFromApplication(activity, "appId", "def"));
        assertEquals("def", GameMainActivity.getMetaDataFromApplication(activity, "missing", "def"));
        // A null context and an empty key both give "" rather than the default, unlike a missing
        // key.
        assertEquals("", GameMainActivity.getMetaDataFromApplication((Context) null, "channel", "def"));
        assertEquals("", GameMainActivity.getMetaDataFromApplication(activity, "", "def"));
    }
}
