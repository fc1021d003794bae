package org.gallarel.android.sdk.api.session.content

/**
 * Builds download, thumbnail and upload URLs for content.
 */
interface ContentUrlResolver {

    /**
     * value is the lowercase text form of each method, for example "crop" for CROP.
     */
    enum class ThumbnailMethod(val value: String) {
        CROP("crop"),
        SCALE("scale")
    }

    /**
     * Compute the URL to download content.
     *
     * @param contentUrl the URL of the content.
     * @return the URL to download content.
     */
    fun resolveFullSizeUrl(contentUrl: String?): String?

    /**
     * Compute the URL for thumbnail of content.
     *
     * @param contentUrl the URL of the content referenced the thumbnail.
     * @param width      the expected width of the thumbnail
     * @param height     the expected height of the thumbnail
     * @param method     the thumbnailing method (crop or scale)
     * @return the URL to download the thumbnail of content.
     */
    fun resolveThumbnailUrl(contentUrl: String?, width: Int, height: Int, method: ThumbnailMethod): String?

    /**
     * Provides the upload URL
     *
     * @return the upload URL
     */
    fun getUploadUrl(): String
}
