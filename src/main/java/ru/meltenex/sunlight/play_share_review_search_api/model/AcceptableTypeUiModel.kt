/*
 * Pairs each accepted search result type with a string type name.
 */
package ru.meltenex.sunlight.play_share_review_search_api.model

enum class AcceptableTypeUiModel(val typeName: String) {
    CLIP("clip"),
    PROFILE("profile"),
    UNKNOWN("")
}
