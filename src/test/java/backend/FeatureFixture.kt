package backend

import android.app.Application
import app.di.registry.FeatureRegistry
import app.feature.manager.UninitializedFeatureContainer
import org.junit.After
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import server.ServerEnvironments

/**
 * What the tests of a feature's screens share: a backend stand-in of each test's own, which the app's network
 * calls; the app's feature container, emptied after each test.
 */
abstract class FeatureFixture {
    protected val context: Application = RuntimeEnvironment.getApplication()
    protected val backend = BackendServer().start()

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stopBackend() {
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    /** The app's Retrofit, signed in as [phone]. */
    protected open fun signedIn(phone: String): Retrofit = backend.signedIn(context, phone)
}
