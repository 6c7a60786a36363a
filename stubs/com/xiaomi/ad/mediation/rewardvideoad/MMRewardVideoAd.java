// Stand-in for the ad network's mediation SDK (com.xiaomi.ad.mediation), which is not in the sources and is not served by any registry.
// Declarations alone: the channel adapter names these types in its signatures.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMRewardVideoAd {
}
