/*
 * Tests UploadImageAvatarInteractorImpl against a UserAvatarApi whose upload records, as one
 * string, the user id, the part's Content-Disposition, the body content type and the params, then
 * answers success. A real PNG is written to a temp file so the interactor has a decodable image.
 * The first test checks that the part is named "image", keeps the file's name and is typed
 * image/jpeg even though the source is PNG, and that the callback hears Status.Success once. The
 * second overrides only the upload to throw and expects a single Status.Error carrying the
 * IOException.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain

import android.app.Application
import android.graphics.Bitmap
import avatar.params.CyraNexParams
import avatar.params.PhotoAvatarParams
import java.io.File
import java.io.IOException
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.CreateCyraNexResponse
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.UploadAvatarResponse
import host.unconfined

/** A new avatar photo goes to the server as a JPEG "image" part with its crop circle; the caller hears the outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadImageAvatarInteractorTest {
    private val sent = mutableListOf<String>()
    private val api = object : UserAvatarApi {
        override suspend fun uploadImageAvatar(userId: String, imagePart: MultipartBody.Part, params: PhotoAvatarParams): DataWrapper<UploadAvatarResponse> {
            // Content-Disposition carries the part name and filename; the body's content type is
            // recorded separately.
            sent += "$userId ${imagePart.headers?.get("Content-Disposition")} ${imagePart.body.contentType()} $params"
            return DataWrapper(Status.Success, UploadAvatarResponse("ready", null, null))
        }
        // The other endpoints throw, so any unexpected call fails the test.
        override suspend fun getAvatar(userId: String, avatarId: String): DataWrapper<UploadAvatarResponse> = error("not used")
        override suspend fun deleteAvatar(userId: String, avatarId: String): DataWrapper<UploadAvatarResponse> = error("not used")
        override suspend fun uploadCyraNex(userId: String, videoPart: MultipartBody.Part, params: CyraNexParams): DataWrapper<CreateCyraNexResponse> = error("not used")
    }
    private val dispatchers = unconfined()

    @Test
    fun photoIsSentAsJpegPartWithItsCropAndTheOutcomeReported() {
        val photo = File.createTempFile("avatar", ".png")
        // An 8 by 8 bitmap compressed as PNG at quality 100 gives the file real image content.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val outcomes = mutableListOf<Status?>()

        // The params reach the API unchanged, as their printed form in the expected string shows.
        UploadImageAvatarInteractorImpl(api, dispatchers).uploadImageAvatar("42", photo.path, PhotoAvatarParams(4, 4, 3)) { outcomes += it }

        assertEquals(
            listOf("42 form-data; name=\"image\"; filename=\"${photo.name}\" image/jpeg PhotoAvatarParams(centerX=4, centerY=4, radius=3)"),
            sent
        )
        assertEquals(listOf<Status?>(Status.Success), outcomes)
    }

    @Test
    fun anUploadThatThrowsIsReportedAsAnError() {
        val photo = File.createTempFile("avatar", ".png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delegation to api keeps every other member, so only the upload behaves differently.
        val failing = object : UserAvatarApi by api {
            override suspend fun uploadImageAvatar(userId: String, imagePart: MultipartBody.Part, params: PhotoAvatarParams) =
                throw IOException("connection reset")
        }
        val outcomes = mutableListOf<Status?>()

        UploadImageAvatarInteractorImpl(failing, dispatchers).uploadImageAvatar("42", photo.path, PhotoAvatarParams(4, 4, 3)) { outcomes += it }

        // outcomes.toString() is the failure message, so a mismatch shows what was actually
        // reported.
        assertTrue(outcomes.toString(), (outcomes.single() as Status.Error).throwable is IOException)
    }
}
