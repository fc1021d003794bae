/*
 * Holds link-preview fields for a URL; only url is required and the rest may be null.
 */
package app.preview

data class PreviewUrlData(
    val url: String,
    val siteName: String?,
    val title: String?,
    val description: String?,
    val mxcUrl: String?,
    val imageWidth: Int?,
    val imageHeight: Int?
)
