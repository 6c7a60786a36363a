// Stand-in for the ad/account SDK (com.hn.union.ad.sdk), which is not in the sources and is not served by any registry.
// Declarations alone: the channel adapter names these types in its signatures.
package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import org.json.JSONObject;

public interface IHNAd {
    void load(Activity activity, ViewGroup viewGroup, String adUnitId, JSONObject jsonObject, IHNAdListener listener);

    void entryAdScenario(String scenario);

    void show(Activity activity, ViewGroup viewGroup, String adUnitId, JSONObject jsonObject, IHNAdListener listener);

    void onNewIntent(Activity activity, Intent intent);

    void onConfigurationChanged(Activity activity, Configuration configuration);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onRestart(Activity activity);

    void onSaveInstanceState(Activity activity, Bundle bundle);

    void onDestroy(Activity activity);

    boolean isReady();

    void onPause(Activity activity);

    void onStop(Activity activity);

    void setVisibility(boolean visible);
}
