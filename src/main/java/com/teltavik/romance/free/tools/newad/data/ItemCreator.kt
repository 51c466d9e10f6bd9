/*
 * Rebuilds an AdJsonBean.Item from a Parcel one field at a time and makes empty Item arrays for
 * Parcelable arrays; reads must stay in step with the Item's write order.
 */
package com.teltavik.romance.free.tools.newad.data

import android.os.Parcel
import android.os.Parcelable

class ItemCreator : Parcelable.Creator<AdJsonBean.Item> {
    override fun createFromParcel(parcel: Parcel): AdJsonBean.Item {
        // Reads in the order AdJsonBean.Item.writeToParcel writes: adTpye, adunit, enable,
        // placeName, platType.
        val adTpye = parcel.readString() ?: ""
        val adunit = parcel.readString() ?: ""
        // enable travels as an int, and any nonzero value reads as true.
        val enable = parcel.readInt() != 0
        val placeName = parcel.readString() ?: ""
        val platType = parcel.readString() ?: ""
        return AdJsonBean.Item(adTpye, adunit, enable, placeName, platType)
    }

    override fun newArray(size: Int): Array<AdJsonBean.Item?> {
        return arrayOfNulls(size)
    }
}
