package app.di.gson

import R6.c_2
import dating.form.DorsaToStep2

/**
 * The form as a list of steps; the property is a var so the step list can be replaced after
 * parsing.
 */
data class DorsaToModel(
    @c_2("steps")
    var steps: List<DorsaToStep2>,
)
