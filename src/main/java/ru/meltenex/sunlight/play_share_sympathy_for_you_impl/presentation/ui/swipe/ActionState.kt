/*
 * Enumerates the two action states, SWIPE and NONE.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.swipe

enum class ActionState {
    SWIPE,
    NONE;
}
