package dating.form

import host.waitFor
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import actions.ActionListener
import app.analytics4.AnalyticsProvider
import app.analytics5.AnalyticsTarget
import app.component.container.KeyedComponentProvider
import app.datahandling.HandlerProvider
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.dorsato.DorsaToSteps
import app.feature.FeatureApi
import app.feature.manager.FeatureContainerImpl
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.feature3.FeatureComponent
import app.flags2.DefaultFlagSet
import app.lorvivik.ViewIds
import app.navigation2.CoreNavigationApi
import app.screen.NavigationShareAction
import app.userprofile.UserProfileNavigator
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import appinfo.Settings2
import appinfo.SettingsProvider
import backend.BackendServer
import backend.signedIn
import dating.form.component.DorsaToComponentBuilder
import navigation2.NavigationBlockListener
import navigation4.ResultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToActivity
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.prefs.ProfilePreferences
import server.ServerEnvironments
import zenvalia.ComponentsHolder
import java.lang.reflect.Proxy
import host.holder
import host.unused
import host.navigation

/**
 * The dating form, with the component that the feature factory builds for it, against the backend: the name
 * step comes from the server, a name that the server refuses shows its error, an accepted one is saved to
 * the profile and the form closes as filled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DorsaToFormScreenTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()
    private val tracked = mutableListOf<AnalyticsTarget>()

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stop() {
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    private fun container(client: Retrofit): FeatureContainerImpl {
        val navigation = navigation()
        val launchers = object : ComponentsHolder {
            override val components = mapOf<Class<*>, NavigationShareAction>(
                ResultNavigator::class.java to unused<ResultNavigator>(),
                NavigationBlockListener::class.java to unused<NavigationBlockListener>(),
                UserProfileNavigator::class.java to unused<UserProfileNavigator>(),
            )
        }
        val settings = Proxy.newProxyInstance(Settings2::class.java.classLoader, arrayOf(Settings2::class.java)) { _, method, _ ->
            if (method.name == "getCertificate") DefaultFlagSet() else error("the form does not read ${method.name}")
        } as Settings2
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
                    AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                        override val navigator get() = error("not read here")
                        override val tracker = object : Analytics {
                            override fun trackEvent(event: AnalyticsTarget) {
                                tracked += event
                            }
                        }
                        override val events get() = error("not read here")
                    }),
                    HandlerProvider::class.java to holder(unused<HandlerProvider>()),
                    SettingsProvider::class.java to holder(object : SettingsProvider {
                        override val settings = settings
                    }),
                    ConfigProvider2::class.java to holder(object : ConfigProvider2 {
                        override val config = unused<ActionListener>()
                    }),
                    PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
                        override fun profilePreferences() = ProfilePreferences(context)
                    }),
                    ComponentsHolder::class.java to holder(launchers),
                )
            },
            object : ViewModelInitializers {
                override fun init() = mapOf<Class<*>, KeyedComponentProvider<*>>(
                    FeatureApi::class.java to DorsaToComponentBuilder(container, unused<FeatureComponent>(), unused<app.feature.api.FeatureApi>()),
                )
            },
        )
        return container
    }

    @Test
    fun aRefusedNameShowsTheServersErrorAndAnAcceptedOneIsSavedAndFillsTheForm() {
        val client = backend.signedIn(context, "+70000000001")
        val me = backend.store.customers.values.single()
        FeatureRegistry.setFeatureContainer(container(client))
        val intent = DorsaToActivity.newIntent(context, DorsaToSteps(listOf(DorsaToStepType.DATING_NAME)))
        val activity = Robolectric.buildActivity(DorsaToActivity::class.java, intent).setup().get()

        waitFor(1500, advanceClock = true) { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "What is your name?" }
        val name = activity.findViewById<EditText>(ViewIds.edit_text_name)
        val next = activity.findViewById<View>(ViewIds.button_next_step)
        val error = activity.findViewById<TextView>(ViewIds.text_view_input_error)

        name.setText("Anna1")
        waitFor(1500, advanceClock = true) { error.isShown }
        assertTrue(error.text.isNotEmpty())
        assertNull(me.get("first_name"))
        assertFalse(next.isEnabled)

        name.setText("Anna")
        waitFor(1500, advanceClock = true) { next.isEnabled && !error.isShown }
        next.performClick()
        waitFor(1500, advanceClock = true) { activity.isFinishing }

        assertEquals("Anna", me.get("first_name").asString)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("DATING_FORM_IS_FILLED", false))
        assertNull(me.get("sex"))
    }

    @Test
    fun theBirthdayStepAsksForTheDateAndSavesTheChosenOne() {
        val client = backend.signedIn(context, "+70000000002")
        val me = backend.store.customers.values.single()
        FeatureRegistry.setFeatureContainer(container(client))
        val intent = DorsaToActivity.newIntent(context, DorsaToSteps(listOf(DorsaToStepType.AGE)))
        val activity = Robolectric.buildActivity(DorsaToActivity::class.java, intent).setup().get()

        waitFor(1500, advanceClock = true) { activity.findViewById<TextView?>(ViewIds.text_view_birthday_title)?.text == "When were you born?" }
        val date = activity.findViewById<TextView>(ViewIds.text_view_birthday_date)
        assertEquals("Choose your date of birth", date.text.toString())

        date.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = activity.findViewById<View>(ViewIds.button_next_step)
        waitFor(1500, advanceClock = true) { next.isEnabled }
        next.performClick()
        waitFor(1500, advanceClock = true) { activity.isFinishing }

        assertTrue(me.get("birthday").asString.isNotEmpty())
    }
}
