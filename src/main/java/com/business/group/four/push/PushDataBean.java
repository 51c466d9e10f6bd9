package com.business.group.four.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One push as the app handles it: the OneSignal notification's id, texts and images, the book it
 * names, and target, the bundle parsed from its route string (action, book_id, k_from …), which
 * is where a tap jumps. It travels to the splash screen as the parcelable extra
 * "parcelable_key_push".
 */
public class PushDataBean implements Parcelable {
    public String bookId;
    public String messageId;
    public String title = "";
    public String body = "";
    public String largeIcon = "";
    public String bigPicture = "";
    public Bundle target;

    public PushDataBean() {
    }

    protected PushDataBean(Parcel in) {
        bookId = in.readString();
        messageId = in.readString();
        title = in.readString();
        body = in.readString();
        largeIcon = in.readString();
        bigPicture = in.readString();
        target = in.readBundle(getClass().getClassLoader());
    }

    public Bundle getTarget() {
        return target;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookId);
        dest.writeString(messageId);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(largeIcon);
        dest.writeString(bigPicture);
        dest.writeBundle(target);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushDataBean> CREATOR = new Creator<PushDataBean>() {
        @Override
        public PushDataBean createFromParcel(Parcel in) {
            return new PushDataBean(in);
        }

        @Override
        public PushDataBean[] newArray(int size) {
            return new PushDataBean[size];
        }
    };
}
