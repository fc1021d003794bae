package app.config

import R6.c_2

/**
 * Each field is bound to the config key named in its c_2 annotation; missing keys stay null.
 */
data class StringConstants(
    @c_2("fill_profile_gift_text") private var fillProfileGiftText: String? = null,
    @c_2("fill_profile_email_gift_text") private var fillProfileEmailGiftText: String? = null,
    @c_2("fill_profile_gift_final_text") private var fillProfileGiftFinalText: String? = null,
    @c_2("search_text") private var searchHints: List<String>? = null,
    @c_2("barcode_descr_text") private var barcodeDescriptionText: String? = null,
    @c_2("poll_review_text") private var pollReviewText: String? = null,
)
