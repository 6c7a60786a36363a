// Stand-in for the ad/account SDK (com.hn.union.ad.sdk), which is not in the sources and is not served by any registry.
// Declarations alone: the channel adapter names these types in its signatures.
package com.hn.union.ad.sdk.platform;

public interface IHNExitAdListener {
}
