package icebreaker

import l3.a_2

/**
 * All fields default, so an empty Icebreaker has no animation, no text and no foreground.
 */
data class Icebreaker(
    val animation: a_2? = null,
    val showForeground: Boolean = false,
    val text: String? = null
)
