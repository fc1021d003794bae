/*
 * Connects the domain avatar interface to the REST client. Each suspend method makes exactly one
 * remote call and hands its raw result to the shared converter, which produces the DataWrapper
 * that callers receive. The state query, the delete and the photo upload yield
 * UploadAvatarResponse, while the video upload yields CreateCyraNexResponse. Apart from the two
 * injected collaborators, the class holds no state, so calls need no particular order.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.data.repository

import cyranex.CyraNexApi
import avatar.params.PhotoAvatarParams
import avatar.params.CyraNexParams
import okhttp3.MultipartBody
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.CreateCyraNexResponse
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.UploadAvatarResponse
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.UserAvatarApi

/**
 * Implements UserAvatarApi by forwarding each call to CyraNexApi and passing the HTTP result
 * through one converter, so every method returns a DataWrapper rather than the raw result.
 */
internal class UserProfileAvatarRepositoryImpl(
    private val restApi: CyraNexApi,
    private val httpResultConverter: HttpResultToDataWrapperConverter
) : UserAvatarApi {

    /**
     * Asks the client for the current state of one avatar, passing the user id and the avatar id
     * through unchanged.
     */
    override suspend fun getAvatar(
        userId: String,
        avatarId: String
    ): DataWrapper<UploadAvatarResponse> {
        return httpResultConverter.convertBaseResponse(
            restApi.getCyraNexState(userId, avatarId)
        )
    }

    /**
     * Deletion is done through the client's cancelCyraNex call with the same two ids.
     */
    override suspend fun deleteAvatar(
        userId: String,
        avatarId: String
    ): DataWrapper<UploadAvatarResponse> {
        return httpResultConverter.convertBaseResponse(
            restApi.cancelCyraNex(userId, avatarId)
        )
    }

    override suspend fun uploadImageAvatar(
        userId: String,
        imagePart: MultipartBody.Part,
        params: PhotoAvatarParams
    ): DataWrapper<UploadAvatarResponse> {
        // Unpacks the crop circle in params (centre x, centre y and radius) into separate
        // arguments next to the image part. The userId is sent as bloggerId.
        return httpResultConverter.convertBaseResponse(
            restApi.uploadAvatar(
                bloggerId = userId,
                image = imagePart,
                centerX = params.centerX,
                centerY = params.centerY,
                radius = params.radius,
            )
        )
    }

    override suspend fun uploadCyraNex(
        userId: String,
        videoPart: MultipartBody.Part,
        params: CyraNexParams
    ): DataWrapper<CreateCyraNexResponse> {
        // Unpacks the start point and the size in params into separate arguments next to the video
        // part. The userId is sent as bloggerId.
        return httpResultConverter.convertBaseResponse(
            restApi.createCyraNex(
                bloggerId = userId,
                video = videoPart,
                startX = params.startX,
                startY = params.startY,
                width = params.width,
                height = params.height,
            )
        )
    }

}
