/*
 * Holds the user record returned by the login API and lets it be passed between Android
 * components. Gson maps the JSON keys named in each @SerializedName onto the constructor
 * properties, while writeToParcel and CREATOR flatten and rebuild the same object by position.
 * Write order, read order and constructor parameter order must stay aligned. A field added,
 * removed or moved in one of the three has to change in the other two, or every value after that
 * point lands in the wrong property.
 */
package com.teltavik.romance.free.audio.net.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The first ten Int properties and the two Booleans have no defaults, so the Parcel path must
 * supply every one of them. The non-null String properties are read back through ?: "" so a
 * missing string still yields an empty one.
 */
data class UserResBean(
    // 阅豆
    @SerializedName("coin")
    val amount: Int,
    @SerializedName("bonus")
    val awardAmount: Int,
    @SerializedName("auto_pay")
    val auto_pay: Int,
    @SerializedName("channelId")
    val channelId: Int,
    @SerializedName("dyedId")
    val dyedId: Int,
    @SerializedName("isActivated")
    val isActivated: Int,
    @SerializedName("merchantId")
    val merchantId: Int,
    @SerializedName("os")
    val os: Int,
    @SerializedName("showId")
    val showId: Int,
    @SerializedName("spreadId")
    val spreadId: Int,

    @SerializedName("avatar")
    val userAvatarKey: String = "",
    @SerializedName("user_id")
    val id: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("google_email")
    val googleEmail: String = "",
    @SerializedName("google_sub")
    val googleSub: String = "",
    @SerializedName("last_login_time")
    val lastLoginTime: String = "",
    @SerializedName("refresh_token")
    var refreshToken: String? = "",
    @SerializedName("session_token")
    var sessionToken: String? = "",

    @SerializedName("session_expired")
    var session_expired: String? = "",
    // 是否付费用户
    @SerializedName("pay_user")
    val isPayUser: Boolean,
    @SerializedName("user_name")
    val userName: String = "",
    // 是否VIP
    @SerializedName("is_vip")
    val isVip: Boolean,

    @SerializedName("drama_id")
    val drama_id: Int = -1,
    @SerializedName("chapter_index")
    val chapter_index: Int = -1,
    @SerializedName("sid")
    val sid: Int = -1,
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("sub_product_ids")
    var subProductIds: MutableList<String>? = mutableListOf(),
    @SerializedName("schan")
    var schan: String? = "",
    @SerializedName("created_at")
    var created_at: String? = "",
    @SerializedName("ip")
    var ip: String? = "",
    @SerializedName("campain_id")
    var campain_id: String? = "",
    @SerializedName("country")
    var country: String? = "",
    @SerializedName("attribution_id")
    var attribution_id: String? = "",
    @SerializedName("arr_platform")
    var arr_platform: String? = "",

    @SerializedName("rearr_reason")
    var rearr_reason: Int? = 0,
    @SerializedName("rearr_regtime")
    var rearr_regtime: String? = "",
    @SerializedName("rearr_afid")
    var rearr_afid: String? = "",
    @SerializedName("rearr_platform")
    var rearr_platform: String? = "",
    @SerializedName("rearr_schan")
    var rearr_schan: String? = "",
    @SerializedName("rearr_sid")
    var rearr_sid: String? = "",
    @SerializedName("rearr_drama_id")
    var rearr_drama_id: String? = "",
    @SerializedName("rearr_chapter_index")
    var rearr_chapter_index: String? = "",
    @SerializedName("rearr_campain_id")
    var rearr_campain_id: String? = "",
    @SerializedName("rearr_ip")
    var rearr_ip: String? = "",
    @SerializedName("rearr_country")
    var rearr_country: String? = "",
) : Parcelable {
    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int = 0
    // Writes every property in constructor order. createFromParcel reads them back purely by
    // position, so this sequence is the Parcel layout.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeInt(awardAmount)
        dest.writeInt(auto_pay)
        dest.writeInt(channelId)
        dest.writeInt(dyedId)
        dest.writeInt(isActivated)
        dest.writeInt(merchantId)
        dest.writeInt(os)
        dest.writeInt(showId)
        dest.writeInt(spreadId)
        // Non-null strings are written as they are. On reading they pass through ?: "" so their
        // non-null types still hold.
        dest.writeString(userAvatarKey)
        dest.writeString(id)
        dest.writeString(deviceId)
        dest.writeString(googleEmail)
        dest.writeString(googleSub)
        dest.writeString(lastLoginTime)
        // The refresh token, session token and expiry are nullable vars. They are written and read
        // without an empty-string fallback, so null survives the round trip.
        dest.writeString(refreshToken)
        dest.writeString(sessionToken)
        dest.writeString(session_expired)
        // Booleans travel as Ints. For example, isPayUser = true writes 1, and the reader's
        // readInt() != 0 turns it back into true.
        dest.writeInt(if (isPayUser) 1 else 0)
        dest.writeString(userName)
        dest.writeInt(if (isVip) 1 else 0)
        dest.writeInt(drama_id)
        dest.writeInt(chapter_index)
        dest.writeInt(sid)
        dest.writeString(email)
        // writeStringList marks a null list differently from an empty one, and
        // createStringArrayList turns that marker back into null, so null and empty stay distinct.
        dest.writeStringList(subProductIds)
        dest.writeString(schan)
        dest.writeString(created_at)
        dest.writeString(ip)
        dest.writeString(campain_id)
        dest.writeString(country)
        dest.writeString(attribution_id)
        dest.writeString(arr_platform)
        // Nullable Int: a presence flag, followed by the value when present
        val rearrReason = rearr_reason
        // rearr_reason = 3 writes 1 and then 3, taking two slots, while null writes a single 0.
        // The reader must check the flag before reading a value, or it would consume the slot of
        // the following string.
        if (rearrReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rearrReason)
        }
        // The remaining rearr_ strings are nullable and round-trip unchanged, null included.
        dest.writeString(rearr_regtime)
        dest.writeString(rearr_afid)
        dest.writeString(rearr_platform)
        dest.writeString(rearr_schan)
        dest.writeString(rearr_sid)
        dest.writeString(rearr_drama_id)
        dest.writeString(rearr_chapter_index)
        dest.writeString(rearr_campain_id)
        dest.writeString(rearr_ip)
        dest.writeString(rearr_country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResBean> = object : Parcelable.Creator<UserResBean> {
            // Rebuilds the bean by calling the constructor positionally. Each read here must match
            // the type and position of the corresponding write in writeToParcel.
            override fun createFromParcel(source: Parcel): UserResBean {
                // The arguments map one to one onto the constructor: ten readInt() calls for
                // amount through spreadId, then six strings defaulted to empty. Next come the
                // three nullable token strings, the flag-encoded isPayUser, userName and isVip,
                // and the three Ints drama_id, chapter_index and sid.
                return UserResBean(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString() ?: "",
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                )
            }

            // Part of the Creator contract for building typed arrays. Every slot starts as null,
            // and the caller fills them.
            override fun newArray(size: Int): Array<UserResBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
