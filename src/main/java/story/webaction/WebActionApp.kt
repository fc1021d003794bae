/*
 * Describes an app sticker action as an app id plus an optional context string. The same two
 * fields go through two paths: the Serializer (the secondary constructor, serializeTo and CREATOR)
 * and JSON (toJson and fromJson).
 */
package story.webaction

import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.story.WebStickerType
import org.json.JSONObject

data class WebActionApp(
        val appId: Int,
        val appContext: String?
) : WebAction() {

    private val type = WebStickerType.APP

    /**
     * Reads the fields in the order serializeTo writes them: the int first, then the string.
     */
    constructor(s: Serializer) : this(s.readInt(), s.readString())

    override fun serializeTo(s: Serializer) {
        s.writeInt(appId)
        s.writeString(appContext)
    }

    /**
     * org.json drops a key that is put with a null value, so a null appContext leaves
     * "app_context" out.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("app_id", appId)
            put("app_context", appContext)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Serializer.Creator<WebActionApp> = object : Serializer.Creator<WebActionApp> {
            override fun create(s: Serializer) = WebActionApp(s)
            override fun newArray(size: Int) = arrayOfNulls<WebActionApp>(size)
        }

        /**
         * getInt throws JSONException when "app_id" is missing, while an absent "app_context"
         * falls back to null.
         */
        fun fromJson(json: JSONObject): WebActionApp {
            return WebActionApp(
                    appId = json.getInt("app_id"),
                    appContext = json.optString("app_context", null)
            )
        }

    }

}
