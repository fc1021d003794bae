/*
 * Checks the video reviews engine that a PrivoFenComponentProvider builds from a feature container
 * over a signed-in client. Scheduling a load enqueues unique work, and running the loading worker
 * publishes the feed on the engine's event bus. Each test signs customers in to the backend,
 * stores their clips in backend.store.reviews and registers the container in FeatureRegistry, and
 * only then asks the provider for the "feed" component. The worker is run by hand with
 * loadingWorker, and its result is read as the first value of the bus's privoFen flow.
 */
package app.privofen.di

import backend.customerId
import backend.signedIn
import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.di.registry.FeatureRegistry
import app.gson.GsonProvider
import app.network.json.GsonFactory
import com.google.gson.JsonObject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import privofen.PrivoFenEngineApi
import retrofit2.Retrofit
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenLoadingWorker
import host.holder
import backend.FeatureFixture
import host.features
import host.services
import host.analytics
import host.unused
import host.loadingWorker
import app.navigation2.CoreNavigationApi
import app.belvevia.BelveViaApi
import deactivation.model.DeactivationCodeRequest

/** The video reviews engine as the feature factory builds it: its background load of the feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivoFenComponentTest : FeatureFixture() {
    @After
    fun stop() {
        // WorkManagerImpl's delegate is static, so clearing it after each test keeps the instance
        // that a test initialised from reaching the next test in the same process.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * The services carry a GsonProvider whose gson() builds GsonFactory's default Gson on each
     * call. The map gives the container one feature, PrivoFenEngineApi, built by a
     * PrivoFenComponentProvider over that same container.
     */
    private fun containerOf(client: Retrofit) = features(services(context, client, unused<CoreNavigationApi>(), analytics(),
        GsonProvider::class.java to holder(object : GsonProvider {
            override fun gson() = GsonFactory().createDefaultGson()
        }),
    )) {
        mapOf(PrivoFenEngineApi::class.java to PrivoFenComponentProvider(it))
    }

    /** A clip of this customer's that is uploaded, as the video handlers keep it. */
    private fun uploadedClip(id: String, author: String) {
        // Assigning by id means a second clip with the same id replaces the first. The author's id
        // sits under author.blogger_profile.id, and state is "uploaded".
        backend.store.reviews[id] = JsonObject().apply {
            addProperty("id", id)
            addProperty("text", "clip $id")
            add("author", JsonObject().apply { add("blogger_profile", JsonObject().apply { addProperty("id", author) }) })
            addProperty("state", "uploaded")
        }
    }

    @Test
    fun theBackgroundLoadPutsTheDefaultTabsFeedOnTheEnginesEventBus() {
        val anna = backend.signedIn(context, "+70000000001")
        val annaId = anna.customerId()
        val borisId = backend.signedIn(context, "+70000000002").customerId()
        // A clip by boris (7) and one of anna's own (8): the feed loaded for anna is expected to
        // hold only 7.
        uploadedClip("7", borisId)
        uploadedClip("8", annaId)
        val container = containerOf(anna)
        FeatureRegistry.setFeatureContainer(container)
        // The WorkManager instance is process-wide: an earlier test may have left its own.
        WorkManagerImpl.setDelegate(null)
        // The executor drops every Runnable it is handed, so WorkManager keeps the loading work
        // queued without running it; the test runs the worker itself below.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        val engine = PrivoFenComponentProvider(container).getComponent("feed")

        engine.getErrorReporter().scheduleLoading(annaId)
        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork(PrivoFenLoadingWorker.VIDEO_REVIEWS_LOADING_NAME).get()
        // single() also fails if the unique name holds no work or more than one.
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)

        val result = runBlocking {
            // The collector is started before the worker runs, so the value it waits for is one
            // published after it began collecting; await returns that first value.
            val status = async { engine.getEventBus().privoFen.first() }
            loadingWorker(context, annaId).doWork()
            status.await()
        }

        result as PrivoFenResult.Success
        assertEquals(listOf("7"), result.data.reviews.map { it.id })
        // The default tab's feed is expected to be the one named "main".
        assertEquals("main", result.loadedFeedTad?.feedName)
        assertEquals(PrivoFenPreloadingState.SUCCESS, engine.getEventBus().preloadingState.value)
    }

    @Test
    fun aDeletedAccountsClipLeavesTheFeed() {
        val anna = backend.signedIn(context, "+70000000001")
        val boris = backend.signedIn(context, "+70000000002")
        uploadedClip("7", boris.customerId())
        uploadedClip("8", backend.signedIn(context, "+70000000003").customerId())
        runBlocking {
            // boris asks for a deactivation code and confirms it with the one code the backend
            // stored, which deactivates his account before anna's feed loads.
            boris.create(BelveViaApi::class.java).sendDeactivationCode()
            boris.create(BelveViaApi::class.java).checkDeactivation(DeactivationCodeRequest(backend.store.deactivationCodes.values.single().code))
        }
        val container = containerOf(anna)
        FeatureRegistry.setFeatureContainer(container)
        // Unlike the first test, nothing is scheduled through WorkManager here; only the worker's
        // own run is exercised.
        val engine = PrivoFenComponentProvider(container).getComponent("feed")

        val result = runBlocking {
            val status = async { engine.getEventBus().privoFen.first() }
            loadingWorker(context, anna.customerId()).doWork()
            status.await()
        }
        // Clip 7, by the deactivated boris, is dropped, and clip 8, by the third customer,
        // remains.
        assertEquals(listOf("8"), (result as PrivoFenResult.Success).data.reviews.map { it.id })
    }
}
