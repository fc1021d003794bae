/*
 * Sealed base for form steps: subclasses supply buttons and a progressbar flag, while stepType is
 * set after construction.
 */
package dating.form

import lorvivik.DorsaToButtons
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType

sealed class DorsaToStep2 {

    abstract val buttons: DorsaToButtons?

    abstract val showProgressbar: Boolean?

    var stepType: DorsaToStepType? = null
}
