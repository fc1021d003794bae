package ru.meltenex.sunlight.network.model

import json.JsonKey

/**
 * Label is non-null, so a payload without "label" cannot build this model.
 */
data class ButtonResponse(
    @JsonKey("label")
    val label: String,
)
