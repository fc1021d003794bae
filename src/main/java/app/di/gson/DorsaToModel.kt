/*
 * Gson model wrapping the step list; the reference is reassignable.
 */
package app.di.gson

import com.google.gson.annotations.SerializedName
import dating.form.DorsaToStep2

data class DorsaToModel(
    @SerializedName("steps")
    var steps: List<DorsaToStep2>,
)
