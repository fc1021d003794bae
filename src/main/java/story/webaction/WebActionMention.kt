/*
 * Describes a mention sticker action as a required mention string and an optional style. It is
 * written to and read from a Serializer (the secondary constructor, serializeTo and CREATOR) and
 * turned to and from JSON (toJson and fromJson).
 */
package story.webaction

import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.story.WebStickerType
import org.json.JSONObject

data class WebActionMention(
        val mention: String,
        val style: String?
) : WebAction() {

    private val type = WebStickerType.MENTION

    /**
     * Reads mention and then style, matching serializeTo; the !! throws if the stored mention
     * comes back null.
     */
    constructor(s: Serializer) : this(s.readString()!!, s.readString())

    override fun serializeTo(s: Serializer) {
        s.writeString(mention)
        s.writeString(style)
    }

    /**
     * A null style leaves the "style" key out, and fromJson reads that back as null.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("mention", mention)
            put("style", style)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Serializer.Creator<WebActionMention> = object : Serializer.Creator<WebActionMention> {
            override fun create(s: Serializer) = WebActionMention(s)
            override fun newArray(size: Int) = arrayOfNulls<WebActionMention>(size)
        }

        /**
         * getString throws JSONException when "mention" is missing; an absent "style" becomes
         * null.
         */
        fun fromJson(json: JSONObject): WebActionMention {
            return WebActionMention(
                    mention = json.getString("mention"),
                    style = json.optString("style", null)
            )
        }

    }

}
