// Stand-in for the ad network's mediation SDK (com.xiaomi.ad.mediation), which is not in the sources and is not served by any registry.
// Declarations alone: the channel adapter names these types in its signatures.
package com.xiaomi.ad.mediation.bannermimo;

import com.xiaomi.ad.mediation.MMAdError;

import java.util.List;

public class MMAdBanner {

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
