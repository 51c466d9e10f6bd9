/*
 * Maps price keys to amounts; getPrice renders one as text, e.g. "monthly_34.99" gives "34.99".
 */
package subscription

object PriceTable {
    val prices: LinkedHashMap<String, Double> = linkedMapOf(
        "weekly_9.99" to 9.99,
        "monthly_34.99" to 34.99,
        "yearly_119.99" to 119.99
    )

    fun getPrice(key: String): String {
        return prices[key]?.toString() ?: ""
    }
}
