/*
 * Reads an AdJsonBean back from a parcel in the order AdJsonBean.writeToParcel writes it.
 */
package com.teltavik.romance.free.tools.newad.data

import android.os.Parcel
import android.os.Parcelable

class AdJsonBeanCreator : Parcelable.Creator<AdJsonBean> {
    override fun createFromParcel(parcel: Parcel): AdJsonBean {
        val config = AdJsonBean.AdConfig.CREATOR.createFromParcel(parcel)
        // Reads the item count written before the items and uses it as the list capacity. A count
        // of 0 gives an empty list, and the loop is skipped.
        val size = parcel.readInt()
        val itemlist = ArrayList<AdJsonBean.Item>(size)
        for (index in 0 until size) {
            itemlist.add(AdJsonBean.Item.CREATOR.createFromParcel(parcel))
        }
        // The three longs are read in write order: version, app_version, update_time.
        val version = parcel.readLong()
        val app_version = parcel.readLong()
        val update_time = parcel.readLong()
        return AdJsonBean(config, itemlist, version, app_version, update_time)
    }

    override fun newArray(size: Int): Array<AdJsonBean?> {
        return arrayOfNulls(size)
    }
}
