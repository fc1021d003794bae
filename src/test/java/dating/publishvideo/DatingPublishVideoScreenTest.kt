package dating.publishvideo

import host.waitFor
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.EditText
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.analytics5.AnalyticsTarget
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.review.model.Duration2
import app.review.model.ValidateVideoReviewData
import appinfo.Settings2
import appinfo.SettingsProvider
import backend.signedIn
import backend.requestsOfADoubleTap
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import app.upload.di.NetworkModule
import providers.ClipFileStorageFactory
import ru.meltenex.shared.video_recorder.util.VideoRecorderHelperFactory
import recorder.RecorderData
import retrofit2.Retrofit
import ru.meltenex.sunlight.dating_publish_video_impl.R
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments.DatingPublishVideoFragment
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import host.HostActivity
import host.holder
import host.unused
import host.navigation
import backend.FeatureFixture
import host.features
import host.services
import host.analytics

/**
 * The publish video screen, with the component that the feature factory builds for it: the comment goes to
 * the server as a new video review and the clip's upload is queued in WorkManager under the clip id; the upload
 * worker sends a picked video to the server and reports it loaded; the component's clip deleter (the user videos'
 * delete) stops a clip's running upload and leaves a queued one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatingPublishVideoScreenTest : FeatureFixture() {
    private val tracked = mutableListOf<AnalyticsTarget>()

    @After
    fun stop() {
        // The queued upload goes, so that no later test finds it in the queue (nor this test's WorkManager).
        WorkManager.getInstance(context).cancelAllWork().result.get()
        WorkManagerImpl.setDelegate(null)
    }

    private fun container(client: Retrofit) = features(services(context, client, navigation(), analytics(tracked),
        PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
            override fun profilePreferences() = ProfilePreferences(context)
        }),
        SettingsProvider::class.java to holder(object : SettingsProvider {
            override val settings = unused<Settings2>()
        }),
    )) {
        mapOf(DatingPublishVideoApi::class.java to DatingPublishVideoComponentBuilder(it))
    }

    @Test
    fun aPublishedCommentCreatesTheReviewAndQueuesTheClipUpload() {
        // The manifest's startup provider made the app's own WorkManager: this test uses its own, whose
        // workers never start, so the queued upload stays in the queue.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        FeatureRegistry.setFeatureContainer(container(signedIn("+70000000001")))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val data = ValidateVideoReviewData("Tell about yourself", null, 3, 200, null, null, null, Duration2(30, 30, null))
        val fragment = DatingPublishVideoFragment.newInstance(data, RecorderData.RecordedClipsRecorderData, SunlightAnalyticBlock.DEFAULT_BLOCK)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        fragment.requireView().findViewById<EditText>(R.id.editTextComment).setText("I like hiking")
        // A second tap on "Publish" while the first one's review is created: the page's progress (over the page) takes it.
        assertEquals(1, backend.requestsOfADoubleTap(fragment.requireView().findViewById(R.id.publishButton), "video-reviews/create"))
        waitFor { backend.store.reviews.isNotEmpty() && queued(backend.store.reviews.keys.first()) == 1 }

        val (clipId, review) = backend.store.reviews.entries.single()
        assertEquals("I like hiking", review.get("text").asString)
        assertEquals(1, queued(clipId))
    }

    @Test
    fun aPublishedPickedVideoIsUploadedByTheWorkerAndMarkedLoaded() {
        val video = ByteArray(3000) { it.toByte() }
        publishPicked(video)
        waitFor(1000) { backend.store.reviews.values.singleOrNull()?.get("state")?.asString == "loaded" }

        val (clipId, review) = backend.store.reviews.entries.single()
        assertEquals("loaded", review.get("state").asString)
        assertArrayEquals(video, backend.store.videos.getValue(clipId))
    }

    @Test
    fun anUploadWhileTheAppIsShownRunsInWorkManagersForegroundServiceAsDeclared() {
        // the app is shown: the flag that its visibility tracker keeps in the recorder's preferences
        context.getSharedPreferences("video_recorder", Context.MODE_PRIVATE).edit().putBoolean("app_in_foreground", true).commit()
        publishPicked(ByteArray(3000))
        waitFor(1000) { backend.store.reviews.values.singleOrNull()?.get("state")?.asString == "loaded" }

        // the worker's foreground (its progress notification, type dataSync) is WorkManager's service, which a phone
        // starts only as the manifest declares it
        val started = generateSequence { shadowOf(context as Application).nextStartedService }
            .first { it.component?.className == SystemForegroundService::class.java.name }
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, context.packageManager.resolveService(started, 0)?.serviceInfo?.foregroundServiceType)
    }

    @Test
    fun anUploadThatCannotReachTheServerShowsTheFailureAndIsRetried() {
        publishPicked(ByteArray(3000))
        // (the review is saved before its upload is enqueued; the server stops once the app has its answer)
        fun work() = WorkManager.getInstance(context).getWorkInfosByTag(backend.store.reviews.keys.single()).get().singleOrNull()
        waitFor { backend.store.reviews.isNotEmpty() && work() != null }
        backend.stop()
        // asked again: queued after its first run
        waitFor(1000) { work()?.let { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED } == true }

        assertEquals(WorkInfo.State.ENQUEUED to 1, work()!!.state to work()!!.runAttemptCount)
        val failure = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification("upload_work", 23784)
        assertEquals(1, failure.actions.count { it.title == "Retry" })
    }

    private fun publishPicked(video: ByteArray) {
        // A WorkManager of its own (the sandbox keeps the first one made) that runs the worker in this process
        // (Robolectric leaves the application's process name unset); the worker's own network (the app's
        // persistent cookie jar) holds the session for the "loaded" call.
        val configuration = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        FeatureRegistry.setFeatureContainer(container(backend.signedIn(context, "+70000000002", NetworkModule.provideCookieJar(context))))
        // The picked video where the recorder's storage keeps a user's file.
        val file = ClipFileStorageFactory.provideInstance(context, VideoRecorderHelperFactory.newInstance())
            .createUserFile("picked.mp4", null).apply { writeBytes(video) }
        // It has a video track where the upload looks for it: in the clip's folder (the stand-in's first clip is 1).
        val clipFile = File(file.parentFile!!.parentFile, "1/user/picked.mp4")
        ShadowMediaMetadataRetriever.addMetadata(clipFile.absolutePath, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val data = ValidateVideoReviewData("Tell about yourself", null, 3, 200, null, null, null, Duration2(30, 30, null))
        val fragment = DatingPublishVideoFragment.newInstance(data, RecorderData.PrepareUserFileRecorderData, SunlightAnalyticBlock.DEFAULT_BLOCK)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        fragment.requireView().findViewById<EditText>(R.id.editTextComment).setText("My walk")
        fragment.requireView().findViewById<View>(R.id.publishButton).performClick()
    }

    @Test
    fun theClipDeleterStopsAClipsRunningUploadButNotAQueuedOne() {
        val configuration = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(OneTimeWorkRequestBuilder<Uploading>().addTag("running").build())
        workManager.enqueue(OneTimeWorkRequestBuilder<Uploading>().addTag("queued").setInitialDelay(1, TimeUnit.HOURS).build())
        fun state(clipId: String) = workManager.getWorkInfosByTag(clipId).get().single().state
        waitFor { state("running") == WorkInfo.State.RUNNING }

        val deleter = (container(Retrofit.Builder().baseUrl("http://localhost/").build())
            .getFeature(DatingPublishVideoApi::class.java, "") as DatingPublishVideoApi).dataSource
        runBlocking { deleter.deleteClip("running"); deleter.deleteClip("queued") }
        assertEquals(WorkInfo.State.CANCELLED to WorkInfo.State.ENQUEUED, state("running") to state("queued"))
    }

    /** An upload that goes on until it is stopped. */
    class Uploading(context: android.content.Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result = awaitCancellation()
    }

    private fun queued(clipId: String) = WorkManager.getInstance(context).getWorkInfosByTag(clipId).get().size

}
