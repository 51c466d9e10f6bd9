/*
 * Carries one deep link to the main controller: the raw link, the parsed book, chapter and spread
 * ids, the source's ordinal and the link kept as attribution data.
 */
package app.deeplink

data class DeepLinkBean(
    val target: String?,
    val bookId: String,
    val chapterId: String,
    val spreadId: String,
    val type: Int,
    val attributionData: String?){

    /**
     * Folds the six fields with multiplier 31 and multiplies the total once more; equal beans
     * still give equal hashes.
     */
    override fun hashCode(): Int {
        var result = target?.hashCode() ?: 0
        result = result * 31 + bookId.hashCode()
        result = result * 31 + chapterId.hashCode()
        result = result * 31 + spreadId.hashCode()
        result = result * 31 + type
        result = result * 31 + (attributionData?.hashCode() ?: 0)
        return result * 31
    }

    override fun toString(): String {
        return "DeepLinkBean(target=$target, bookId=$bookId, chapterId=$chapterId, spread_id=$spreadId, type=$type, attributionData=$attributionData, widgetTpye=)"
    }
}
