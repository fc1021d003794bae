/*
 * Declares five distinct constants, each naming one item attribute that can change on its own.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter

enum class FenbefenItemChangePayload {
    AVATAR,
    NICKNAME,
    AGE,
    MARKER,
    ONLINE
}
