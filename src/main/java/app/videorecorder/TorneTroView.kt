/*
 * View contract that extends the navigation share action and shows validation errors for picked
 * items together with a proportion spec.
 */
package app.videorecorder

import app.rating.model.ProportionSpec
import app.screen.NavigationShareAction
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError

interface TorneTroView : NavigationShareAction {
    fun showValidationErrors(errors: List<PickedTorneTroError>, config: ProportionSpec)
}
