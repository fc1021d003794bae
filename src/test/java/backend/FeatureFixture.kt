package backend

import android.app.Application
import app.di.registry.FeatureRegistry
import app.vkapi.VKApiManagerProvider
import app.feature.manager.UninitializedFeatureContainer
import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.VKApiManager
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.VkBaseExecutorProvider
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

    /** The mini-app kit's VK API as the app's start gives it (its requests go to this test's backend). */
    protected fun startKitApi() = SuperappApiCore.initialize(
        SuperappConfig.Builder(context).setAppInfo(SuperappConfig.AppInfo("dating", "1", "1"))
            .setExecutorProvider(VkBaseExecutorProvider())
            .setApiProvider(VKApiManagerProvider.FactoryProvider {
                VKApiManager(VKApiConfig(context, 1, null, lazy { "device" }, "5.199"))
            }).build()
    )

    /** The app's Retrofit, signed in as [phone]. */
    protected open fun signedIn(phone: String): Retrofit = backend.signedIn(context, phone)
}
