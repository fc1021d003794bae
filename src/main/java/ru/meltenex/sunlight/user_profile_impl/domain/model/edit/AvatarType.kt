/*
 * Tells whether an avatar is a photo or a video.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.model.edit

public enum class AvatarType {
    PHOTO,
    VIDEO,
}
