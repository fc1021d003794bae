/*
 * Holds an optional animation, a foreground flag and optional text, each with a default so any of
 * them can be omitted.
 */
package icebreaker

import animation.AnimationFileResult

data class Icebreaker(
    val animation: AnimationFileResult? = null,
    val showForeground: Boolean = false,
    val text: String? = null
)
