package app.config

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound to the config key named in its SerializedName annotation; missing keys stay null.
 */
data class StringConstants(
    @SerializedName("fill_profile_gift_text") private var fillProfileGiftText: String? = null,
    @SerializedName("fill_profile_email_gift_text") private var fillProfileEmailGiftText: String? = null,
    @SerializedName("fill_profile_gift_final_text") private var fillProfileGiftFinalText: String? = null,
    @SerializedName("search_text") private var searchHints: List<String>? = null,
    @SerializedName("barcode_descr_text") private var barcodeDescriptionText: String? = null,
    @SerializedName("poll_review_text") private var pollReviewText: String? = null,
)
