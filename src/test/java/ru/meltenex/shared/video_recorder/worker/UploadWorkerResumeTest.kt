package ru.meltenex.shared.video_recorder.worker

import android.app.Application
import android.app.NotificationManager
import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.upload.di.NetworkModule
import backend.BackendServer
import backend.FeatureFixture
import backend.signedIn
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import providers.ClipFileStorageFactory
import recorder.RecorderData
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadData
import ru.meltenex.shared.video_recorder.util.RecordingStateStore
import ru.meltenex.shared.video_recorder.util.VideoRecorderHelperFactory
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverter

/**
 * A picked clip's tus upload broken part way: the upload worker, run again by WorkManager with the next attempt count (as
 * after a retry or the process's death), resumes at the server's offset, and the server ends with the clip's bytes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadWorkerResumeTest : FeatureFixture() {
    private val id = UUID.randomUUID()
    private lateinit var input: androidx.work.Data

    /** The worker as WorkManager runs it (its parameters, progress and foreground), to its result. */
    private fun run(attempt: Int): ListenableWorker.Result {
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val executor = java.util.concurrent.Executors.newSingleThreadExecutor()
        val params = WorkerParameters(id, input, listOf("1"), WorkerParameters.RuntimeExtras(), attempt, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> done() }, { _, _, _ -> done() })
        return UploadWorker(context, params).startWork().get()
    }

    /** A review to upload a clip of [video] to (clip 1), picked, its upload's input as the scheduler gives it. */
    private fun picked(video: ByteArray) {
        val retrofit = backend.signedIn(context, "+70000000005", NetworkModule.provideCookieJar(context))
        (retrofit.callFactory() as OkHttpClient).newCall(Request.Builder().url(backend.url + "v7/catalog/video-reviews/create/")
            .post("{\"text\": \"walk\"}".toRequestBody()).build()).execute().close()
        val file = ClipFileStorageFactory.provideInstance(context, VideoRecorderHelperFactory.newInstance())
            .createUserFile("picked.mp4", "1").apply { writeBytes(video) }
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        input = workDataOf(
            "key:upload_clip_id" to "1",
            "key:upload_data" to VideoUploadDataConverter().toJson(VideoUploadData(backend.url + "upload/1/", emptyList())),
            "key:upload_type" to RecorderData.PrepareUserFileRecorderData.type.name,
            "key:upload_success" to backend.url + "v6/catalog/video-reviews/1/loaded/",
        )
    }

    /** The sizes of the tus chunk requests that reach the server; [refused] tells which (by their number from 1) it answers 503. */
    private fun chunks(refused: (Int) -> Boolean) = mutableListOf<Int>().also { patches ->
        backend.routeFirst("POST", "upload/{clip_id}/") { call ->
            if (call.exchange.requestHeaders.getFirst("X-HTTP-Method-Override") != "PATCH") return@routeFirst BackendServer.Pass
            patches += call.body.size
            if (refused(patches.size)) throw BackendServer.Refused(503, "unavailable") else BackendServer.Pass
        }
    }

    private fun failureNotification() =
        shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification("upload_work", 23784)

    @Test
    fun anUploadBrokenAtItsSecondRequestResumesAtTheServersOffsetWhenRunAgain() {
        // more than one tus request (the client sends up to 10 MiB in one)
        val video = ByteArray(10 * 1024 * 1024 + 3000) { (it % 251).toByte() }
        picked(video)
        // the server keeps the first request and refuses the others until it is back
        var down = true
        val patches = chunks { down && it > 1 }

        assertEquals(ListenableWorker.Result.retry(), run(0))
        assertEquals(1, failureNotification().actions.count { it.title == "Retry" })

        down = false
        assertEquals(ListenableWorker.Result.success(), run(1))
        // what the server kept was never sent again
        assertEquals(10 * 1024 * 1024, patches.first())
        assertEquals(listOf(3000), patches.drop(1).distinct())
        assertArrayEquals(video, backend.store.videos.getValue("1"))
        assertEquals("loaded", backend.store.reviews.getValue("1").get("state").asString)
    }

    /** A request that the server refuses once is sent again in the same run; the upload's progress reaches the recording state. */
    @Test
    fun aRequestTheServerRefusesOnceIsSentAgainInTheSameRun() {
        val video = ByteArray(3000) { it.toByte() }
        picked(video)
        chunks { it == 1 }
        val progress = mutableListOf<Int>()
        RecordingStateStore.state.observeForever { (it.uploadState as? WorkState.Running)?.let { running -> progress += running.progress } }
        progress.clear()

        assertEquals(ListenableWorker.Result.success(), run(0))
        assertArrayEquals(video, backend.store.videos.getValue("1"))
        assertEquals(null, failureNotification())
        shadowOf(Looper.getMainLooper()).idle()
        // the one tus request's 100 % is the last
        assertEquals(100, progress.lastOrNull())
    }
}
