/*
 * Sends a file as an mp4 OkHttp request body, copying it to the sink in chunks and reporting
 * upload progress in percent to an optional listener. The listener is set apart from construction.
 * writeTo resets the last reported value on each call, so a repeated write reports from the start
 * again.
 */
package ru.meltenex.sunlight.network.progress_request

import java.io.File
import java.io.FileInputStream

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

private const val BUFFER_SIZE = 2048
private const val MAX_PROGRESS_VALUE = 100.0F
private const val CONVERT_TO_PERCENT = 100.0F

open class ProgressRequestBody(
    val file: File
) : RequestBody() {

    private var listener: ProgressRequestListener? = null
    private var lastProgressPercentUpdate = 0F

    override fun contentType() = "video/mp4".toMediaType()

    override fun contentLength() = file.length()

    fun setProgressRequestListener(listener: ProgressRequestListener?) {
        this.listener = listener
    }

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(BUFFER_SIZE)
        lastProgressPercentUpdate = 0F
        FileInputStream(file).use {
            var uploaded = 0L
            var read: Int = it.read(buffer)
            while (read != -1) {
                uploaded += read
                sink.write(buffer, 0, read)
                read = it.read(buffer)

                val current = uploaded.toFloat() / fileLength.toFloat() * MAX_PROGRESS_VALUE
                // Reports only when progress has moved more than one percent past the last report,
                // or equals exactly 100. For example, 2048-byte chunks of a 1,000,000-byte file
                // add about 0.2048% each, so a report goes out on every fifth chunk (1.024, 2.048,
                // ...). An empty file never enters the loop, so nothing is divided and nothing is
                // reported.
                if ((current - lastProgressPercentUpdate > 1F) || current == MAX_PROGRESS_VALUE) {
                    listener?.onProgressPercentUpdate(current)
                    lastProgressPercentUpdate = current
                }
            }
        }
    }
}
