/*
 * Wraps a shelf response: msg, code and sections that reuse BookMallEntity's DetailBean and
 * BannerDetailBean types.
 */
package com.teltavik.romance.free.data.entitys;

import java.util.List;

public class BookShelfNewEntity {
    public String msg;
    public int code;
    public List<DataBean> data;

    public static class DataBean {
        public int type;
        public String label;
        public List<BookMallEntity.DetailBean> detail;
        public List<BookMallEntity.BannerDetailBean> banner_detail;

    }
}
