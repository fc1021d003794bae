/*
 * Checks the send path for the gesture photo. A fake repository captures the gesture body and the
 * photo part that the interactor builds from a real JPEG file, and answers with a fixed success
 * wrapper. The test then asserts on what was captured and on the mapped result, so the
 * close-button label and photo URL have to pass through ItemEntityMapper.
 */
package ru.meltenex.sunlight.verification_impl.domain

import android.app.Application
import android.graphics.Bitmap
import app.data.entity.VerificationSendResponse
import app.mapper.view.ItemEntityMapper
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import host.unconfined

/** Sending the gesture photo: the gesture and a JPEG "photo" part go out, the answer becomes the finished screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationSendTest {
    private val dispatchers = unconfined()

    @Test
    fun photoGoesOutAndTheAnswerFillsTheFinishedScreen() = runBlocking {
        val photo = File.createTempFile("selfie", ".jpg")
        // A 4x4 bitmap compressed as JPEG at quality 90 gives the temp file real image bytes
        // instead of an empty file.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Both captures start empty or null, so the assertions fail if the send call never reaches
        // the repository.
        var gesture = ""
        var part: MultipartBody.Part? = null
        val repository = object : VerificationRepository {
            // Throwing here makes the test fail if the send path ever loads verification data.
            override suspend fun getVerificationData() = error("not asked")
            override suspend fun sendToVerification(verificationGesture: RequestBody, photoPart: MultipartBody.Part): DataWrapper<VerificationSendResponse> {
                // The RequestBody is written into an okio Buffer and read back as UTF-8 so its
                // text can be compared with the gesture passed to send.
                gesture = Buffer().also { verificationGesture.writeTo(it) }.readUtf8()
                part = photoPart
                return DataWrapper(Status.Success, VerificationSendResponse(Image("https://cdn.example/p.jpg"), "Фото отправлено",
                    "Проверим за сутки", ViewData(null, null, "Понятно")))
            }
        }

        val interactor: VerificationSendInteractor = VerificationSendInteractorFactory.newInstance(dispatchers, repository, ItemEntityMapper())
        val result = interactor.send("thumbs_up", photo.path)

        assertEquals("thumbs_up", gesture)
        // Expects the multipart field name "photo" and the temp file's own name as the filename.
        assertEquals("form-data; name=\"photo\"; filename=\"${photo.name}\"", part!!.headers!!["Content-Disposition"])
        assertEquals("image/jpeg", part!!.body.contentType().toString())
        // The label is the third argument of the stubbed ViewData, and the URL is the stubbed
        // Image, so both come only from the repository answer.
        assertEquals("Понятно", result.data!!.closeButtonLabel)
        assertEquals("https://cdn.example/p.jpg", result.data!!.photoUrl)
    }
}
