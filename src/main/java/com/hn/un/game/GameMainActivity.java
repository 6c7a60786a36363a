/*
 * Runs the ad and platform-SDK side of a web-based game from its main Activity. onCreate registers
 * with HNCUnionSDK, asks for remote tuning values that overwrite the AD_1 to AD_10 fields, builds
 * every HNAd through initAd and logs in. The game then reports screen changes through
 * onHandleInGame, which maps each screen name to hiding or showing the feed ads and to firing
 * interstitials, many of them gated by randomSuccessRate with a remotely tuned percentage. The
 * public static helpers reach instance state through the static mGameMainActivity, so they depend
 * on onCreate having run. Activity lifecycle callbacks are relayed to HNCUnionSDK and to each
 * non-null ad object, and the back key may show a reward video before exitGame asks the SDK to
 * quit and ends the process.
 */
package com.hn.un.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.model.PaymentResultInfo;
import com.hn.union.hnu.spg.model.UserInfo;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends GameWebActivity, whose onHandleInGame is overridden here and whose onRewarded is called
 * with the outcome of the first reward video. Ad state lives in instance fields, but almost all
 * entry points are static and go through mGameMainActivity.
 */
public class GameMainActivity extends GameWebActivity {
    private static final String TAG = GameMainActivity.class.getSimpleName();
    /**
     * Set in onCreate before any other call there; every static helper dereferences it without a
     * null check, so none of them may run before onCreate has assigned it.
     */
    public static GameMainActivity mGameMainActivity;


    /**
     * Substring looked for in the package name; it decides whether the menu screens use the feed
     * ad or the banner.
     */
    private static final String SUB_PKG = ".tf2";
    /**
     * True only when the context is non-null and its package name contains SUB_PKG anywhere, not
     * only as a suffix; a null context counts as false.
     */
    private static boolean isTf2(Context context) {
        if (context == null) {
            return false;
        }
        String pkgName = context.getPackageName();
        if (pkgName.contains(SUB_PKG)) {
            return true;
        }
        return false;
    }


    /**
     * Shown on end-of-round screens; reloaded after each dismissal so the next show normally finds
     * it ready.
     */
    private HNAd interstitialAd;
    /**
     * Shared by all four interstitials: any onAdShow sets it and any onAdFailed or onAdDismissed
     * clears it, and each showInterstitialAd method returns at once while it is set, so only one
     * interstitial is on screen at a time.
     */
    private boolean isShowInter;
    /**
     * Static time of the last show attempt of the first reward video, used for a 3000 ms debounce;
     * zero means no attempt yet.
     */
    private static long mRewardVideoTime;
    /**
     * Reward video whose onAdReward and onAdDismissed feed the reward result passed to onRewarded.
     */
    private HNAd rewardVideoAd;

    /**
     * Separate debounce timestamp for the second reward video, so the two videos do not block each
     * other.
     */
    private static long mRewardVideoTime2;
    /**
     * Reward video tied to leaving the game: its dismissal continues into exitGame.
     */
    private HNAd rewardVideoAd2;

    /**
     * Debounce timestamp for the full-screen video, with the same 3000 ms rule as the reward
     * videos.
     */
    private static long mFullVideoTime;
    private HNAd fullVideoAd;

    private HNAd feedAd;
    /**
     * Desired visibility of the main feed ad, stored even while the ad is not loaded, so onAdReady
     * can apply it once the ad arrives.
     */
    private boolean mFeedIsShow;

    private boolean mFeedIsShow2;

    private HNAd feedAd3;
    /**
     * Desired visibility of the third feed ad, applied by its onAdReady in the same way.
     */
    private boolean mFeedIsShow3;

    /**
     * Starts false, so the first end-animation screen gets the interstitial and the next one the
     * full-screen video.
     */
    private boolean showInterOrFullVideo;

    private HNAd interstitialAd2;

    private HNAd interstitialAd3;

    private HNAd interstitialAd4;

    private boolean mBannerIsShow;

    /**
     * Defaults for the remotely tunable values. AD_1 is the loop period in seconds for
     * interstitial 3 on the game screen, AD_2 the minimum seconds between interstitial 2 shows,
     * and AD_3 to AD_10 are percentages fed to randomSuccessRate; onCreate replaces them when the
     * remote data enables an entry.
     */
    private int AD_1 = 60;
    private int AD_2 = 5;
    private int AD_3 = 10;
    private int AD_4 = 10;
    private int AD_5 = 10;
    private int AD_6 = 10;
    private int AD_7 = 10;
    private int AD_8 = 10;
    private int AD_9 = 5;
    private int AD_10 = 5;

    /**
     * Draws r uniformly from 1 to 100 and succeeds when successRate >= r, so a rate of 10 succeeds
     * for r = 1..10, about one call in ten. A rate of 100 always succeeds, and 0, negatives and
     * anything above 100 always fail without drawing.
     */
    static boolean randomSuccessRate(int successRate) {
        if (successRate > 0 && successRate <= 100) {//注意：边界数据，只许验证不允许越界
            // Math.random() lies in [0, 1), so the product plus one lies in [1, 101) and the int
            // cast yields 1 to 100 inclusive.
            int r = (int) (Math.random() * 100 + 1);
            Ut.logD("传入的成功概率是：" + successRate + ", 算是的结果为：" + r);
            if (successRate >= r) {
                return true;
            }
        }
        return false;
    }

    /**
     * Thin static wrapper so the remote-config request goes through HNCUnionSDK with the given
     * Activity and listener.
     */
    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(activity, listener);
    }

    /**
     * Order matters: the static reference is set before anything that may call a static helper,
     * the SDK is told about the Activity before it is asked for data, then ads are built and login
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGameMainActivity = this;
        HNCUnionSDK.onMainActivityCreate(this);//Activity的onCreate调用函数

        //参数项：AD_1间隔时间控制（60秒）、AD_2插屏广告间隔时间控制（5秒）、
        // AD_3超凡开局插屏广告展示概率（10%）、AD_4账号升级插屏广告展示概率（10%）、
        // AD_5超级奖励插屏广告展示概率（10%）、AD_6结算新枪支插屏广告展示概率（10%）、
        //AD_7结算宝箱插屏广告展示概率（10%）、AD_8增加金币插屏广告展示概率（10%）、
        // AD_9退出时激励视频广告展示概率（5%）、AD_10退出前全屏视频广告展示概率（5%）
        requestCustomData(this, new IHNCustomListener() {
            @Override
            public void onSuccess(String customDataStr) {
                Log.i(TAG, "custom data str : " + customDataStr);
                if (!TextUtils.isEmpty(customDataStr)) {
                    try {
                        JSONObject jsonObject = new JSONObject(customDataStr);
                        JSONArray jsonArray = jsonObject.optJSONArray("customEvents");
                        // With no customEvents array the method returns and every AD_ value keeps
                        // its current value.
                        if (jsonArray == null) return;
                        for (int index = 0; index < jsonArray.length(); index++) {
                            // getJSONObject throws when an element is not an object; the outer
                            // catch then stops the loop, so entries after a bad element are not
                            // applied.
                            JSONObject jsonObjectChild = jsonArray.getJSONObject(index);

                            // optBoolean yields false when the key is missing, so an entry without
                            // eventSwitch counts as switched off.
                            boolean eventSwitch = jsonObjectChild.optBoolean("eventSwitch");//事件开关
                            String eventId = jsonObjectChild.optString("eventId");//事件id
                            if ("AD_1".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        // The fallback passed to optString equals the field's
                                        // initial value, so a missing eventValue restores that
                                        // default; a non-numeric value throws
                                        // NumberFormatException, which is caught here so only this
                                        // entry is skipped. Example: eventId AD_1, eventSwitch
                                        // true, eventValue "90" sets the game-screen loop to 90
                                        // seconds.
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "60");//事件值
                                        AD_1 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("AD_2".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "5");//事件值
                                        AD_2 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("AD_3".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "10");//事件值
                                        AD_3 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("AD_4".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "10");//事件值
                                        AD_4 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("AD_5".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "10");//事件值
                                        AD_5 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("AD_6".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "10");//事件值
                                        AD_6 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("AD_7".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "10");//事件值
                                        AD_7 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("AD_8".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "10");//事件值
                                        AD_8 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("AD_9".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "5");//事件值
                                        AD_9 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Unlike the other entries, switching AD_9 off forces it to 0,
                                    // which makes randomSuccessRate always fail and so disables
                                    // the reward video on the back key.
                                    AD_9 = 0;
                                }
                            } else if ("AD_10".equals(eventId)) {
                                if (eventSwitch) {
                                    try {
                                        String eventValueStr = jsonObjectChild.optString("eventValue", "5");//事件值
                                        AD_10 = Integer.parseInt(eventValueStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Switching AD_10 off likewise forces it to 0, so exitGame
                                    // never shows the full-screen video.
                                    AD_10 = 0;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(String err) {
                // On failure the defaults from the field declarations stay in use.
                Log.i(TAG, err);
            }
        });
        // initAd and login both rely on mGameMainActivity already being set a few steps above.
        initAd();
        login();

        //banner广告
        loadBanner();
    }

    /**
     * Builds each ad object only when its field is still null, so a repeated call neither replaces
     * nor duplicates ads. Interstitials, reward videos and the full-screen video call loadAd right
     * away; the two feed ads are only constructed, and their first request goes through showAd in
     * loadFeedAd and loadFeedAd3.
     */
    public void initAd() {
        if (interstitialAd == null) {
            interstitialAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    // Raising the shared flag here makes every showInterstitialAd method return
                    // early until this ad ends.
                    isShowInter = true;
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "interstitial onAdFailed: " + error.toString());
                    // Clearing the flag on failure keeps a failed show from blocking all later
                    // interstitials.
                    isShowInter = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    // The flag is cleared before reloading, so the next screen event can show
                    // another interstitial as soon as one is ready.
                    isShowInter = false;
                    if (interstitialAd != null)
                        interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
            interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
        }

        if (interstitialAd2 == null) {
            interstitialAd2 = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial2 onAdShow");
                    isShowInter = true;
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "interstitial2 onAdFailed: " + error.toString());
                    isShowInter = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial2 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial2 onAdDismissed");
                    isShowInter = false;
                    // Reloads with the same ID so the next showInterstitialAd2 call can find it
                    // ready.
                    if (interstitialAd2 != null) interstitialAd2.loadAd(AdConstant.INTERSTITIAL_ID2);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial2 onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
            interstitialAd2.loadAd(AdConstant.INTERSTITIAL_ID2);
        }
        if (interstitialAd3 == null) {
            interstitialAd3 = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial3 onAdShow");
                    isShowInter = true;
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "interstitial3 onAdFailed: " + error.toString());
                    isShowInter = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial3 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial3 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial3 onAdDismissed");
                    isShowInter = false;
                    // Reloading keeps interstitial 3 available for the game-screen loop and the
                    // menu screens.
                    if (interstitialAd3 != null) interstitialAd3.loadAd(AdConstant.INTERSTITIAL_ID3);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial3 onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
            interstitialAd3.loadAd(AdConstant.INTERSTITIAL_ID3);
        }

        if (interstitialAd4 == null) {
            interstitialAd4 = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial4 onAdShow");
                    isShowInter = true;
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "interstitial4 onAdFailed: " + error.toString());
                    isShowInter = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial4 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial4 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial4 onAdDismissed");
                    isShowInter = false;
                    // Same reload-after-dismiss pattern as the other three interstitials.
                    if (interstitialAd4 != null) interstitialAd4.loadAd(AdConstant.INTERSTITIAL_ID4);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial4 onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
            interstitialAd4.loadAd(AdConstant.INTERSTITIAL_ID4);
        }

        if (rewardVideoAd == null) {
            rewardVideoAd = new HNAd(this, new IHNAdListener() {
                // Per-listener flag set by onAdReward and read at dismissal; it belongs to this
                // listener only, not to the second reward video.
                private boolean isReward = false;

                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + error.toString());
                    // A failed reward video reports no reward at once, so the game is not left
                    // waiting for a result.
                    onRewarded(false);
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");

                    // The next video is requested before the result is reported, so a quick second
                    // request has a chance to find it loaded.
                    if (rewardVideoAd != null) rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                    onRewarded(isReward);
                    // Reset after reporting, so a later video dismissed without a reward callback
                    // reports false instead of the previous value.
                    isReward = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    isReward = true;
                }
            }, HNAdType.REWARDVIDEO);
            rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
        }

        if (rewardVideoAd2 == null) {
            rewardVideoAd2 = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo2 onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "rewardVideo2 onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo2 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo2 onAdDismissed");

                    if (rewardVideoAd2 != null) rewardVideoAd2.loadAd(AdConstant.REWARDVIDEO_ID2);

                    // Leaving the game continues after this video closes; dispatchKeyEvent
                    // returned true without quitting when the video was shown.
                    exitGame();
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo2 onAdReward");
                }
            }, HNAdType.REWARDVIDEO);
            rewardVideoAd2.loadAd(AdConstant.REWARDVIDEO_ID2);
        }

        if (fullVideoAd == null) {
            fullVideoAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    // No reload on failure here; showFullVideoAd triggers a load when it finds the
                    // ad not ready.
                    Log.i(TAG, "fullVideo onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    if (fullVideoAd != null) fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
            fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
        }

        if (feedAd == null) {
            feedAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "feed onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // Applies whatever visibility was last requested while the ad was loading; if
                    // the screen hid the feed in the meantime, this call hides it instead of
                    // showing it.
                    setFeedShow(mFeedIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    // Marks the feed as no longer wanted, so a later onAdReady does not bring it
                    // back.
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }


        if (feedAd3 == null) {
            feedAd3 = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed3 onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "feed3 onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed3 onAdReady");
                    // Same deferred-visibility step as the main feed, using the third feed's
                    // stored flag.
                    setFeedShow3(mFeedIsShow3);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed3 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed3 onAdDismissed");
                    // Clears the wanted state so a late onAdReady leaves the third feed hidden.
                    mFeedIsShow3 = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed3 onAdReward");
                }
            }, HNAdType.FEED);
        }
    }

    @Override
    public void onHandleInGame(String eventName, boolean state) {
        super.onHandleInGame(eventName, state);
        if ("游戏界面".equals(eventName)) {
            if (state) {//展示
                // Removing first keeps repeated show events from stacking several loops; with AD_1
                // = 60 the first interstitial 3 appears 60 seconds after the game screen is shown,
                // then every 60 seconds until it is hidden.
                adHandler.removeCallbacks(runnable);
                adHandler.postDelayed(runnable, AD_1 * 1000L);
            } else {//隐藏
                adHandler.removeCallbacks(runnable);
            }
        } else if ("首页界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow2(true);
            }
        } else if ("结束交互动画界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(true);
                // Picks by the current flag and then flips it, so a sequence of end screens gives
                // interstitial, full video, interstitial, and so on.
                if (showInterOrFullVideo) {
                    showFullVideoAd();
                } else {
                    showInterstitialAd();
                }
                showInterOrFullVideo = !showInterOrFullVideo;//广告轮流展示，不冲突
            } else {//隐藏
                setFeedShow(false);//隐藏信息流
            }
        } else if ("娱乐模式结束界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(true);
                showInterstitialAd();
            } else {//隐藏
                setFeedShow(false);//隐藏信息流
            }
        } else if ("游戏死亡结束界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(true);
                showInterstitialAd();
            } else {//隐藏
                setFeedShow(false);//隐藏信息流
            }
        } else if ("自动复活界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(true);
                showInterstitialAd();
            } else {//隐藏
                setFeedShow(false);//隐藏信息流
            }
        } else if ("复活界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(true);
                showInterstitialAd();
            } else {//隐藏
                setFeedShow(false);//隐藏信息流
            }
        } else if ("结束界面".equals(eventName)) {
            if (state) {//展示
            } else {//隐藏
                setFeedShow(false);//隐藏信息流
                setFeedShow3(false);
            }
        } else if ("超凡开局界面".equals(eventName)) {
            if (state) {//展示
                // Two gates apply: AD_3 percent chance here, then the AD_2 second spacing and the
                // shared flag inside showInterstitialAd2.
                if (randomSuccessRate(AD_3)) {
                    showInterstitialAd2();
                }
            } else {//隐藏

            }
        } else if ("签到界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
            } else {//隐藏

            }
        } else if ("武器试用界面".equals(eventName)) {
            if (state) {//展示
            } else {//隐藏

            }
        } else if ("宝箱界面".equals(eventName)) {
            if (state) {//展示
            } else {//隐藏

            }
        } else if ("超级武器界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
            } else {//隐藏
                setFeedShow(false);//隐藏信息流
            }
        } else if ("结算宝箱界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
                // The chest screens all use AD_7 as their chance; with the default 10, about one
                // chest screen in ten tries interstitial 2.
                if (randomSuccessRate(AD_7)) {
                    showInterstitialAd2();
                }
            } else {//隐藏
            }
        } else if ("获得宝箱界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
                if (randomSuccessRate(AD_7)) {
                    showInterstitialAd2();
                }
            } else {//隐藏
            }
        } else if ("获得宝箱奖励界面".equals(eventName)) {
            if (state) {//展示
                // Here the feed is hidden when the screen closes rather than when it opens.
                if (randomSuccessRate(AD_7)) {
                    showInterstitialAd2();
                }
            } else {//隐藏
                setFeedShow(false);
            }
        } else if ("转盘界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
            } else {//隐藏

            }
        } else if ("新年礼包界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
            } else {//隐藏

            }
        } else if ("新春武器界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
            } else {//隐藏

            }
        } else if ("新手礼包界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
            } else {//隐藏

            }
        } else if ("任务界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
            } else {//隐藏

            }
        } else if ("商店界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
            } else {//隐藏

            }
        } else if ("结算新枪支界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
                // New-weapon settlement uses its own percentage AD_6.
                if (randomSuccessRate(AD_6)) {
                    showInterstitialAd2();
                }
            } else {//隐藏

            }
        } else if ("角色商店界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
            } else {//隐藏

            }
        } else if ("超级奖励界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
                // Super-reward screen uses percentage AD_5.
                if (randomSuccessRate(AD_5)) {
                    showInterstitialAd2();
                }
            } else {//隐藏

            }
        } else if ("增加金币界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
                // Both the coin and the diamond top-up screens share percentage AD_8.
                if (randomSuccessRate(AD_8)) {
                    showInterstitialAd2();
                }
            } else {//隐藏

            }
        } else if ("钻石补充界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
                if (randomSuccessRate(AD_8)) {
                    showInterstitialAd2();
                }
            } else {//隐藏

            }
        } else if ("账号升级界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
                // Account-level-up screen uses percentage AD_4.
                if (randomSuccessRate(AD_4)) {
                    showInterstitialAd2();
                }
            } else {//隐藏

            }
        } else if ("菜单选择界面".equals(eventName)) {
            if (state) {//展示
                // The feed is hidden first; in a package containing SUB_PKG it is then shown
                // again, otherwise the banner call is made instead.
                setFeedShow(false);
                if (isTf2(mGameMainActivity)) {
                    setFeedShow(true);
                } else {
                    setBannerShow(true);
                }
                // Interstitial 3 is tried on every visit to this screen, with no chance or time
                // gate beyond the shared flag.
                showInterstitialAd3();
            } else {//隐藏
                if (isTf2(mGameMainActivity)) {
                    setFeedShow(false);
                } else {
                    setBannerShow(false);
                }
            }
        } else if ("模式选择界面".equals(eventName)) {
            if (state) {//展示
                setFeedShow(false);
                if (isTf2(mGameMainActivity)) {
                    setFeedShow(true);
                } else {
                    setBannerShow(true);
                }
                showInterstitialAd3();
            } else {//隐藏
                if (isTf2(mGameMainActivity)) {
                    setFeedShow(false);
                } else {
                    setBannerShow(false);
                }
            }
        } else if ("匹配中界面".equals(eventName)) {
            if (state) {//展示
                // The matching screen swaps to the third feed while the main feed is hidden.
                setFeedShow3(true);
                setFeedShow(false);
            } else {//隐藏
                setFeedShow3(false);
            }
        } else if ("获取钻石界面".equals(eventName)) {
            if (state) {//展示

            } else {//隐藏

            }
        }
    }

    // 0 banner广告
    public static void loadBanner() {
    }
    // 1 信息流广告
    public static void loadFeedAd() {
        // Requests the main feed through showAd rather than loadAd; its onAdReady then applies
        // mFeedIsShow.
        Log.i(TAG, "加载feed广告---->");
        if (mGameMainActivity.feedAd != null) {
            mGameMainActivity.feedAd.showAd(AdConstant.FEED_ID);
        }
    }

    // 3 信息流广告2
    public static void loadFeedAd2() {
    }

    // 信息流广告3
    public static void loadFeedAd3() {
        Log.i(TAG, "加载feed广告3---->");
        // Same as loadFeedAd, for the third feed and its own ID.
        if (mGameMainActivity.feedAd3 != null) {
            mGameMainActivity.feedAd3.showAd(AdConstant.FEED_ID3);
        }
    }

    public static void setBannerShow(boolean show) {
    }

    // 1 信息流广告
    public static void setFeedShow(boolean show) {
        // The wish is stored before anything else, so even a show that cannot happen yet is
        // remembered. Trace for show = true while not ready: loadFeedAd requests the ad, later
        // onAdReady re-enters here with the stored true and the ready branch makes it visible. A
        // hide always calls setVisibility(false), whether or not the ad has loaded.
        mGameMainActivity.mFeedIsShow = show;
        if (mGameMainActivity.feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + show);
            if (show) {
                if (mGameMainActivity.feedAd.isReady()) {
                    mGameMainActivity.feedAd.setVisibility(true);
                } else {
                    loadFeedAd();
                }
            } else {
                mGameMainActivity.feedAd.setVisibility(false);
            }
        }
    }
    // 3 信息流广告2
    public static void setFeedShow2(boolean show) {

    }

    // 信息流广告3
    public static void setFeedShow3(boolean show) {
        // Mirrors setFeedShow for the third feed and its stored flag, including the deferred show
        // through onAdReady.
        mGameMainActivity.mFeedIsShow3 = show;
        if (mGameMainActivity.feedAd3 != null) {
            Log.i(TAG, "设置feed广告3Visibility：" + show);
            if (show) {
                if (mGameMainActivity.feedAd3.isReady()) {
                    mGameMainActivity.feedAd3.setVisibility(true);
                } else {
                    loadFeedAd3();
                }
            } else {
                mGameMainActivity.feedAd3.setVisibility(false);
            }
        }
    }

    // 4 全屏视频广告
    public static void loadFullVideoAd() {
        // Plain reload of the full-screen video; no debounce and no readiness check.
        if (mGameMainActivity.fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告---->");
            mGameMainActivity.fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
        }
    }

    public static void showFullVideoAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The first call passes because the timestamp starts at zero. Example: calls at 1000 ms
        // and 2500 ms give a 1500 ms gap, so the second is skipped, while one at 4100 ms passes.
        boolean ok = 0 == mFullVideoTime || currentTimeMillis - mFullVideoTime > 3000;
        if (ok) {
            // Stamped before the readiness check, so a call that only triggers a load still blocks
            // further attempts for 3 seconds.
            mFullVideoTime = currentTimeMillis;
            if (mGameMainActivity.fullVideoAd != null) {
                if (mGameMainActivity.fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    mGameMainActivity.fullVideoAd.showAd(AdConstant.FULLVIDEO_ID);
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    // Not ready means load instead of show; nothing appears for this call.
                    mGameMainActivity.fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                }
            }
        }
    }

    // 5 激励视频广告
    public static void loadRewardVideoAd() {
        // Reload without debounce, for callers that want the first reward video fetched ahead of
        // time.
        if (mGameMainActivity.rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告---->");
            mGameMainActivity.rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
        }
    }

    // 6 激励视频广告2
    public static void loadRewardVideoAd2() {
        // Reload entry for the exit-time reward video.
        if (mGameMainActivity.rewardVideoAd2 != null) {
            Log.i(TAG, "加载激励视频2广告---->");
            mGameMainActivity.rewardVideoAd2.loadAd(AdConstant.REWARDVIDEO_ID2);
        }
    }

    /**
     * Returns true only when showAd was called; the actual reward arrives later through the
     * listener's onRewarded. Every other path returns false, and it also reports no reward
     * immediately when the debounce blocks the call or the ad is not ready. If the ad object is
     * null, neither onRewarded nor a message follows.
     */
    public static boolean showRewardVideoAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ok = 0 == mRewardVideoTime || currentTimeMillis - mRewardVideoTime > 3000;
        if (ok) {
            mRewardVideoTime = currentTimeMillis;
            if (mGameMainActivity.rewardVideoAd != null) {
                if (mGameMainActivity.rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    mGameMainActivity.rewardVideoAd.showAd(AdConstant.REWARDVIDEO_ID);
                    return true;
                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    // Triggers a load so a retry after the 3 second window can succeed, then
                    // reports failure at once so the game does not wait for a callback.
                    mGameMainActivity.rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                    mGameMainActivity.onRewarded(false);
                    // A Toast needs a Looper thread; posting to the main looper lets the message
                    // appear whatever thread called this method.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            Toast.makeText(mGameMainActivity, "暂无广告，请稍等。", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } else {
            mGameMainActivity.onRewarded(false);
        }
        return false;
    }

    /**
     * Same debounce and readiness rules as showRewardVideoAd but with its own timestamp, and it
     * never calls onRewarded. A false result tells dispatchKeyEvent to quit right away instead of
     * waiting for the video.
     */
    public static boolean showRewardVideoAd2() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ok = 0 == mRewardVideoTime2 || currentTimeMillis - mRewardVideoTime2 > 3000;
        if (ok) {
            mRewardVideoTime2 = currentTimeMillis;
            if (mGameMainActivity.rewardVideoAd2 != null) {
                if (mGameMainActivity.rewardVideoAd2.isReady()) {
                    Log.i(TAG, "展示激励视频2广告...");
                    mGameMainActivity.rewardVideoAd2.showAd(AdConstant.REWARDVIDEO_ID2);
                    return true;
                } else {
                    Log.i(TAG, "reward video ad2 is not ready");
                    mGameMainActivity.rewardVideoAd2.loadAd(AdConstant.REWARDVIDEO_ID2);
                }
            }
        }
        return false;
    }

    public static void showInterstitialAd() {
        // Unlike interstitial 2, this one has no time gate; only the shared on-screen flag and
        // readiness limit it.
        if (mGameMainActivity.isShowInter) return;
        if (mGameMainActivity.interstitialAd != null) {
            if (mGameMainActivity.interstitialAd.isReady()) {
                Log.i(TAG, "展示插屏---->");
                mGameMainActivity.interstitialAd.showAd(AdConstant.INTERSTITIAL_ID);
            } else {
                Log.i(TAG, "加载插屏---->");
                mGameMainActivity.interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
            }
        }
    }

    /**
     * Time of the last attempt on interstitial 2; starting at zero makes the first attempt always
     * pass the AD_2 check.
     */
    private long inter2ShowIntervalCurTimeMs;
    public static void showInterstitialAd2() {
        if (mGameMainActivity.isShowInter) return;

        long currentTimeMillis = System.currentTimeMillis();
        // Example with AD_2 = 5: after an attempt at 10000 ms, a call at 13000 ms has a 3000 ms
        // gap below 5000 ms and returns. The stamp is set before the readiness check, so a call
        // that only starts a load also restarts the interval.
        if ((currentTimeMillis - mGameMainActivity.inter2ShowIntervalCurTimeMs) < (mGameMainActivity.AD_2 * 1000L)) {
            return;
        }
        mGameMainActivity.inter2ShowIntervalCurTimeMs = System.currentTimeMillis();

        if (mGameMainActivity.interstitialAd2 != null) {
            if (mGameMainActivity.interstitialAd2.isReady()) {
                Log.i(TAG, "展示插屏2---->");
                mGameMainActivity.interstitialAd2.showAd(AdConstant.INTERSTITIAL_ID2);
            } else {
                Log.i(TAG, "加载插屏2---->");
                mGameMainActivity.interstitialAd2.loadAd(AdConstant.INTERSTITIAL_ID2);
            }
        }
    }

    public static void showInterstitialAd3() {
        // Used by the game-screen loop and the menu screens; guarded only by the shared flag.
        if (mGameMainActivity.isShowInter) return;
        if (mGameMainActivity.interstitialAd3 != null) {
            if (mGameMainActivity.interstitialAd3.isReady()) {
                Log.i(TAG, "展示插屏3---->");
                mGameMainActivity.interstitialAd3.showAd(AdConstant.INTERSTITIAL_ID3);
            } else {
                Log.i(TAG, "加载插屏3---->");
                mGameMainActivity.interstitialAd3.loadAd(AdConstant.INTERSTITIAL_ID3);
            }
        }
    }

    public static void showInterstitialAd4() {
        // Same pattern with its own ad object and ID.
        if (mGameMainActivity.isShowInter) return;
        if (mGameMainActivity.interstitialAd4 != null) {
            if (mGameMainActivity.interstitialAd4.isReady()) {
                Log.i(TAG, "展示插屏4---->");
                mGameMainActivity.interstitialAd4.showAd(AdConstant.INTERSTITIAL_ID4);
            } else {
                Log.i(TAG, "加载插屏4---->");
                mGameMainActivity.interstitialAd4.loadAd(AdConstant.INTERSTITIAL_ID4);
            }
        }
    }

    // 游戏商品
    public static void pay() {
        // Each purchase gets a fresh order ID from getOrderIdByTime and a fixed pay code; success
        // and failure are only logged and cancel is ignored.
        PayInfo payInfo = new PayInfo();
        payInfo.setCpOrderId(getOrderIdByTime());
        payInfo.setPayCode("test1");
        HNCUnionSDK.pay(mGameMainActivity, payInfo, new IHNEPayResultListener() {
            @Override
            public void onSuccess(PaymentResultInfo paymentResultInfo) {
                Log.i(TAG, "pay onSuccess " + paymentResultInfo.toString());
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "pay onFailure errMsg=" + errMsg);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static String getOrderIdByTime() {
        // The pattern gives 17 digits: year, month, day, a 12-hour hour field, minute, second and
        // milliseconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmssSSS");
        SecureRandom random = new SecureRandom();
        // nextInt() may be negative, so the remainder lies in -99999..99999 and the next line
        // takes its magnitude, giving 0..99999.
        int rand = random.nextInt() % 100000;
        rand = rand < 0 ? -rand : rand;
        // Zero-padded to five digits, so the ID is always 22 characters; for example a remainder
        // of -4213 becomes 4213 and is written as 04213.
        return String.format("%s%05d", dateFormat.format(new Date()), rand);
    }

    // 查询漏单
    public static void checkMissingOrders() {
        // Asks the SDK for orders whose rewards were not delivered; each result is only logged.
        HNCUnionSDK.checkMissingOrders(mGameMainActivity, new IMissingRewardResultListener() {
            @Override
            public void onSuccess(PaymentResultInfo paymentResultInfo) {
                Log.i(TAG, "checkMissingOrders onSuccess " + paymentResultInfo.toString());
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "checkMissingOrders onFailure errMsg=" + errMsg);
            }
        });
    }

    // 登录
    public static void login() {
        // Relies on mGameMainActivity, which onCreate sets before calling this; the result is only
        // logged.
        HNCUnionSDK.login(mGameMainActivity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
                if (userInfo != null) {
                    Log.i(TAG, userInfo.toString());
                    //注意：UserInfo中返回的userId、userName有可能为空字符串或者空
                    String userId = "";
                    if (!TextUtils.isEmpty(userInfo.getUserId())) {
                        userId = userInfo.getUserId();
                    }
                    String userName = "";
                    if (!TextUtils.isEmpty(userInfo.getUserName())) {
                        userName = userInfo.getUserName();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "login onFailure errMsg=" + errMsg);
            }
        });
    }

    // 跳转专区
    public static void jumpSpecialArea() {
        // Hands the current Activity to the SDK, which opens its own area.
        HNCUnionSDK.jumpSpecialArea(mGameMainActivity);
    }

    // 上传游戏数据
    public static void reportUserGameInfoData() {
        // Sends the fixed set of role and progress keys, each with an empty value.
        Map<String, String> params = new HashMap<>();
        params.put("roleId", "");
        params.put("roleName", "");
        params.put("roleLevel", "");
        params.put("areaId", "");
        params.put("areaName", "");
        params.put("chapter", "");
        params.put("combatValue", "");
        params.put("pointValue", "");
        HNCUnionSDK.reportUserGameInfoData(mGameMainActivity, params);
    }

    // 游戏统计事件接口 简单统计
    public static void onEvent(String eventId) {
        // Forwards a bare event ID with no parameters.
        HNCUnionSDK.onEvent(mGameMainActivity, eventId);
    }

    // 带参数的统计事件
    public static void onEventObject(String eventId) {
        // Attaches one fixed key-value pair to every event sent through here.
        Map<String, String> params = new HashMap<>();
        params.put("ss", "1");
        HNCUnionSDK.onEventObject(mGameMainActivity, eventId, params);
    }

    // 此接口可统计事件的数值，如：赠送金币数量，赠送钻石数量等。
    public static void onEventValue(String eventId, int value) {
        // The parameter map is always empty; only the ID and the number travel.
        Map<String, String> params = new HashMap<>();
        HNCUnionSDK.onEventValue(mGameMainActivity, eventId, params, value);
    }

    // 查询连续包月订阅状态
    public static void querySubscriptionStatus() {
        // A null list is skipped; each entry's pay code, validity and dates are read into locals
        // for the game to use.
        HNCUnionSDK.querySubscriptionStatus(mGameMainActivity, new IHNQuerySubsResultListener() {
            @Override
            public void onSuccess(List<EPSubscriptionInfo> ePSubscriptionInfos) {
                if (ePSubscriptionInfos != null) {
                    for (int i = 0; i < ePSubscriptionInfos.size(); i++) {
                        EPSubscriptionInfo ePSubscriptionInfo = ePSubscriptionInfos.get(i);
                        String payCode = ePSubscriptionInfo.getPayCode();//计费代码
                        boolean isSubsValid = ePSubscriptionInfo.isSubsValid();//是否订阅
                        String purchaseTime = ePSubscriptionInfo.getPurchaseTime();//购买时间
                        String expirationDate = ePSubscriptionInfo.getExpirationDate();//过期时间
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, errMsg);
            }
        });
    }

    // 查询连续包月订阅记录
    public static void querySubscriptionRecords() {
        // Same traversal as querySubscriptionStatus, without the validity field.
        HNCUnionSDK.querySubscriptionRecords(mGameMainActivity, new IHNQuerySubsResultListener() {
            @Override
            public void onSuccess(List<EPSubscriptionInfo> ePSubscriptionInfos) {
                if (ePSubscriptionInfos != null) {
                    for (int i = 0; i < ePSubscriptionInfos.size(); i++) {
                        EPSubscriptionInfo ePSubscriptionInfo = ePSubscriptionInfos.get(i);
                        String payCode = ePSubscriptionInfo.getPayCode();//计费代码
                        String purchaseTime = ePSubscriptionInfo.getPurchaseTime();//购买时间
                        String expirationDate = ePSubscriptionInfo.getExpirationDate();//过期时间
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, errMsg);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the press-down of the back key is handled, so one press triggers once; returning
        // true consumes it and keeps the default back behaviour from closing the Activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With AD_9 = 5, about one back press in twenty tries the exit reward video; when it
            // shows, quitting waits for its dismissal.
            if (randomSuccessRate(AD_9)) {
                if (showRewardVideoAd2()) return true;
            }
            // Reached when the roll fails or the video was not shown, so the back key still quits
            // without a delay.
            exitGame();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Rolls AD_10 for the full-screen video and then calls quit right away without waiting for the
     * video. A confirmed quit finishes the Activity and ends the process; a cancelled quit leaves
     * the game running.
     */
    private void exitGame() {
        //退出前按概率展示全屏视频广告
        if (randomSuccessRate(AD_10)) {
            showFullVideoAd();
        }
        Log.i(TAG, "调用退出接口---->");
        HNCUnionSDK.quit(this, new IHNQuitResultListener() {
            @Override
            public void onQuit() {//注销登录或者退出游戏
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * Bound to the main looper, so the game-screen loop runs its ad calls on the UI thread.
     */
    private Handler adHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every AD_1 seconds until the game screen is hidden or the activity is
     * destroyed. A configured value of 0 makes it repost with no delay.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //按AD_1秒的间隔循环展示插屏广告3
            showInterstitialAd3();
            //循环调用函数
            adHandler.postDelayed(this, AD_1 * 1000L);
        }
    };

    /**
     * Each callback runs super first, then the SDK, then every ad that initAd has created; null
     * checks let this run whatever ads exist.
     */
    @Override
    protected void onStart() {
        super.onStart();
        HNCUnionSDK.onStart(this);//Activity的onStart调用函数
        if (interstitialAd != null) {
            interstitialAd.onStart();
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onStart();
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onStart();
        }
        if (interstitialAd4 != null) {
            interstitialAd4.onStart();
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.onStart();
        }
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.onStart();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onStart();
        }
        if (feedAd != null) {
            feedAd.onStart();
        }
        if (feedAd3 != null) {
            feedAd3.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restart is relayed just like start, to the SDK and then to each ad.
        HNCUnionSDK.onRestart(this);//Activity的onRestart调用函数
        if (interstitialAd != null) {
            interstitialAd.onRestart();
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onRestart();
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onRestart();
        }
        if (interstitialAd4 != null) {
            interstitialAd4.onRestart();
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.onRestart();
        }
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.onRestart();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onRestart();
        }
        if (feedAd != null) {
            feedAd.onRestart();
        }
        if (feedAd3 != null) {
            feedAd3.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SDK hears about the resume before the individual ads do.
        HNCUnionSDK.onResume(this);//Activity的onResume调用函数
        if (interstitialAd != null) {
            interstitialAd.onResume();
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onResume();
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onResume();
        }
        if (interstitialAd4 != null) {
            interstitialAd4.onResume();
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.onResume();
        }
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.onResume();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onResume();
        }
        if (feedAd != null) {
            feedAd.onResume();
        }
        if (feedAd3 != null) {
            feedAd3.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause is relayed in the same order as the other callbacks: SDK first, then each ad.
        HNCUnionSDK.onPause(this);
        if (interstitialAd != null) {
            interstitialAd.onPause();
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onPause();
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onPause();
        }
        if (interstitialAd4 != null) {
            interstitialAd4.onPause();
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.onPause();
        }
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.onPause();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onPause();
        }
        if (feedAd != null) {
            feedAd.onPause();
        }
        if (feedAd3 != null) {
            feedAd3.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stop follows the same SDK-then-ads order.
        HNCUnionSDK.onStop(this);//Activity的onStop调用函数
        if (interstitialAd != null) {
            interstitialAd.onStop();
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onStop();
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onStop();
        }
        if (interstitialAd4 != null) {
            interstitialAd4.onStop();
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.onStop();
        }
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.onStop();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onStop();
        }
        if (feedAd != null) {
            feedAd.onStop();
        }
        if (feedAd3 != null) {
            feedAd3.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The game screen loop, the SDK and all ads are torn down before super.onDestroy.
        adHandler.removeCallbacks(runnable);
        // Runs after the loop is removed, so no interstitial call can run against torn-down ads.
        HNCUnionSDK.onDestroy(this);//Activity的onDestroy调用函数
        if (interstitialAd != null) {
            interstitialAd.onDestroy();
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onDestroy();
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onDestroy();
        }
        if (interstitialAd4 != null) {
            interstitialAd4.onDestroy();
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.onDestroy();
        }
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.onDestroy();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onDestroy();
        }
        if (feedAd != null) {
            feedAd.onDestroy();
        }
        if (feedAd3 != null) {
            feedAd3.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new Intent goes to the SDK and to each ad in turn.
        HNCUnionSDK.onNewIntent(this, intent);//Activity的onNewIntent调用函数
        if (interstitialAd != null) {
            interstitialAd.onNewIntent(intent);
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onNewIntent(intent);
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onNewIntent(intent);
        }
        if (interstitialAd4 != null) {
            interstitialAd4.onNewIntent(intent);
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.onNewIntent(intent);
        }
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.onNewIntent(intent);
        }
        if (fullVideoAd != null) {
            fullVideoAd.onNewIntent(intent);
        }
        if (feedAd != null) {
            feedAd.onNewIntent(intent);
        }
        if (feedAd3 != null) {
            feedAd3.onNewIntent(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the ads receive the saved state; the SDK is not called here.
        super.onSaveInstanceState(outState);
        if (interstitialAd != null) {
            interstitialAd.onSaveInstanceState(outState);
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onSaveInstanceState(outState);
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onSaveInstanceState(outState);
        }
        if (interstitialAd4 != null) {
            interstitialAd4.onSaveInstanceState(outState);
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.onSaveInstanceState(outState);
        }
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.onSaveInstanceState(outState);
        }
        if (fullVideoAd != null) {
            fullVideoAd.onSaveInstanceState(outState);
        }
        if (feedAd != null) {
            feedAd.onSaveInstanceState(outState);
        }
        if (feedAd3 != null) {
            feedAd3.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes reach the SDK first, then every existing ad.
        HNCUnionSDK.onConfigurationChanged(this, newConfig);//Activity的onConfigurationChanged调用函数
        if (interstitialAd != null) {
            interstitialAd.onConfigurationChanged(newConfig);
        }
        if (interstitialAd2 != null) {
            interstitialAd2.onConfigurationChanged(newConfig);
        }
        if (interstitialAd3 != null) {
            interstitialAd3.onConfigurationChanged(newConfig);
        }
        if (interstitialAd4 != null) {
            interstitialAd4.onConfigurationChanged(newConfig);
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.onConfigurationChanged(newConfig);
        }
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.onConfigurationChanged(newConfig);
        }
        if (fullVideoAd != null) {
            fullVideoAd.onConfigurationChanged(newConfig);
        }
        if (feedAd != null) {
            feedAd.onConfigurationChanged(newConfig);
        }
        if (feedAd3 != null) {
            feedAd3.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the SDK receives results of started Activities; the ads are not told.
        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);//Activity的onActivityResult调用函数
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only to the SDK.
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);//Activity的onRequestPermissionsResult调用函数
    }


    /**
     * Returns the empty string when the context is null, the key is empty or the lookup throws,
     * and defValue when the key is absent or holds an empty string. Any non-string value is
     * converted with String.valueOf, so an integer entry 123 comes back as "123".
     */
    public static String getMetaDataFromApplication(Context context, final String metaKey, final String defValue) {
        String value = "";
        try {
            if (null != context && !TextUtils.isEmpty(metaKey)) {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    // 没有任何meta-data时按未找到处理
                    Object id = applicationInfo.metaData != null ? applicationInfo.metaData.get(metaKey) : null;
                    if (null != id) {
                        String str = String.valueOf(id);
                        if (id instanceof String) {
                            if (!str.isEmpty()) {
                                value = str;
                            } else {
                                value = defValue;
                            }
                        } else {
                            value = str;
                        }
                    } else {
                        value = defValue;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
