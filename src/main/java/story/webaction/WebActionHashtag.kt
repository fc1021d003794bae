/*
 * Describes a hashtag sticker action as a required hashtag and an optional style. It is written to
 * and read from a Serializer (the secondary constructor, serializeTo and CREATOR) and turned to
 * and from JSON (toJson and fromJson).
 */
package story.webaction

import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.story.WebStickerType
import org.json.JSONObject

data class WebActionHashtag(
        val hashtag: String,
        val style: String?
) : WebAction() {

    private val type = WebStickerType.HASHTAG

    /**
     * Reads the fields in the same order serializeTo writes them; the !! throws if the stored
     * hashtag string comes back null.
     */
    constructor(s: Serializer) : this(s.readString()!!, s.readString())

    override fun serializeTo(s: Serializer) {
        s.writeString(hashtag)
        s.writeString(style)
    }

    /**
     * Putting a null style removes the "style" key, which fromJson then reads back as null.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("hashtag", hashtag)
            put("style", style)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Serializer.Creator<WebActionHashtag> = object : Serializer.Creator<WebActionHashtag> {
            override fun create(s: Serializer) = WebActionHashtag(s)
            override fun newArray(size: Int) = arrayOfNulls<WebActionHashtag>(size)
        }

        /**
         * getString throws JSONException when "hashtag" is missing; an absent "style" becomes
         * null.
         */
        fun fromJson(json: JSONObject): WebActionHashtag {
            return WebActionHashtag(
                    hashtag = json.getString("hashtag"),
                    style = json.optString("style", null)
            )
        }

    }

}
