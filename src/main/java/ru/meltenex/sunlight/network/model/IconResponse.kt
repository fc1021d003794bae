package ru.meltenex.sunlight.network.model

import json.JsonKey

/**
 * All three fields are required; a missing key fails parsing.
 */
data class IconResponse(
    @JsonKey("icon_name")
    val iconName: String,
    @JsonKey("type")
    val type: String,
    @JsonKey("size")
    val size: Int
)
