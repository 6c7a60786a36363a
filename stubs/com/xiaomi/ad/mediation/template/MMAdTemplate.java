// Stand-in for the ad network's mediation SDK (com.xiaomi.ad.mediation), which is not in the sources and is not served by any registry.
// Declarations alone: the channel adapter names these types in its signatures.
package com.xiaomi.ad.mediation.template;

import com.xiaomi.ad.mediation.MMAdError;

import java.util.List;

public class MMAdTemplate {

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }
}
