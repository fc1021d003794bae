/*
 * Contract for uploading an image file path as an avatar with photo params, reporting a nullable
 * Status to onComplete, plus cancel.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain

import avatar.params.PhotoAvatarParams
import ru.meltenex.sunlight.network.model.Status

interface ImageAvatarInteractor {
    fun uploadImageAvatar(
        bloggerId: String,
        imageFilePath: String,
        params: PhotoAvatarParams,
        onComplete: (Status?) -> Unit,
    )

    fun cancel()
}
