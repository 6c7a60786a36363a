// Stand-in for the ad SDK's splash manager (com.hn.union.ad.sdk.api.HNSplashMgr), which is not in the
// sources and is not served by any registry.
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr {
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();

    public static HNSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener) {
    }

    public void setSplashEntryClsNm(String clsNm) {
    }

    public void showSplash(String id) {
    }
}
