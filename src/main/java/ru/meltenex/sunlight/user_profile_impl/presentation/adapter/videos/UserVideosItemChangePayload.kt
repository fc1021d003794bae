/*
 * Payload markers tell a video row which part changed.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.videos

enum class UserVideosItemChangePayload {
    EDIT_MODE,
    VIDEO_LOADING
}
