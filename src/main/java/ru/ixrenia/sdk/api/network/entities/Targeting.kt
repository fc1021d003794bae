package ru.ixrenia.sdk.api.network.entities

/**
 * When a campaign shows: on an event named value (TRIGGER), and whether it may show again.
 */
data class Targeting(
    val type: TargetingType,
    val value: String,
    val isMultiVisited: Boolean = false,
    val counts: Int? = null,
    val seconds: Int? = null
)

enum class TargetingType {
    TRIGGER
}
