/*
 * Announcement dialog settings with built-in defaults. The type field selects the behavior from
 * the three static type strings.
 */
package com.teltavik.romance.free.data.bean.config;

public class NoticeConfig {
    /**
     * Each instance copies DISMISS_TYPE into type when it is created, so type holds whatever that
     * static field referenced at that moment.
     */
    public static String DISMISS_TYPE = "dismiss";
    public static String UPGRADE_TYPE = "upgrade";
    public static String WEB_TYPE = "web";
    public boolean enable = false;//公告展示开关
    public int versioncode = 100056;//公告生效版本code
    public String title = "Welcome to NovelNow";//公告标题
    public String content = "Hi!Welcome to NovelNow.We have prepared generous rewards for both you and your friend.Get your reward now";//公告内容
    public String button = "ok";//按钮文本
    public boolean canCancel = true;//是否可取消
    public String url = "www.google.com";//跳转地址
    public String type = DISMISS_TYPE;//dismiss/upgrade/web
    public String pkgname = "com.teltavik.romance.free";//应用包名
}
