/*
 * Builds the navigation screen that shows a list of picked validation errors together with a
 * proportion spec.
 */
package tornetro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ui.screens.FragmentScreen
import app.rating.model.ProportionSpec
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation.TorneTroErrorsFragment

object TorneTroErrorsFactory {

    fun createScreen(
        errors: List<PickedTorneTroError>,
        config: ProportionSpec,
    ): FragmentScreen {


        // The fragment is built inside the lambda, so creation waits until the screen calls it
        // with a FragmentFactory. clearContainer is passed as false.
        return FragmentScreen(clearContainer = false) { factory ->
            createFragment(errors, config, factory)
        }
    }

    private fun createFragment(
        errors: List<PickedTorneTroError>,
        config: ProportionSpec,
        factory: FragmentFactory
    ): Fragment {
        // The errors and the config reach the fragment only through its newInstance.
        return TorneTroErrorsFragment.newInstance(errors, config)
    }
}
