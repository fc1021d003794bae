package avatar

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.database.MatrixCursor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics4.AnalyticsProvider
import app.component.container.ComponentProvider
import app.component.container.KeyedComponentProvider
import app.contract2.ServiceContract
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.feature.manager.FeatureContainerImpl
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.navigation2.NavigationModule
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import avatar.feature.AvatarComponentBuilder
import avatar.navigation.AvatarFlowNavigator
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import profile.ImagePickRequest
import retrofit2.Retrofit
import ru.meltenex.analytic.Analytics
import app.analytics5.AnalyticsTarget
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.activity.UserProfileAvatarContainerActivity
import video.VideoBootstrap

/**
 * The video avatar flow as the feature factory builds it: the gallery lists the device's videos with
 * their lengths, and a picked video that is too short opens the conditions it fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvatarFlowTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
    }

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("${method.name} is not read here")
    } as T

    private fun holder(component: Any): ComponentProvider<*> = object : ComponentProvider<Any> {
        override val component: Any = component
        override fun buildComponent(identifier: String): Any = component
    }

    private fun container(): FeatureContainerImpl {
        val module = NavigationModule()
        val cicerone = module.provideCicerone()
        val navigation = object : CoreNavigationApi {
            private val router = module.provideRouter(cicerone)
            private val navigatorHolder = module.provideNavigatorHolder(cicerone)
            private val screens = module.provideScreens()
            override fun getRouter() = router
            override fun getNavigatorHolder() = navigatorHolder
            override fun getScreens() = screens
        }
        val client = Retrofit.Builder().baseUrl("http://localhost/").build()
        val container = FeatureContainerImpl()
        container.initialize(
            object : ServiceInitializers {
                override fun init() = mapOf(
                    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
                    CoreNetworkApi::class.java to holder(object : CoreNetworkApi {
                        override fun provideRetrofitCoroutines() = client
                        override fun provideRetrofitDefault() = client
                    }),
                    CoreNavigationApi::class.java to holder(navigation),
                    PreferencesProvider::class.java to holder(unused<PreferencesProvider>()),
                    AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                        override val navigator get() = error("not read here")
                        override val tracker = object : Analytics {
                            override fun trackEvent(event: AnalyticsTarget) = Unit
                        }
                        override val events get() = error("not read here")
                    }),
                )
            },
            object : ViewModelInitializers {
                override fun init() = mapOf<Class<*>, KeyedComponentProvider<*>>(
                    ServiceContract::class.java to AvatarComponentBuilder(container),
                )
            },
        )
        return container
    }

    /** The device's media store with one video of 75 s. */
    class Videos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION)).apply { addRow(arrayOf<Any>(7L, 75_000L)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun pickedVideoTooShortOpensTheConditionsItFails() {
        Robolectric.buildContentProvider(Videos::class.java).create(MediaStore.AUTHORITY)
        FeatureRegistry.setFeatureContainer(container())

        val request = ImagePickRequest.EditVideoBootstrap(VideoBootstrap(minDurationMs = 3_000, maxDurationMs = 15_000, aspectRatio = 1f))
        val intent = AvatarFlowNavigator.createBloggerScreen("1", request, 5).c(context)
        val activity = Robolectric.buildActivity(UserProfileAvatarContainerActivity::class.java, intent).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        waitFor { "1:15" in texts(root) }

        findText(root, "1:15")!!.let { (it.parent as View).performClick() }
        waitFor { "Upload video failure length" in texts(root) }

        assertTrue(texts(root).containsAll(listOf("Something went wrong", "Upload video failure length", "Upload video failure size")))
        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The gallery is read on a background dispatcher. */
    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
    }
}
