// Stand-in for the ad/account SDK (com.hn.union.ad.sdk), which is not in the sources and is not served by any registry.
// The ad kinds the app and the adapter name.
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    INTERSTITIAL, REWARDVIDEO, FULLVIDEO, FEED, BANNER;

    public String getAdType() {
        return name().toLowerCase();
    }
}
