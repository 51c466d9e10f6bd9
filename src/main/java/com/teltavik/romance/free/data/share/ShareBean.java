package com.teltavik.romance.free.data.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the share screen shares: a title and content that replace the default invite text, and the
 * link. It is passed to ShareActivity as the parcelable extra "extra_data".
 */
public class ShareBean implements Parcelable {
    public String title;
    public String content;
    public String url;

    public ShareBean() {
    }

    protected ShareBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };
}
