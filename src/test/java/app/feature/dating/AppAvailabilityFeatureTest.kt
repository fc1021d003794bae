/*
 * Checks the availability answer that DatingComponentBuilder gives through a feature container.
 * With the WebView system feature present, the answer is Available; without it, the answer is an
 * AvailabilityError carrying the WebView title and text. splashScreen builds a container whose
 * only parent is the core component, registers the builder under the availability API, and reads
 * the screen of the component fetched for the "splash" identifier.
 */
package app.feature.dating

import android.app.Application
import android.content.pm.PackageManager
import app.component.container.ComponentProvider
import app.component.container.KeyedComponentProvider
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import availability.Availability
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import feature.component.ComponentProvider as AppAvailabilityApi
import host.features

/** The availability check that the splash screen asks through the feature container before start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppAvailabilityFeatureTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private fun splashScreen(): Availability {
        val core = CoreComponentBuilder(context).buildComponent("app")
        // The core component is the only parent; the component and buildComponent both give that
        // same instance for any identifier.
        val container = features(mapOf(CoreDependencies::class.java to object : ComponentProvider<Any> {
            override val component: Any = core
            override fun buildComponent(identifier: String): Any = core
        })) { container ->
            mapOf<Class<*>, KeyedComponentProvider<*>>(
                AppAvailabilityApi::class.java to DatingComponentBuilder(container))
        }
        val api = container.getFeature(AppAvailabilityApi::class.java, "splash") as AppAvailabilityApi
        return api.getComponent().screen
    }

    @Test
    fun appWithWebViewIsAvailable() {
        // Set before splashScreen, because the component reads the package manager's flag when it
        // is built and fetched.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)

        assertEquals(Availability.Available, splashScreen())
    }

    @Test
    fun missingWebViewGivesTheWebViewError() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, false)

        assertEquals(
            Availability.AvailabilityError("Error app webview title", "Error app webview text"),
            splashScreen(),
        )
    }
}
