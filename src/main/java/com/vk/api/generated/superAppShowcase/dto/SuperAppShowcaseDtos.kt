/*
 * Declares super app showcase types (configuration, items, sections, tile layers, queue events)
 * that each keep only the JsonElement they were built from, handed to RawJsonDto; none declares a
 * field of its own.
 */
package com.vk.api.generated.superAppShowcase.dto

import com.google.gson.JsonElement
import com.vk.api.generated.RawJsonDeserializer
import com.vk.api.generated.RawJsonDto

// Super app showcase objects that GsonHolder reads through their deserializers (see RawJsonDto).

class SuperAppShowcaseConfigurationDto(json: JsonElement) : RawJsonDto(json) {
    /**
     * Each Deserializer passes its class's constructor reference to RawJsonDeserializer; that
     * constructor takes exactly one JsonElement, which is what lets
     * ::SuperAppShowcaseConfigurationDto serve as the factory.
     */
    class Deserializer : RawJsonDeserializer<SuperAppShowcaseConfigurationDto>(::SuperAppShowcaseConfigurationDto)
}

class SuperAppShowcaseItemInnerDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppShowcaseItemInnerDto>(::SuperAppShowcaseItemInnerDto)
}

class SuperAppShowcaseItemPayloadDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppShowcaseItemPayloadDto>(::SuperAppShowcaseItemPayloadDto)
}

class SuperAppShowcaseQueueEventDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppShowcaseQueueEventDto>(::SuperAppShowcaseQueueEventDto)
}

/**
 * Grid and scroll section items, like the other types here, expose no typed properties, so their
 * content is reached only through what RawJsonDto offers.
 */
class SuperAppShowcaseSectionGridItemDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppShowcaseSectionGridItemDto>(::SuperAppShowcaseSectionGridItemDto)
}

class SuperAppShowcaseSectionScrollItemDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppShowcaseSectionScrollItemDto>(::SuperAppShowcaseSectionScrollItemDto)
}

class SuperAppShowcaseSectionVideoBannerBottomDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppShowcaseSectionVideoBannerBottomDto>(::SuperAppShowcaseSectionVideoBannerBottomDto)
}

class SuperAppShowcaseTileBackgroundDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppShowcaseTileBackgroundDto>(::SuperAppShowcaseTileBackgroundDto)
}

class SuperAppShowcaseTileForegroundDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppShowcaseTileForegroundDto>(::SuperAppShowcaseTileForegroundDto)
}
