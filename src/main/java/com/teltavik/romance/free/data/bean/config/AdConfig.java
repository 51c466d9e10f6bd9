/*
 * Holds per-page ad switches and a layout id as public fields, with the initializers supplying the
 * defaults.
 */
package com.teltavik.romance.free.data.bean.config;

/**
 * AD 各页面配置
 */
public class AdConfig {

    public String full_layout_id = "4";
    public boolean open_app = true;//开屏广告等
    public boolean open_detail = false;//详情页本页native广告开关
    public boolean open_read = false;//阅读页native广告开关
}
