/*
 * Sends video recorder analytics to Yandex Metrica, and also to AppsFlyer for upload start and
 * finish. Each public method picks an event name and an optional parameter map, then passes them
 * to one of two private helpers. Each helper logs the event locally first, then reports it inside
 * runPrintStackTrace.
 */
package app.videorecorder.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.yandex.metrica.YandexMetrica
import model.VideoClip
import app.logging.Logger
import app.logging.runPrintStackTrace
import ru.meltenex.shared.video_recorder.extension.messageOrDefault

internal class VideoRecorderTrackerImpl(
    private val appContext: Context,
) : VideoRecorderTracker {

    private val appsFlyer = AppsFlyerLib.getInstance()

    /**
     * AppsFlyer gets an empty map in place of null parameters.
     */
    private fun logAppsFlyerEvent(eventName: String, eventParams: Map<String, Any>?) {
        Logger.log("Tracking AppsFlyer event - $eventName, $eventParams")
        runPrintStackTrace {
            appsFlyer.logEvent(
                appContext,
                eventName,
                eventParams ?: emptyMap(),
            )
        }
    }

    private fun logYandexEvent(eventName: String, eventParams: Map<String, Any>?) {
        // Every Yandex event name gets this prefix, so "Upload finish" is reported as
        // "VideoRecorder: Upload finish".
        val trackingEventName = "VideoRecorder: $eventName"

        Logger.log("Tracking Yandex event - $trackingEventName, $eventParams")

        runPrintStackTrace {
            // Null parameters select the reportEvent overload without a map.
            when (eventParams) {
                null -> YandexMetrica.reportEvent(trackingEventName)

                else -> YandexMetrica.reportEvent(trackingEventName, eventParams)
            }
        }
    }

    override fun trackGalleryViaCameraSwipeBlocked() {
        logYandexEvent("SwipeBlockBottomsheetGalleryViaCamera", null)
    }

    override fun trackClipIntegrityFailure(clip: VideoClip) {
        // Only the clip's duration is sent.
        val eventParams = mapOf("duration" to clip.duration)
        logYandexEvent("Clip integrity validation failure", eventParams)
    }

    override fun trackPreviewFileCreated(fileName: String) {
        val eventParams = mapOf("file_name" to fileName)
        logYandexEvent("Video preview file created", eventParams)
    }

    override fun trackValidatorFailure(exception: Throwable) {
        val eventParams = mapOf("exception" to exception.messageOrDefault())
        logYandexEvent("Validator failure", eventParams)
    }

    override fun trackUploadAttempt(runAttemptCount: Int) {
        // Attempt 0 is the first upload and goes to both services. The AppsFlyer name has the
        // prefix written out by hand because that helper adds none. Attempt 3 goes only to Yandex,
        // as "Upload retry" with run_attempt = 3.
        if (runAttemptCount == 0) {
            logYandexEvent("Upload start", null)
            logAppsFlyerEvent("VideoRecorder: Upload start", null)
        } else {
            val eventParams = mapOf("run_attempt" to runAttemptCount)
            logYandexEvent("Upload retry", eventParams)
        }
    }

    override fun trackUploadNetworkError(exception: Throwable) {
        val eventParams = mapOf("exception" to exception.messageOrDefault())
        logYandexEvent("Upload network exception", eventParams)
    }

    override fun trackUploadTranscodeError(exception: Throwable) {
        val eventParams = mapOf("exception" to exception.messageOrDefault())
        logYandexEvent("Upload transcode exception", eventParams)
    }

    override fun trackUploadCancelled() {
        logYandexEvent("Upload cancel action", null)
    }

    override fun trackUploadRestarted() {
        logYandexEvent("Upload restart action", null)
    }

    override fun trackUploadFinished() {
        logYandexEvent("Upload finish", null)
        // The finish event also goes to AppsFlyer, under a different name and with no prefix.
        logAppsFlyerEvent("ProductVideoPublishRecordedFile", null)
    }

    override fun trackFilesCleanupConfirmed() {
        logYandexEvent("Files cleanup confirm", null)
    }

    override fun trackFilesCleanupDeclined() {
        logYandexEvent("Files cleanup decline", null)
    }
}
