package app.report

import host.waitFor
import backend.customerId
import backend.signedIn
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.di.registry.FeatureRegistry
import feature.api.DatingFeatureApi
import org.robolectric.Robolectric
import report2.ReportDialogLauncher
import ru.meltenex.sunlight.report_impl.R
import app.component.container.KeyedComponentProvider
import app.feature.manager.FeatureContainerImpl
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import backend.BackendServer
import backend.BackendStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.report_impl.data.model.ReportType
import ru.meltenex.sunlight.report_impl.presentation.ui.ReportBottomSheetFragment
import server.ServerEnvironments
import host.holder

/** The report screen, with the component that the feature factory builds for it: the report goes to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportComponentTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stop() {
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    private fun containerOf(client: Retrofit): FeatureContainerImpl {
        val network = object : CoreNetworkApi {
            override fun provideRetrofitCoroutines() = client
            override fun provideRetrofitDefault() = client
        }
        val navigation = object : CoreNavigationApi {
            override fun getRouter() = error("the report screen does not navigate")
            override fun getNavigatorHolder() = error("the report screen does not navigate")
            override fun getScreens() = error("the report screen does not navigate")
        }
        val container = FeatureContainerImpl()
        container.initialize(
            object : ServiceInitializers {
                override fun init() = mapOf(
                    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
                    CoreNetworkApi::class.java to holder(network),
                    CoreNavigationApi::class.java to holder(navigation),
                )
            },
            object : ViewModelInitializers {
                override fun init() = mapOf<Class<*>, KeyedComponentProvider<*>>(
                    DatingFeatureApi::class.java to ReportComponentBuilder(container),
                )
            },
        )
        return container
    }

    @Test
    fun aReportTypedOnTheReportScreenReachesTheServerAndClosesIt() {
        val anna = backend.signedIn(context, "+70000000001")
        val borisId = backend.signedIn(context, "+70000000002").customerId()
        FeatureRegistry.setFeatureContainer(containerOf(anna))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var sent: Boolean? = null
        activity.supportFragmentManager.setFragmentResultListener(ReportBottomSheetFragment.FRAGMENT_REQUEST_KEY, activity) { _, result ->
            sent = result.getBoolean(ReportBottomSheetFragment.IS_REPORT_SENT_ARG)
        }

        ReportDialogLauncher().showUserDialog(activity.supportFragmentManager, borisId)
        ShadowLooper.idleMainLooper()
        val screen = activity.supportFragmentManager.findFragmentByTag("ReportUserBottomSheetDialog")!!.requireView()
        screen.findViewById<EditText>(R.id.editTextReport).setText("spam")
        screen.findViewById<View>(R.id.submitButton).performClick()
        waitFor { sent != null }

        assertEquals(true, sent)
        assertEquals(listOf(BackendStore.Report(anna.customerId(), "user", borisId, "spam")), backend.store.reports)
    }

    @Test
    fun aReportOfAClipThatDoesNotExistEndsInAnError() {
        val anna = backend.signedIn(context, "+70000000001")
        val api = ReportComponentBuilder(containerOf(anna)).getComponent("report") as ReportComponentView
        val viewModel = ReportBottomSheetFragment().also(api::inject).viewModelProvider.get()

        viewModel.sendReport("no-such-clip", "spam", ReportType.CLIP)
        waitFor { viewModel.statusFlow.value.let { it != null && it != Status.Loading } }

        assertEquals(true, viewModel.statusFlow.value is Status.Error)
        assertEquals(emptyList<Any>(), backend.store.reports)
    }
}
