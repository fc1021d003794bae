/*
 * Carries analytics attributes for a sympathy button; only feedType may be null.
 */
package video.review

data class SympathyButtonAnalytics(
    val customerId: String,
    val feedType: String?,
    val sourceBlock: String,
    val source: String
)
