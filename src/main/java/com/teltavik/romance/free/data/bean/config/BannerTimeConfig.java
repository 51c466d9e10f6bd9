/*
 * Holds banner rotation switches and two intervals as long values; by default failed_sec (15) is
 * half of refresh_sec (30).
 */
package com.teltavik.romance.free.data.bean.config;

/**
 * banner轮播时间基础配置
 */
public class BannerTimeConfig {
    public boolean enable = true;//开关
    public boolean enable_manual = false;//手动滑动开关
    public long refresh_sec = 30;//轮播间隔时间
    public long failed_sec = 15;//自动恢复间隔时间
}
