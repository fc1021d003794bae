/*
 * Handles the finished download of a remote avatar image. A successful body is written to a
 * temporary cache file and uploaded to the given URL, and the upload result is then saved as the
 * owner's photo. Failures at each stage are logged instead of rethrown.
 */
package app.avatar2

import android.net.Uri
import com.vk.api.sdk.VKApiManager
import com.vk.superapp.core.utils.VKCLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

class AvatarDownloadCallback(private val uploader: AvatarUploader, private val manager: VKApiManager, private val uploadUrl: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        VKCLogger.a.c("downloadPhoto", e)
    }
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // The millisecond timestamp keeps successive downloads in the same cache directory
            // under distinct names.
            val file = File(uploader.getCacheDir(), "avatar_to_upload_" + System.currentTimeMillis())
            val uploadResult = try {
                uploader.saveBitmapToFile(file, response)
                uploader.uploadPhotoFile(manager, uploadUrl, Uri.fromFile(file).toString())
            } catch (e: Exception) {
                VKCLogger.a.c("uploadPhotoFile", e)
                // Returning here skips the save step, since there is no upload result to save.
                return
            } finally {
                file.delete()
            }
            try {
                uploader.savePhoto(manager, uploadResult)
            } catch (e: Exception) {
                VKCLogger.a.c("savePhotoFromServer", e)
            }
        } else {
            response.close()
        }
    }
}
