package ru.meltenex.sunlight.network.model

import json.JsonKey

/**
 * Each constant maps to the lowercase wire string in its JsonKey.
 */
enum class ButtonTypeResponse {
    @JsonKey("primary")
    PRIMARY,

    @JsonKey("secondary")
    SECONDARY,

    @JsonKey("outlined")
    OUTLINED,

    @JsonKey("flat")
    FLAT,

    @JsonKey("brand")
    BRAND
}
