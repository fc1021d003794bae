/*
 * Names the two directions in which loading can go.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.model

enum class LoadDirection {
    NEXT,
    PREVIOUS
}
