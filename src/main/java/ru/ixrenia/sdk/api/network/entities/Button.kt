package ru.ixrenia.sdk.api.network.entities

/**
 * A page button: what it is called, its caption and what a tap does (its type).
 */
data class Button(
    val id: String,
    val type: ButtonType,
    val text: String?
)
