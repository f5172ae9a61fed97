/*
 * Receives the outcome of a share, and each call is tagged with the platform id.
 */
package me.prilatec.third;

/**
 * 第三方分享回调接口
 */
public interface ShareListener {

    void onShareComplete(int platformId, Object data);

    void onShareError(int platformId, Throwable error);

    void onShareCancel(int platformId);
}
