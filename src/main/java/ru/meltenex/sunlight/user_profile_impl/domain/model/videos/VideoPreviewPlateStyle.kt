/*
 * Style choices for the plate shown on a video preview.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.model.videos

public enum class VideoPreviewPlateStyle {
    DEFAULT,
    IMPORTANT,
    ADDITIONAL,
    MUTED,
}
