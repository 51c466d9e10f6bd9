/*
 * Holds an ad configuration, a list of ad items, a version, an app version and an update time,
 * mapped from JSON by Gson's SerializedName keys. It is parcelable by hand. writeToParcel emits
 * fields in a fixed order, and AdJsonBeanCreator reads them back in that same order. The nested
 * AdConfig and Item types each write their own records.
 */
package com.teltavik.romance.free.tools.newad.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdJsonBean(
    @SerializedName("adConfig")
    var adConfig: AdConfig,
    @SerializedName("items")
    var items: List<Item>,
    @SerializedName("version")
    var version: Long,
    @SerializedName("app_version")
    var app_version: Long,
    @SerializedName("update_time")
    var update_time: Long,
    ) : Parcelable {

    /**
     * Has no fields. Its parcel form is one int, which AdConfigCreator reads and discards.
     */
    class AdConfig() : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        @SerializedName("adTpye")
        var adTpye: String,
        @SerializedName("adunit")
        var adunit: String,
        @SerializedName("enable")
        var enable: Boolean,
        @SerializedName("placeName")
        var placeName: String, // 广告位名称
        @SerializedName("platType")
        var platType: String
    ):Parcelable{

        /**
         * The fields are written as four strings around an int flag. A reader must consume them in
         * exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adTpye)
            parcel.writeString(adunit)
            // A Boolean is stored as an int: 1 for true, 0 for false.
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

    /**
     * The order is the config record, the item count, each item, then three longs.
     * AdJsonBeanCreator.createFromParcel reads it in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.adConfig.writeToParcel(parcel,flags)
        // The count comes first so the reader knows how many item records follow. For example, 3
        // items give the int 3 followed by three item records.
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
