/*
 * Downloads a URL with a shared OkHttp client and streams the body into a file, returning true
 * once a successful response has been copied.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.utils

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal object ImageUtils {
    private val okHttpClient = OkHttpClient()

    suspend fun downloadImage(url: String, outputPath: String): Boolean {
        var wasDownloaded = false
        // The blocking request and the file writes run on the IO dispatcher; exceptions from
        // execute propagate to the caller instead of yielding false.
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(url)
                .build()

            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    wasDownloaded = false
                    return@use
                }
                val inputStream: InputStream? = response.body?.byteStream()
                FileOutputStream(File(outputPath)).use { outputStream ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // read gives -1 at end of stream, and a null stream also maps to -1; a
                    // 10,000-byte body is written as 4096, 4096 and 1808 bytes.
                    while (inputStream?.read(buffer).also { bytesRead = it ?: -1 } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
                wasDownloaded = true
            }
        }
        return wasDownloaded
    }
}
