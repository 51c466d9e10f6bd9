package app.reader

import android.view.View

import theme.ReadBookStyle

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import app.util.AppUtils

/**
 * The reader's stored settings (page style, text size, free-ads window), kept in MMKV through
 * AppUtils, and a no-op item-click listener (CommentsActivity's comment list).
 *
 * R8 had merged into this class parts of libraries that no app code selects, and which reach
 * those libraries' internals; they are left out: ZXing's Data Matrix C40 encoder (encodeChar,
 * onSegment, flushEncoder, writeEncodedTriplet, the step of app/encoding's EncodingMode), Glide's
 * GIF drawable encoder and ByteBuffer MediaMetadataRetriever/MediaExtractor initialisers, Media3's
 * "unsupported" SubtitleParser.Factory, Play services' status-to-ApiException mapper and dynamite
 * module version policy, the Credentials request-JSON constructor, Okio path helpers and no-op
 * ad-adapter callbacks.
 */
class ReaderPrefsHelper() : OnItemClickListener {

    override fun onItemClick(p0: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    companion object {
        @JvmField
        @Volatile
        var instance: ReaderPrefsHelper? = null

        @JvmField
        var sharedInstance: ReaderPrefsHelper? = null

        @JvmStatic
        fun saveReadBookStyle(readBookStyle: ReadBookStyle){
            if (readBookStyle.name == "night_mode") {
                AppUtils.putInt2("read_book_style_type", 0)
            } else if (readBookStyle.name == "white_mode") {
                AppUtils.putInt2("read_book_style_type", 1)
            } else if (readBookStyle.name == "green_mode") {
                AppUtils.putInt2("read_book_style_type", 2)
            } else if (readBookStyle.name == "yellow_mode") {
                AppUtils.putInt2("read_book_style_type", 3)
            }
        }

        @JvmStatic
        fun getInstance(): ReaderPrefsHelper {
            // Double-checked locking; `instance` is volatile so the second check sees a completed
            // object.
            if (instance == null) {
                synchronized(ReaderPrefsHelper::class.java) {
                    if (instance == null) {
                        instance = ReaderPrefsHelper()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getReadBookStyle(): ReadBookStyle {
            val styleType = AppUtils.getInt2("read_book_style_type", 1)
            return when (styleType) {
                0 -> ReadBookStyle.night_mode
                1 -> ReadBookStyle.white_mode
                2 -> ReadBookStyle.green_mode
                3 -> ReadBookStyle.yellow_mode
                else -> ReadBookStyle.white_mode
            }
        }

        @JvmStatic
        fun getTextSize(): Int {
            return AppUtils.getInt2("read_txt_size", 18)
        }

        @JvmStatic
        fun getLineSpacing(): Int {
            // With the default size of 18, this gives 22.
            return getTextSize() + 4
        }

        @JvmStatic
        val isFreeAdsActive: Boolean
            get() {
                // The expiry is in seconds, and a missing value of 0 means inactive.
                val expiredTime = AppUtils.getLong2(0L, "SP_EXPIRE_FREE_ADS_TIME")
                val currentTime = System.currentTimeMillis() / 1000
                return currentTime < expiredTime
            }
    }
}
