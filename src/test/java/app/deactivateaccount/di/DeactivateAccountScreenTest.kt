package app.deactivateaccount.di

import host.waitFor
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import actions.ActionListener
import app.analytics4.AnalyticsProvider
import app.analytics5.AnalyticsTarget
import app.component.container.KeyedComponentProvider
import app.datahandling.DataHandler
import app.datahandling.HandlerProvider
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.feature.manager.FeatureContainerImpl
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import backend.BackendServer
import backend.signedIn
import navigation2.NavigationBlockListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountContainerActivity
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView
import server.ServerEnvironments
import ui.base.ScreenView
import host.holder
import host.unused
import host.navigation

/**
 * Deleting one's account, with the component that the feature factory builds: the agreement that the
 * server holds, its checkbox and confirmation, the code that the server sends, and the code typed in,
 * after which the customer is gone, the app logs out and the splash starts over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeactivateAccountScreenTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()
    private var loggedOut = false
    private var splashRefreshed = false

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

    private fun container(client: Retrofit): FeatureContainerImpl {
        val navigation = navigation()
        val splash = object : NavigationBlockListener {
            override fun refresh() {
                splashRefreshed = true
            }
        }
        val container = FeatureContainerImpl(featureLauncher = mutableMapOf(NavigationBlockListener::class.java to splash))
        container.initialize(
            object : ServiceInitializers {
                override fun init() = mapOf(
                    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
                    CoreNetworkApi::class.java to holder(object : CoreNetworkApi {
                        override fun provideRetrofitCoroutines() = client
                        override fun provideRetrofitDefault() = client
                    }),
                    CoreNavigationApi::class.java to holder(navigation),
                    ConfigProvider2::class.java to holder(object : ConfigProvider2 {
                        override val config = object : ActionListener {
                            override fun perform() {
                                loggedOut = true
                            }
                        }
                    }),
                    AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                        override val navigator get() = error("not read here")
                        override val tracker = object : Analytics {
                            override fun trackEvent(event: AnalyticsTarget) = Unit
                        }
                        override val events get() = error("not read here")
                    }),
                    PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
                        override fun profilePreferences() = ProfilePreferences(context)
                    }),
                    HandlerProvider::class.java to holder(object : HandlerProvider {
                        override val handler = unused<DataHandler>()
                    }),
                )
            },
            object : ViewModelInitializers {
                override fun init() = mapOf<Class<*>, KeyedComponentProvider<*>>(
                    ScreenView::class.java to DeactivateAccountComponentBuilder(container),
                )
            },
        )
        return container
    }

    @Test
    fun theAcceptedAgreementAndTheSentCodeDeleteTheAccount() {
        FeatureRegistry.setFeatureContainer(container(signedIn("+70000000002")))
        val me = backend.store.customers.keys.single()
        val activity = Robolectric.buildActivity(DeactivateAccountContainerActivity::class.java).setup().get()
        fun <V : View> view(id: String): V =
            activity.findViewById(activity.resources.getIdentifier(id, "id", activity.packageName))
        waitFor { view<TextView>("text_view_header").text.isNotEmpty() }
        assertEquals("Delete the account", view<TextView>("text_view_header").text.toString())

        // Without the tick the button only shows the checkbox's error.
        view<DatingButtonView>("button_deactivate").let { it.onClick(it) }
        waitFor { view<TextView>("text_view_checkbox_error").visibility == View.VISIBLE }
        assertEquals("Tick the box to go on", view<TextView>("text_view_checkbox_error").text.toString())
        assertTrue(backend.store.deactivationCodes.isEmpty())

        view<View>("layout_agreement_checkbox").performClick()
        view<DatingButtonView>("button_deactivate").let { it.onClick(it) }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { backend.store.deactivationCodes.containsKey(me) && activity.findViewById<View>(activity.resources.getIdentifier("confirmCode1EditText", "id", activity.packageName)) != null }

        val code = backend.store.deactivationCodes.getValue(me).code
        code.forEachIndexed { i, digit -> view<EditText>("confirmCode${i + 1}EditText").setText(digit.toString()) }
        waitFor { !backend.store.customers.containsKey(me) && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(backend.store.customers.containsKey(me))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(loggedOut)
        assertTrue(splashRefreshed)
    }
}
