/*
 * Remote-config thresholds for LTV revenue reporting; Gson maps each key, and the defaults supply
 * the LtvThreshold() fallback.
 */
package ltv

import com.google.gson.annotations.SerializedName

data class LtvThreshold(
    @SerializedName("report_key")
    val report_key: String = "Total_Ads_Revenue_001",
    
    @SerializedName("per")
    val per: Int = 168,
    
    @SerializedName("revenue")
    val revenue: Float = 0.01f
)
