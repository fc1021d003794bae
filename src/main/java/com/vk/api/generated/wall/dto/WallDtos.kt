/*
 * Declares two wall types that only wrap a JsonElement through RawJsonDto, each with a
 * Deserializer made from its own single-argument constructor.
 */
package com.vk.api.generated.wall.dto

import com.google.gson.JsonElement
import com.vk.api.generated.RawJsonDeserializer
import com.vk.api.generated.RawJsonDto

// Wall objects that GsonHolder reads through their deserializers (see RawJsonDto).

class WallPlaceOneOfDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<WallPlaceOneOfDto>(::WallPlaceOneOfDto)
}

class WallPostActivityDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<WallPostActivityDto>(::WallPostActivityDto)
}
