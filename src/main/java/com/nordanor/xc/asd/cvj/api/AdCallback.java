package com.nordanor.xc.asd.cvj.api;

/**
 * 广告加载结果回调.
 */
public interface AdCallback<T> {
}
