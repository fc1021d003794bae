/*
 * Turns a worker failure kind and its cause into localized notification text: upload failures
 * split into a connection message when the host could not be resolved and a server message
 * otherwise, while transcode failures always get one fixed message.
 */
package ru.meltenex.shared.video_recorder.worker

import android.content.Context
import res.RStringVideoRecorder
import java.net.UnknownHostException

class UploadFailureMessageProvider(
    private val context: Context
) {

    fun getFailureMessage(failure: UploadWorkerFailure, throwable: Throwable?): String = context.getString(
        when (failure) {
            UploadWorkerFailure.UPLOAD -> messageResIdFor(throwable)
            UploadWorkerFailure.TRANSCODE -> RStringVideoRecorder.video_recorder__notification_failure_message_transcode
        }
    )

    private fun messageResIdFor(throwable: Throwable?): Int = if (throwable is UnknownHostException) {
        RStringVideoRecorder.video_recorder__notification_failure_message_connection
    } else {
        RStringVideoRecorder.video_recorder__notification_failure_message_server
    }
}
