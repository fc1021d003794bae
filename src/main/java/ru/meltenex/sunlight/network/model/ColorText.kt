package ru.meltenex.sunlight.network.model

import json.JsonKey

/**
 * Both fields default to null, so partial payloads still parse.
 */
data class ColorText (
    @JsonKey("text")
    val text: String? = null,
    @JsonKey("hex_color")
    val hexColor: String? = null
)
