/*
 * Sets an image as the owner's profile photo in three stages: get an upload URL, send the image
 * file to it, then save the returned server, photo and hash values. For a local URI, c runs all
 * stages in the calling thread. For an http URI, the image is first downloaded through OkHttp, and
 * AvatarDownloadCallback performs the upload and save when the response arrives. Getting the URL
 * and saving the photo each retry by bounded recursion, and both requests carry the same
 * additional query parameters.
 */
package app.avatar2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiIllegalResponseException
import com.vk.api.sdk.internal.a_2
import com.vk.api.sdk.o_2
import com.vk.api.sdk.v_2
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.internal.d_2
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * timeout and maxRetryCount also go into the file upload request, and cacheDir holds downloaded
 * images, exposed to the callback through getCacheDir.
 */
class AvatarUploader(
    private val currentUserId: UserId,
    private val fileUri: String,
    private val timeout: Long = TimeUnit.SECONDS.toMillis(30),
    private val maxRetryCount: Int = 2,
    private val additionalQueryParams: Map<String, Int>? = null,
    private val cacheDir: File
) : a_2<Unit>() {

    private val serverRequest = UploadServerRequest(currentUserId, additionalQueryParams)

    override fun c(manager: VKApiManager) {
        uploadAvatar(manager)
    }

    protected fun uploadAvatar(manager: VKApiManager) {
        val uploadUrl = fetchUploadUrl(manager)
        // Remote images are downloaded into the cache directory before uploading
        if (fileUri.startsWith("http")) {
            val request = Request.Builder().url(fileUri).build()
            // Returns without waiting, so when uploadAvatar finishes on this branch the photo has
            // not been uploaded or saved yet.
            FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), AvatarDownloadCallback(this, manager, uploadUrl))
        } else {
            val result = uploadPhotoFile(manager, uploadUrl, fileUri)
            savePhotoWithRetry(manager, SavePhotoRequest(currentUserId, result.getServer(), result.getPhoto(), result.getHash(), additionalQueryParams))
        }
    }

    fun uploadPhotoFile(manager: VKApiManager, url: String, uri: String): UploadResult {
        val config = manager.l()
        val request = v_2.a_2()
            .m(url)
            .b("lang", config.s())
            .a("photo", Uri.parse(uri), "image.jpg")
            .l(timeout)
            .k(maxRetryCount)
            .c()
        // parseUploadResult turns the upload response JSON into an UploadResult, or throws
        // VKApiIllegalResponseException when server, photo or hash cannot be read.
        return manager.e(request, o_2.a.a()) { parseUploadResult(it) }
    }

    // Retries recursively until more than maxRetryCount retries have failed
    private fun fetchUploadUrl(manager: VKApiManager, attempt: Int = 0): String {
        return try {
            serverRequest.b(manager)
        } catch (e: Throwable) {
            // With maxRetryCount 2, calls run with attempt 0, 1 and 2, so there are three tries in
            // total, and the third failure rethrows its exception.
            if (attempt + 1 > maxRetryCount) throw e
            fetchUploadUrl(manager, attempt + 1)
        }
    }

    /**
     * Uses the same bound as fetchUploadUrl, reusing one request object for up to maxRetryCount +
     * 1 calls.
     */
    private fun savePhotoWithRetry(manager: VKApiManager, request: SavePhotoRequest, attempt: Int = 0) {
        try {
            request.b(manager)
        } catch (e: Throwable) {
            if (attempt + 1 > maxRetryCount) throw e
            savePhotoWithRetry(manager, request, attempt + 1)
        }
    }

    fun saveBitmapToFile(file: File, response: Response) {
        var fos: FileOutputStream? = null
        var inStrm: InputStream? = null
        try {
            inStrm = response.body?.byteStream()
            fos = FileOutputStream(file)
            // Re-encodes the downloaded image as JPEG at quality 100, whatever its source format,
            // before it is sent as image.jpg.
            BitmapFactory.decodeStream(inStrm).compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e)
        } finally {
            // Both streams are closed even when decoding fails, before the wrapped exception
            // reaches the caller.
            inStrm?.close()
            fos?.close()
        }
    }

    /**
     * Called by the download callback; builds the save request from the upload result and applies
     * the same retry bound.
     */
    fun savePhoto(manager: VKApiManager, result: UploadResult) {
        savePhotoWithRetry(manager, SavePhotoRequest(currentUserId, result.getServer(), result.getPhoto(), result.getHash(), additionalQueryParams))
    }

    fun getCacheDir(): File {
        return cacheDir
    }

    class UploadResult(private val server: String, private val photo: String, private val hash: String) {
        fun getServer() = server
        fun getPhoto() = photo
        fun getHash() = hash
    }

    private class UploadServerRequest(ownerId: UserId, extras: Map<String, Int>?) : d_2<String>("photos.getOwnerPhotoUploadServer") {
        init {
            g("owner_id", ownerId)
            extras?.forEach { e(it.key, it.value) }
        }
        /**
         * Reads response.upload_url; a missing key throws JSONException.
         */
        override fun a(responseJson: JSONObject): String = responseJson.getJSONObject("response").getString("upload_url")
    }

    private class SavePhotoRequest(ownerId: UserId, server: String, photo: String, hash: String, extras: Map<String, Int>?) : d_2<Unit>("photos.saveOwnerPhoto") {
        init {
            g("owner_id", ownerId)
            h("server", server)
            h("photo", photo)
            h("hash", hash)
            extras?.forEach { e(it.key, it.value) }
        }
    }

    companion object {
        private fun parseUploadResult(jo: JSONObject): UploadResult {
            return try {
                UploadResult(jo.getString("server"), jo.getString("photo"), jo.getString("hash"))
            } catch (e: Exception) {
                throw VKApiIllegalResponseException(e)
            }
        }
    }
}
