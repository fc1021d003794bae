package com.vk.api.generated.exploreWidgets.dto

import com.google.gson.JsonElement
import com.vk.api.generated.RawJsonDeserializer
import com.vk.api.generated.RawJsonDto

// An explore widget's footer, which GsonHolder reads through its deserializer (see RawJsonDto).

class ExploreWidgetsBaseFooterPayloadDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<ExploreWidgetsBaseFooterPayloadDto>(::ExploreWidgetsBaseFooterPayloadDto)
}
