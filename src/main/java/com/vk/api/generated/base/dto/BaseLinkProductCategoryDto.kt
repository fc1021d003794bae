package com.vk.api.generated.base.dto

import com.google.gson.JsonElement
import com.vk.api.generated.RawJsonDeserializer
import com.vk.api.generated.RawJsonDto

// A link's product category, which GsonHolder reads through its deserializer (see RawJsonDto).

class BaseLinkProductCategoryDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<BaseLinkProductCategoryDto>(::BaseLinkProductCategoryDto)
}
