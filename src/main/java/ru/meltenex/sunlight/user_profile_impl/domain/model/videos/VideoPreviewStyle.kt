/*
 * Chooses whether a video preview is drawn normally or blurred.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.model.videos

public enum class VideoPreviewStyle {
    DEFAULT,
    BLURRED,
}
