package app.privofen.di

import backend.customerId
import backend.signedIn
import android.app.Application
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.component.container.KeyedComponentProvider
import app.di.registry.FeatureRegistry
import app.feature.manager.FeatureContainerImpl
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.gson.GsonProvider
import app.network.json.GsonFactory
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import backend.BackendServer
import com.google.gson.JsonObject
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import privofen.PrivoFenEngineApi
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenLoadingWorker
import server.ServerEnvironments
import host.holder

/** The video reviews engine as the feature factory builds it: its background load of the feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivoFenComponentTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    private fun containerOf(client: Retrofit): FeatureContainerImpl {
        val network = object : CoreNetworkApi {
            override fun provideRetrofitCoroutines() = client
            override fun provideRetrofitDefault() = client
        }
        val gson = object : GsonProvider {
            override fun gson() = GsonFactory().createDefaultGson()
        }
        val container = FeatureContainerImpl()
        container.initialize(
            object : ServiceInitializers {
                override fun init() = mapOf(
                    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
                    CoreNetworkApi::class.java to holder(network),
                    GsonProvider::class.java to holder(gson),
                )
            },
            object : ViewModelInitializers {
                override fun init() = mapOf<Class<*>, KeyedComponentProvider<*>>(
                    PrivoFenEngineApi::class.java to PrivoFenComponentProvider(container),
                )
            },
        )
        return container
    }

    /** A clip of this customer's that is uploaded, as the video handlers keep it. */
    private fun uploadedClip(id: String, author: String) {
        backend.store.reviews[id] = JsonObject().apply {
            addProperty("id", id)
            addProperty("text", "clip $id")
            add("author", JsonObject().apply { add("blogger_profile", JsonObject().apply { addProperty("id", author) }) })
            addProperty("state", "uploaded")
        }
    }

    /** The worker as WorkManager makes it: its two-argument constructor, with the customer in its input. */
    private fun worker(customerId: String): ListenableWorker {
        val direct = java.util.concurrent.Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf(PrivoFenLoadingWorker.CUSTOMER_ID_KEY to customerId), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, direct, WorkManagerTaskExecutor(direct),
            WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress") },
            ForegroundUpdater { _, _, _ -> error("no foreground") },
        )
        return PrivoFenLoadingWorker(context, params)
    }

    @Test
    fun theBackgroundLoadPutsTheDefaultTabsFeedOnTheEnginesEventBus() {
        val anna = backend.signedIn(context, "+70000000001")
        val annaId = anna.customerId()
        val borisId = backend.signedIn(context, "+70000000002").customerId()
        uploadedClip("7", borisId)
        uploadedClip("8", annaId)
        val container = containerOf(anna)
        FeatureRegistry.setFeatureContainer(container)
        // The WorkManager instance is process-wide: an earlier test may have left its own.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        val engine = PrivoFenComponentProvider(container).getComponent("feed")

        engine.getErrorReporter().scheduleLoading(annaId)
        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork(PrivoFenLoadingWorker.VIDEO_REVIEWS_LOADING_NAME).get()
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)

        val result = runBlocking {
            val status = async { engine.getEventBus().privoFen.first() }
            (worker(annaId) as PrivoFenLoadingWorker).doWork()
            status.await()
        }

        result as PrivoFenResult.Success
        assertEquals(listOf("7"), result.data.reviews.map { it.id })
        assertEquals("main", result.loadedFeedTad?.feedName)
        assertEquals(PrivoFenPreloadingState.SUCCESS, engine.getEventBus().preloadingState.value)
    }
}
