/*
 * Application class that forwards its lifecycle events to HNCUnionSDK and registers
 * ForegroundCallbacks. When the app comes back from background straight into GameMainActivity, it
 * shows an interstitial through that activity's static method after a 700 ms delay.
 */
package com.hn.un.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;

import com.hn.union.hnu.pub.HNCUnionSDK;

public class GameApp extends Application {

    /**
     * The first foreground transition is the cold launch, whichever activity it starts with. It is
     * skipped so the interstitial only appears on a return from background.
     */
    private boolean firstSkip = true;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The SDK is handed the application right after the base context is attached, before
        // onCreate runs.
        HNCUnionSDK.attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SDK initialisation runs before the lifecycle callbacks are registered, so the SDK is set
        // up before any foreground event can request an ad.
        HNCUnionSDK.onApplicationCreate(this);

        registerActivityLifecycleCallbacks(new ForegroundCallbacks(new ForegroundCallbacks.OnAppStatusListener() {
            @Override
            public void onBecameForeground(Activity activity) {
                // Exact class-name match, so only GameMainActivity qualifies. For example, a cold
                // launch through GameSplashActivity gives no ad, and a later home-and-back into
                // GameMainActivity does.
                if(GameMainActivity.class.getName().equals(activity.getClass().getName())){
                    if(!firstSkip){
                        // 从后台返回时，显示插屏
                        new Handler(getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the main looper 700 ms after the foreground event.
                                GameMainActivity.showInterstitialAd3();
                            }
                        }, 700);
                    }
                }
                // Cleared after every foreground event, whatever the activity, so only the first
                // one is ever skipped.
                firstSkip = false;
            }

            @Override
            public void onBecameBackground(Activity activity) {

            }
        }));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNCUnionSDK.onApplicationConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        HNCUnionSDK.onApplicationTerminate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        HNCUnionSDK.onApplicationLowMemory(this);
    }

}
