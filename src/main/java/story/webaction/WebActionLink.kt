/*
 * Describes a link sticker action as a required link plus an optional tooltip text key, text and
 * style. Each field travels through a Serializer (the secondary constructor, serializeTo and
 * CREATOR) and through JSON (toJson and fromJson), and the field order must match on both sides of
 * each pair.
 */
package story.webaction

import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.story.WebStickerType
import org.json.JSONObject

data class WebActionLink(
        val link: String,
        val tooltipTextKey: String?,
        val text: String?,
        val style: String?
) : WebAction() {

    private val type = WebStickerType.LINK

    /**
     * The four reads match serializeTo's order: link, tooltipTextKey, text, style. The !! throws
     * if link was stored as null.
     */
    constructor(s: Serializer) : this(s.readString()!!, s.readString(), s.readString(), s.readString())

    override fun serializeTo(s: Serializer) {
        s.writeString(link)
        s.writeString(tooltipTextKey)
        s.writeString(text)
        s.writeString(style)
    }

    /**
     * Any null optional field is left out of the object, because org.json removes a key that is
     * put with null.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("link", link)
            put("tooltip_text_key", tooltipTextKey)
            put("text", text)
            put("style", style)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Serializer.Creator<WebActionLink> = object : Serializer.Creator<WebActionLink> {
            override fun create(s: Serializer) = WebActionLink(s)
            override fun newArray(size: Int) = arrayOfNulls<WebActionLink>(size)
        }

        /**
         * Only "link" is required: getString throws JSONException when it is absent, and the other
         * keys fall back to null.
         */
        fun fromJson(json: JSONObject): WebActionLink {
            return WebActionLink(
                    link = json.getString("link"),
                    tooltipTextKey = json.optString("tooltip_text_key", null),
                    text = json.optString("text", null),
                    style = json.optString("style", null)
            )
        }

    }

}
