package com.vk.api.generated.stickers.dto

import com.google.gson.JsonElement
import com.vk.api.generated.RawJsonDeserializer
import com.vk.api.generated.RawJsonDto

// One layer of a sticker's popup, which GsonHolder reads through its deserializer (see RawJsonDto).

class StickersStickerPopupLayerDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<StickersStickerPopupLayerDto>(::StickersStickerPopupLayerDto)
}
