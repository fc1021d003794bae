/*
 * Describes an image that Gson fills from JSON and that Android can pass as a Parcelable.
 * getImageUrl picks one source URL from several optional fields. getUrl then puts a pixel size,
 * taken from the screen width, into that URL. The Parcelable support is written by hand, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package ru.meltenex.sunlight.network.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.extensions.ContextUtils
import java.io.Serializable

data class ImageData(
    val id: String? = null,
    @field:SerializedName("file") val file: String? = null,
    @JvmField @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("img") val img: String? = null,
    @field:SerializedName("image") val image: String? = null,
    @field:SerializedName("height") val height: Int = 0,
    @field:SerializedName("width") val width: Int = 0,
    @JvmField @field:SerializedName("name") val name: String? = null,
    @JvmField @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("gif_url") val gifUrl: String? = null,
    @JvmField @field:SerializedName("api_url") val apiUrl: String? = null,
    @field:SerializedName("video") val videoUrl: String? = null,
    @field:SerializedName("is_primary") val isPrimary: Boolean? = null,
) : Parcelable, Serializable {
    companion object {
        const val SCALE_TYPE_NONE = 0f
        const val SCALE_TYPE_NORMAL = 1f
        private const val SCALE_TYPE_ZOOM = 0.5f
        /**
         * Reads fields in exactly the order writeToParcel writes them. Changing the order in one
         * place without the other shifts every later field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = object : Parcelable.Creator<ImageData> {
            override fun createFromParcel(`in`: Parcel): ImageData {
                // isPrimary is stored as a presence flag and then its value. The value int is read
                // only when the flag is nonzero, which matches the write.
                return ImageData(
                    id = `in`.readString(),
                    file = `in`.readString(),
                    type = `in`.readString(),
                    img = `in`.readString(),
                    image = `in`.readString(),
                    height = `in`.readInt(),
                    width = `in`.readInt(),
                    name = `in`.readString(),
                    url = `in`.readString(),
                    gifUrl = `in`.readString(),
                    apiUrl = `in`.readString(),
                    videoUrl = `in`.readString(),
                    isPrimary = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ImageData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The order of preference is file, then image, then img, then url. The fallback to id is not
     * checked for emptiness, so the result can still be null or empty.
     */
    fun getImageUrl(): String? {
        val imageUrl: String? = when {
            !file.isNullOrEmpty() -> file
            !image.isNullOrEmpty() -> image
            !img.isNullOrEmpty() -> img
            !url.isNullOrEmpty() -> url
            else -> id
        }
        return imageUrl
    }

    /**
     * Gives width divided by height, for example 1080 by 720 gives 1.5. It returns 0 when either
     * side is 0, so there is no division by zero.
     */
    fun getRatio(): Float {
        return if (width == 0 || height == 0) {
            0f
        } else width.toFloat() / height
    }

    fun getUrlNormalSize(): String {
        // A size of -1 makes getUrl use the screen width. With a scale of 1, the size equals the
        // screen width.
        return getUrl(SCALE_TYPE_NORMAL, -1)
    }

    fun getUrlZoomSize(): String {
        // A scale of 0.5 doubles the screen width, so 1080 becomes 2160.
        return getUrl(SCALE_TYPE_ZOOM, -1)
    }

    // Inserts the size as a path segment before the file name of the image URL.
    fun getUrl(scaleType: Float, size: Int): String {
        var sizeCondition = size
        if (sizeCondition <= 0) {
            sizeCondition = (ContextUtils.getSystemScreenWidth() / scaleType).toInt()
        }
        var imageUrl = getImageUrl()
        var newUrl = ""
        if (!imageUrl.isNullOrEmpty()) {
            val separator = '/'
            // When the URL has no '/', index is -1. The result is then just the size in front of
            // the whole URL, for example "720/x.jpg".
            val index = imageUrl.lastIndexOf(separator)
            val subString = imageUrl.substring(index + 1)
            val replace = "$sizeCondition/$subString"
            // Only the last segment is rebuilt, e.g. "a/b/x.jpg" with 720 gives
            // "a/b/720/x.jpg".
            newUrl = imageUrl.substring(0, index + 1) + replace
        }
        // This stays empty when getImageUrl gave null or an empty string.
        return newUrl
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(file)
        dest.writeString(type)
        dest.writeString(img)
        dest.writeString(image)
        dest.writeInt(height)
        dest.writeInt(width)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(gifUrl)
        dest.writeString(apiUrl)
        dest.writeString(videoUrl)
        // Writes 0 for null and 1 for present, so createFromParcel knows whether a value int
        // follows.
        dest.writeInt(if (isPrimary == null) 0 else 1)
        if (isPrimary != null) {
            dest.writeInt(if (isPrimary!!) 1 else 0)
        }
    }
}
