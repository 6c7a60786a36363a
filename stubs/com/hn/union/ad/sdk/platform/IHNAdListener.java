// Stand-in for the ad/account SDK (com.hn.union.ad.sdk), which is not in the sources and is not served by any registry.
// The ad callbacks as the app overrides them.
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdShow();

    void onAdFailed(HNAdError error);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
