/*
 * Turns a JSON object into the matching WebAction subclass. It reads "action_type" and maps it to
 * a WebStickerType, then passes the nested "action" object to that subclass's fromJson. A
 * situational theme needs no nested object, and types with no branch throw JSONException.
 */
package story.webaction

import com.vk.superapp.api.dto.story.WebStickerType
import org.json.JSONException
import org.json.JSONObject

@Suppress("MemberVisibilityCanBePrivate")
object WebActionParser {

    @Throws(JSONException::class)
    fun parse(json: JSONObject): WebAction {
        // getString throws JSONException when "action_type" is absent.
        val actionType = json.getString("action_type")
        val type = WebStickerType.parse(actionType)

        // Returns before the "action" lookup, so a situational theme parses even when that key is
        // missing.
        if (type == WebStickerType.SITUATIONAL_THEME) {
            return WebActionSituationalTheme()
        }
        // getJSONObject throws JSONException when "action" is missing or is not an object.
        val jsonObject = json.getJSONObject("action")
        return when (type) {
            WebStickerType.TEXT -> WebActionText.fromJson(jsonObject)
            WebStickerType.HASHTAG -> WebActionHashtag.fromJson(jsonObject)
            WebStickerType.MENTION -> WebActionMention.fromJson(jsonObject)
            WebStickerType.GEO -> WebActionGeo.fromJson(jsonObject)
            WebStickerType.LINK -> WebActionLink.fromJson(jsonObject)
            WebStickerType.TIME -> WebActionTime.fromJson(jsonObject)
            WebStickerType.QUESTION -> WebActionQuestion.fromJson(jsonObject)
            WebStickerType.EMOJI -> WebActionEmoji.fromJson(jsonObject)
            WebStickerType.STICKER -> WebActionSticker.fromJson(jsonObject)
            WebStickerType.MARKET_ITEM -> WebActionMarketItem.fromJson(jsonObject)
            WebStickerType.APP -> WebActionApp.fromJson(jsonObject)
            else -> throw JSONException("not supported action type $type")
        }
    }

}
