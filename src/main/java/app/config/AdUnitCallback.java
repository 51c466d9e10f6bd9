package app.config;

import ads.mediation.AdUnit;

/**
 * 获取 AdUnitConfig 后的回调
 */
public interface AdUnitCallback {

    /**
     * 请求 AdUnitConfig 结果回调
     * @param adUnitConfig AdUnitConfig
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void onResult(AdUnit adUnitConfig, int errorCode, String errorMsg, String errorId);
}
