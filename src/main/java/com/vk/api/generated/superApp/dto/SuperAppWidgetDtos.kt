/*
 * Declares super app widget types that each only wrap the JsonElement they are given, passing it
 * straight to RawJsonDto; every nested Deserializer is a RawJsonDeserializer handed its class's
 * own constructor, which takes a JsonElement and returns the wrapper.
 */
package com.vk.api.generated.superApp.dto

import com.google.gson.JsonElement
import com.vk.api.generated.RawJsonDeserializer
import com.vk.api.generated.RawJsonDto

// Super app widget objects that GsonHolder reads through their deserializers (see RawJsonDto).

class SuperAppUniversalWidgetFooterDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppUniversalWidgetFooterDto>(::SuperAppUniversalWidgetFooterDto)
}

/**
 * A new type here follows the same two lines: a class passing its JsonElement to RawJsonDto, and a
 * nested Deserializer built from that class's constructor reference, so the type argument and the
 * reference name the same class.
 */
class SuperAppUniversalWidgetInternalActionDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppUniversalWidgetInternalActionDto>(::SuperAppUniversalWidgetInternalActionDto)
}

class SuperAppWidgetDeliveryClubStateDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppWidgetDeliveryClubStateDto>(::SuperAppWidgetDeliveryClubStateDto)
}

class SuperAppWidgetHorizontalButtonScrollOneOfDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppWidgetHorizontalButtonScrollOneOfDto>(::SuperAppWidgetHorizontalButtonScrollOneOfDto)
}

class SuperAppWidgetOnboardingPanelActionDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppWidgetOnboardingPanelActionDto>(::SuperAppWidgetOnboardingPanelActionDto)
}

class SuperAppWidgetPayloadDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppWidgetPayloadDto>(::SuperAppWidgetPayloadDto)
}

class SuperAppWidgetVkTaxiStateDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<SuperAppWidgetVkTaxiStateDto>(::SuperAppWidgetVkTaxiStateDto)
}
