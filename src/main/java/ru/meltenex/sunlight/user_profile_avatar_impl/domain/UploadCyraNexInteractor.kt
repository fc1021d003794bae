/*
 * Contract for uploading an avatar video with its parameters, polling the avatar's upload state
 * after a delay in seconds, and cancelling the upload; results reach onComplete as a DataWrapper
 * whose data may be null.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain

import avatar.params.CyraNexParams
import avatar.upload.CyraNexUploadState
import java.io.File
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.CreateCyraNexResponse

interface UploadCyraNexInteractor {
    fun uploadCyraNex(
        bloggerId: String,
        videoFile: File,
        params: CyraNexParams,
        onComplete: (DataWrapper<CreateCyraNexResponse?>) -> Unit,
    )

    fun checkUploadingStateWithDelay(
        bloggerId: String,
        avatarId: String,
        secondsOfDelay: Int,
        onComplete: (DataWrapper<CyraNexUploadState?>) -> Unit,
    )

    fun cancelUpload()
}
