package com.teltavik.romance.free.tools.newad.data

import android.os.Parcel
import android.os.Parcelable
import zc.b_2

/**
 * Parcel order: config marker, item count, items, version, app_version, update_time;
 * AdJsonBeanCreator reads in this order.
 */
data class AdJsonBean(
    @b_2("adConfig")
    var adConfig: AdConfig,
    @b_2("items")
    var items: List<Item>,
    @b_2("version")
    var version: Long,
    @b_2("app_version")
    var app_version: Long,
    @b_2("update_time")
    var update_time: Long,
    ) : Parcelable {

    class AdConfig() : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // AdConfig has no fields; a single int 1 is written and AdConfigCreator reads and
            // discards it.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdConfig> = AdConfigCreator()
        }
    }

    data class Item(
        @b_2("adTpye")
        var adTpye: String,
        @b_2("adunit")
        var adunit: String,
        @b_2("enable")
        var enable: Boolean,
        @b_2("placeName")
        var placeName: String, // 广告位名称
        @b_2("platType")
        var platType: String
    ):Parcelable{

        /**
         * Write order must match what ItemCreator reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adTpye)
            parcel.writeString(adunit)
            // The Boolean is stored as int 1 or 0.
            parcel.writeInt(if (enable) 1 else 0)
            parcel.writeString(placeName)
            parcel.writeString(platType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = ItemCreator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.adConfig.writeToParcel(parcel,flags)
        // The count comes first so the reader knows how many items follow; an empty list writes 0
        // and no items.
        parcel.writeInt(items.size)
        items.forEach {item->
            item.writeToParcel(parcel,flags)
        }
        parcel.writeLong(version)
        parcel.writeLong(app_version)
        parcel.writeLong(update_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdJsonBean> = AdJsonBeanCreator()
    }
}
