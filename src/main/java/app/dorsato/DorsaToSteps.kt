/*
 * Wraps form steps in a Parcelable; the private list is reachable only through stepsOrEmpty.
 */
package app.dorsato

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType

@Parcelize
data class DorsaToSteps(
    private val formSteps: List<DorsaToStepType>,
) : Parcelable {

    companion object {
        /**
         * A null receiver yields an empty list, so callers never handle null.
         */
        fun DorsaToSteps?.stepsOrEmpty() = this?.formSteps ?: emptyList()
    }
}
