package ru.meltenex.sunlight.play_share_user_activity.data.model

import R6.c_2

/**
 * The constants map to the lowercase names "default" and "muted" given in their annotations.
 */
enum class ParagraphStyle {
    @c_2("default")
    DEFAULT,

    @c_2("muted")
    MUTED
}
