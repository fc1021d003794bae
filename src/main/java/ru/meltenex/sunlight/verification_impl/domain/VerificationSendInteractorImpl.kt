/*
 * Turns the plain inputs into multipart pieces, submits them through the repository, and maps the
 * response into VerificationFinishedData. All of this runs on the IO dispatcher, including
 * building the photo part from the file path.
 */
package ru.meltenex.sunlight.verification_impl.domain

import app.mapper.view.ItemEntityMapper
import app.slides.VerificationFinishedData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.meltenex.sunlight.extensions.createPhotoPart
import ru.meltenex.sunlight.network.model.DataWrapper

internal class VerificationSendInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: VerificationRepository,
    private val mapper: ItemEntityMapper
) : VerificationSendInteractor {

    override suspend fun send(
        verificationGesture: String,
        photoFilePath: String
    ): DataWrapper<VerificationFinishedData> {

        return withContext(dispatchersProvider.io()) {
            val verificationGestureRequestBody =
                verificationGesture.toRequestBody(MultipartBody.FORM)
            // "photo" is the multipart field name under which the file is sent.
            val photoPart = createPhotoPart(photoFilePath, VERIFICATION_PHOTO_PART_KEY)

            val respBody = repository.sendToVerification(
                verificationGestureRequestBody,
                photoPart
            )

            // The status passes through unchanged. The data is mapped only when it is present, so
            // a response without data keeps its status and carries null data.
            return@withContext DataWrapper(
                status = respBody.status,
                data = respBody.data?.let { mapper.map(it) }
            )
        }
    }

    companion object {
        private const val VERIFICATION_PHOTO_PART_KEY = "photo"
    }
}
