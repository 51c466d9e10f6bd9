/*
 * Holds the splash screen switch, the version code it applies to and the countdown length, with
 * defaults.
 */
package com.teltavik.romance.free.data.bean.config;

public class SplashConfig {
    public boolean enable = false;//开屏展示开关
    public int versioncode = 100012;//生效版本code
    public long timeout_sec = 20;//倒计时时间
}
