package com.nordanor.xc.asd.cvj.adconfig;

import com.nordanor.xc.asd.cvj.util.StringDecoder;

/**
 * 广告渠道配置.
 */
public class AdConfig {

    // 渠道SDK所需权限
    public static final String[] permissions = new String[]{
            StringDecoder.decode(new byte[]{}, new byte[]{})
    };
}
