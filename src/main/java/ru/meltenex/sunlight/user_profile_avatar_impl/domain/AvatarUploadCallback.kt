/*
 * Reports an avatar upload's outcome: completion, or failure with its cause.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain

internal interface AvatarUploadCallback {
    fun onComplete()
    fun onError(error: Throwable)
}
