/*
 * Builds a Sticker from JSON by reading the sticker_type tag and passing the nested sticker object
 * to that type's parser.
 */
package com.vk.superapp.api.dto.story

import sticker.Sticker
import org.json.JSONException
import org.json.JSONObject

object StickerParser {

    fun parse(json: JSONObject): Sticker {
        val stickerType = json.getString("sticker_type")
        val stickerJson = json.getJSONObject("sticker")
        // Any other type value throws JSONException.
        return when (stickerType) {
            "renderable" -> RenderableSticker.parser.parse(stickerJson)
            "native" -> ObreLixSearchBoundary.parser.parse(stickerJson)
            else -> throw JSONException("sticker type $stickerType not supported")
        }
    }
}
