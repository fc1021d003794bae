/*
 * Declares the suspending avatar operations for a user: fetching, deleting, and uploading a photo
 * or video avatar. Each call is keyed by a user id and returns its result inside DataWrapper.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain

import avatar.params.PhotoAvatarParams
import avatar.params.CyraNexParams

import okhttp3.MultipartBody

import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.CreateCyraNexResponse
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.UploadAvatarResponse

interface UserAvatarApi {
    suspend fun getAvatar(userId: String, avatarId: String): DataWrapper<UploadAvatarResponse>

    /**
     * Deletion returns the same wrapped UploadAvatarResponse type that getAvatar does, keyed by
     * the same user and avatar ids.
     */
    suspend fun deleteAvatar(userId: String, avatarId: String): DataWrapper<UploadAvatarResponse>

    suspend fun uploadImageAvatar(
            userId: String,
            imagePart: MultipartBody.Part,
            params: PhotoAvatarParams
    ): DataWrapper<UploadAvatarResponse>

    /**
     * A video upload returns CreateCyraNexResponse, unlike the photo upload, which returns
     * UploadAvatarResponse.
     */
    suspend fun uploadCyraNex(
            userId: String,
            videoPart: MultipartBody.Part,
            params: CyraNexParams
    ): DataWrapper<CreateCyraNexResponse>
}
