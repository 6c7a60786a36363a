/*
 * Ad slot identifiers, kept as string constants and grouped by ad format, some formats with
 * several alternative slots; GameSplashActivity passes SPLASH_ID to the splash manager, and
 * GameMainActivity presumably reads the others.
 */
package com.hn.un.game;

/**
 * 广告常量
 */
public class AdConstant {

    // 开屏广告
    public static final String SPLASH_ID = "1000003055";
    // Banner广告
    public static final String BANNER_ID = "1000003054";
    // 信息流
    public static final String FEED_ID = "1000003053";
    public static final String FEED_ID2 = "1000003062";
    public static final String FEED_ID3 = "1000003061";
    // 全屏视频
    public static final String FULLVIDEO_ID = "1000003052";
    // 插屏
    public static final String INTERSTITIAL_ID = "1000003058";
    public static final String INTERSTITIAL_ID2 = "1000003060";
    public static final String INTERSTITIAL_ID3 = "1000003059";
    public static final String INTERSTITIAL_ID4 = "";
    // 激励视频
    public static final String REWARDVIDEO_ID = "1000003057";
    public static final String REWARDVIDEO_ID2 = "1000003269";

}
