/*
 * TorneTroErrorsFragment is hosted in a HostActivity with one picked error, SIZE, and the test
 * checks that the duration and proportion rows are dimmed to 0.32 alpha while the size row stays
 * at 1. FeatureRegistry gets a container whose feature map gives VideoRecorderScreen to a
 * TorneTroFeatureHolder. That holder is built over the core and navigation dependencies, so the
 * fragment gets its pieces as the app's feature map would hand them out.
 */
package dating.tornetro.feature

import android.app.Application
import android.os.Looper
import app.di.registry.FeatureRegistry
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.rating.model.ProportionSpec
import app.rating.model.ValueRange
import app.videorecorder.VideoRecorderScreen
import jalsalia.TorneTroErrorsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation.TorneTroErrorsFragment
import host.HostActivity
import host.holder
import host.navigation
import host.features

/** The video validation errors screen, built through its feature holder as the feature map hands it out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorneTroErrorsScreenTest {

    /**
     * Only SIZE is in the picked list, so among the three rows checked it is the one kept opaque.
     */
    @Test
    fun screenDimsPassedChecksAndKeepsTheFailedOneOpaque() {
        val navigation = navigation()
        val container = features(mapOf(
            CoreDependencies::class.java to holder(
                CoreComponentBuilder(RuntimeEnvironment.getApplication()).buildComponent("app")
            ),
            CoreNavigationApi::class.java to holder(navigation),
        )) { container ->
            mapOf(VideoRecorderScreen::class.java to TorneTroFeatureHolder(container))
        }
        // The container is set before the activity and fragment exist, so any lookup they make
        // through FeatureRegistry meets it.
        FeatureRegistry.setFeatureContainer(container)

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The spec is handed to the fragment alongside the error list; the assertions check only
        // the rows' alpha, not any text the spec may drive.
        val spec = ProportionSpec(ValueRange(0.5, 0.6), duration = 60_000, size = 10_485_760)
        val fragment = TorneTroErrorsFragment.newInstance(arrayListOf(PickedTorneTroError.SIZE), spec)
        // commitNow attaches the fragment at once, and idling the main looper then runs whatever
        // it posted while its view was set up.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // bind() wraps the fragment's existing view rather than inflating a new one, so the alphas
        // read are those on screen.
        val binding = TorneTroErrorsBinding.bind(fragment.requireView())
        assertEquals(0.32f, binding.durationValidationView.alpha)
        assertEquals(0.32f, binding.proportionValidationView.alpha)
        assertEquals(1f, binding.sizeValidationView.alpha)
    }
}
