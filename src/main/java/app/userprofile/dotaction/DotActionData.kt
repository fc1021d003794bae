package app.userprofile.dotaction

import R6.c_2

open class DotActionData {
    /**
     * Filled from the "label" key; the private setter allows no change outside this class.
     */
    @c_2("label")
    var label: String? = null
        private set
}
