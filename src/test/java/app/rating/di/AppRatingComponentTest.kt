package app.rating.di

import host.waitFor
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentProvider
import app.di.registry.FeatureRegistry
import app.feature.manager.FeatureContainerImpl
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.rating2.AppRatingPresenter
import app.rating3.AppRatingPreferences
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import backend.BackendServer
import backend.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rating.AppRatingAlternativePopup
import rating.AppRatingFinalPopup
import rating.AppRatingPopup
import res.R
import retrofit2.Retrofit
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.app_rating_impl.presentation.ui.AppRatingBottomSheet
import ru.meltenex.sunlight.app_rating_impl.presentation.ui.AppRatingEnterCommentActivity
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import server.ServerEnvironments
import host.holder

/** The rating popup, with the component that the feature factory builds for it: a low rating with a comment reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRatingComponentTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()
    private val popup = AppRatingPopup("Rate us", "Do you like the app?", 3, "Rate", "Tell us more",
        AppRatingFinalPopup("Thanks", "Rate us in the store", "To the store", "Later"), AppRatingAlternativePopup("Thanks", "We'll do better", "Close"), "feed")

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stop() {
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    private fun signedIn(phone: String): Retrofit = backend.signedIn(context, phone)

    private fun containerOf(client: Retrofit): FeatureContainerImpl {
        val container = FeatureContainerImpl()
        container.initialize(
            object : ServiceInitializers {
                override fun init() = mapOf(
                    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
                    CoreNetworkApi::class.java to holder(object : CoreNetworkApi {
                        override fun provideRetrofitCoroutines() = client
                        override fun provideRetrofitDefault() = client
                    }),
                    CoreNavigationApi::class.java to holder(object : CoreNavigationApi {
                        override fun getRouter() = error("the rating popup does not navigate")
                        override fun getNavigatorHolder() = error("the rating popup does not navigate")
                        override fun getScreens() = error("the rating popup does not navigate")
                    }),
                    AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                        override val navigator get() = error("not read here")
                        override val tracker = object : Analytics {
                            override fun trackEvent(event: app.analytics5.AnalyticsTarget) = Unit
                        }
                        override val events get() = error("not read here")
                    }),
                )
            },
            object : ViewModelInitializers {
                override fun init() = mapOf<Class<*>, KeyedComponentProvider<*>>(
                    AppRatingComponent::class.java to AppRatingComponentProvider(container),
                )
            },
        )
        return container
    }

    @Test
    fun aLowRatingWithACommentTypedOnTheCommentScreenReachesTheServer() {
        FeatureRegistry.setFeatureContainer(containerOf(signedIn("+70000000001")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AppRatingBottomSheet.show(activity.supportFragmentManager, popup)
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("AppRatingBottomSheet")!!.requireView()
        assertEquals("Rate us", sheet.findViewById<TextView>(R.id.text_view_title).text.toString())
        val stars = sheet.findViewById<ViewGroup>(R.id.rating_bar)
        (0 until stars.childCount).map { stars.getChildAt(it) }.filterIsInstance<ImageView>()[2].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, sheet.findViewById<Button>(R.id.button_main).isEnabled)

        sheet.findViewById<View>(R.id.text_view_comment).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppRatingEnterCommentActivity::class.java.name, started.intent.component!!.className)
        val comments = Robolectric.buildActivity(AppRatingEnterCommentActivity::class.java, started.intent).setup().get()
        assertEquals("Tell us more", comments.findViewById<EditText>(R.id.edit_text_app_rating_comment).hint.toString())
        comments.findViewById<EditText>(R.id.edit_text_app_rating_comment).setText("too slow")
        comments.findViewById<View>(R.id.button_app_rating_send_comment).performClick()
        val result = shadowOf(comments)
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        waitFor { backend.store.ratings.isNotEmpty() }

        assertEquals(listOf(3 to "too slow"), backend.store.ratings.map { it.stars to it.comment })
    }

    @Test
    fun theNavigatorShowsTheSheetOnlyWhileTheAppIsNotRated() {
        FeatureRegistry.setFeatureContainer(containerOf(signedIn("+70000000002")))
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val preferences = AppRatingPreferences(context)

        preferences.isAppRated = true
        AppRatingPresenter(preferences).showSheet(fragments, popup)
        ShadowLooper.idleMainLooper()
        assertNull(fragments.findFragmentByTag("AppRatingBottomSheet"))

        preferences.isAppRated = false
        AppRatingPresenter(preferences).showSheet(fragments, popup)
        ShadowLooper.idleMainLooper()
        assertNotNull(fragments.findFragmentByTag("AppRatingBottomSheet")!!.view)
    }
}
