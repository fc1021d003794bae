/*
 * Builds a feature container from holders and creates AlveRioCodeComponentProvider directly on it.
 * It then injects a new AlveRioCodePopupFragment through the "popup" component. The test checks by
 * identity that the settings, data handler and analytics tracker from the providers are the very
 * objects placed in the popup's fields.
 */
package app.alverio

import android.app.Application
import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentProvider
import app.datahandling.DataHandler
import app.datahandling.HandlerProvider
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.Settings2
import appinfo.SettingsProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_promocode_impl.presentation.AlveRioCodePopupFragment
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import host.holder
import host.unused
import host.features

/** The promo code feature that AlveRioCodeComponentProvider builds hands the popup what the app holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlveRioCodeComponentTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun popupGetsTheAppSettingsNavigationHandlerAndTracker() {
        // These three objects are checked with assertSame, so the popup must get the exact
        // instances handed out, not equal copies.
        val settings = unused<Settings2>()
        val handler = unused<DataHandler>()
        val tracker = unused<Analytics>()
        // The feature map lambda returns an empty map, so no feature API is looked up through the
        // container; the provider is built by hand below.
        val container = features(mapOf(
            CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
            CoreNetworkApi::class.java to holder(unused<CoreNetworkApi>()),
            CoreNavigationApi::class.java to holder(unused<CoreNavigationApi>()),
            SettingsProvider::class.java to holder(object : SettingsProvider {
                override val settings = settings
            }),
            HandlerProvider::class.java to holder(object : HandlerProvider {
                override val handler = handler
            }),
            AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                // navigator and events throw when read, so the test fails if the component reads
                // either of them.
                override val navigator get() = error("not read here")
                override val tracker = tracker
                override val events get() = error("not read here")
            }),
        )) { container ->
            emptyMap<Class<*>, KeyedComponentProvider<*>>()
        }
        // The popup is never attached to an activity; the asserts read only the fields set by the
        // inject call below.
        val popup = AlveRioCodePopupFragment()

        (AlveRioCodeComponentProvider(container).getComponent("popup") as AlveRioCodeInjector).inject(popup)

        // The names differ by role: settings land in appInfoProvider, handler in
        // navigationHandler, and tracker in analytics.
        assertSame(settings, popup.appInfoProvider)
        assertSame(handler, popup.navigationHandler)
        assertSame(tracker, popup.analytics)
    }
}
