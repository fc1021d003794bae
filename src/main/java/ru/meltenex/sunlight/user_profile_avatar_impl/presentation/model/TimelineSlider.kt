/*
 * Three values: no slider, the left one or the right one.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.model

enum class TimelineSlider {
    NONE,
    LEFT,
    RIGHT
}
