/*
 * Implements TorneTroView by turning a request to show validation errors into router navigation to
 * the errors screen from TorneTroErrorsFactory.
 */
package tornetro

import app.rating.model.ProportionSpec
import app.router.DefaultsHolder
import app.videorecorder.TorneTroView
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError

class TorneTroRouterImpl(
    private val router: DefaultsHolder,
) : TorneTroView {
    override fun showValidationErrors(
        errors: List<PickedTorneTroError>,
        config: ProportionSpec
    ) {
        val screen = TorneTroErrorsFactory.createScreen(errors, config)
        router.navigateTo(screen)
    }
}
