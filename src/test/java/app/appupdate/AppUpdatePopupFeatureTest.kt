/*
 * Registers an AppUpdatePopupFeature over a container whose data handler records each
 * NavigationData it gets. It creates the popup intent through AppUpdatePopupFactory and starts
 * AppUpdatePopupContainerActivity with it under Robolectric. The test finds the popup's texts
 * among its Compose semantics nodes and invokes the OnClick of the node holding "Update". It then
 * expects exactly one recorded navigation carrying the button's view type and data. The global
 * registry is reset after each test.
 */
package app.appupdate

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import app.appupdate2.AppUpdatePopupFactory
import app.datahandling.DataHandler
import app.datahandling.HandlerProvider
import app.di.registry.FeatureRegistry
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appupdate.AppUpdatePopupUi
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import host.composeNodes
import host.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import ru.meltenex.sunlight.app_update_popup_impl.presentation.ui.AppUpdatePopupContainerActivity
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.navigation.ActionFromPage
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import view.contract.AppUpdatePopupDependencies
import host.holder
import host.navigation
import host.features

/** The update popup, built through its feature as FeatureFactory hands it out: it opens, and its button opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpdatePopupFeatureTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Filled only by the handler's handleData, in call order.
     */
    private val opened = mutableListOf<NavigationData>()

    @After
    fun stop() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    private fun register() {
        val navigation = navigation()
        // One Retrofit instance answers both provide methods.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        val container = features(mapOf(
            CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
            CoreNetworkApi::class.java to holder(object : CoreNetworkApi {
                override fun provideRetrofitCoroutines() = retrofit
                override fun provideRetrofitDefault() = retrofit
            }),
            CoreNavigationApi::class.java to holder(navigation),
            HandlerProvider::class.java to holder(object : HandlerProvider {
                override val handler = object : DataHandler {
                    // Only navigationData is recorded; the activity, source block and action are
                    // ignored.
                    override fun handleData(activity: FragmentActivity, navigationData: NavigationData,
                        sourceBlock: SunlightAnalyticBlock, actionFromPage: ActionFromPage?) {
                        opened += navigationData
                    }
                }
            }),
        )) { container ->
            mapOf(AppUpdatePopupDependencies::class.java to AppUpdatePopupFeature(container))
        }
        FeatureRegistry.setFeatureContainer(container)
    }

    @Test
    fun theFullScreenPopupOpensAndItsButtonOpensTheNamedScreen() {
        register()
        // Gives the active network a Wi-Fi transport through Robolectric shadows before the popup
        // starts, so any capability check it makes sees Wi-Fi.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // buttonView and buttonViewData are the pair expected at the end.
        val popup = AppUpdatePopupUi(title = "New version", fullScreenLabel = "Please update", buttonText = "Update",
            buttonView = ViewType.ACTION_VIEW, buttonViewData = "market://details", isSwipeEnabled = false)
        // The intent carries the popup model into the activity built next.
        val intent = AppUpdatePopupFactory.createPopup(popup).createIntent(context)

        val activity = Robolectric.buildActivity(AppUpdatePopupContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = composeNodes(activity.window.decorView)
        // All three strings must appear among the texts found; order and any other texts do not
        // matter.
        assertTrue(nodes.flatMap { texts(it) }.containsAll(listOf("New version", "Please update", "Update")))

        // Picks the first clickable node that has a child with text "Update" and invokes its
        // action directly instead of sending a touch.
        nodes.first { it.config.contains(SemanticsActions.OnClick) && it.children.flatMap { c -> texts(c) }.contains("Update") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Advances the main looper's clock by 200 ms so delayed work from the click runs before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertEquals(listOf(ViewType.ACTION_VIEW to "market://details"), opened.map { it.viewType to it.viewData })
    }
}
