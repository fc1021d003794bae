/*
 * Holds the step list read from the JSON "steps" key, which may be null.
 */
package app.dorsato

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType

data class DorsaToCheckResult(
    @field:SerializedName("steps")
    val steps: List<DorsaToStepType>?,
)
