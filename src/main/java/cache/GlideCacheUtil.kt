package cache

import java.io.File
import java.math.BigDecimal

/**
 * Measures the image cache folder for the settings screen and formats the size for display.
 */
class GlideCacheUtil(val kind: Int) {

    companion object {

        /** The shared instance, created by its first user. */
        @JvmField
        var instance: GlideCacheUtil? = null

        /** Total size in bytes of the files under file (a single file gives its own length). */
        @JvmStatic
        fun getFolderSize(file: File): Long {
            var size = 0L
            val files = file.listFiles() ?: return file.length()
            for (child in files) {
                size += if (child.isDirectory) getFolderSize(child) else child.length()
            }
            return size
        }

        /**
         * The size in the largest unit that keeps it at least 1, with two decimals: 0 gives
         * "0KB", 2048 gives "2.00KB", 3 MiB gives "3.00MB".
         */
        @JvmStatic
        fun getFormatSize(size: Long): String {
            val kiloByte = size / 1024.0
            if (kiloByte < 1) {
                return "0KB"
            }
            val megaByte = kiloByte / 1024
            if (megaByte < 1) {
                return BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
            }
            val gigaByte = megaByte / 1024
            if (gigaByte < 1) {
                return BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
            }
            val teraBytes = gigaByte / 1024
            if (teraBytes < 1) {
                return BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
            }
            return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
        }
    }
}
