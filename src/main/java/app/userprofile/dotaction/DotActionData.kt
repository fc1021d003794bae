/*
 * Common payload base that holds an optional label mapped from JSON "label".
 */
package app.userprofile.dotaction

import com.google.gson.annotations.SerializedName

open class DotActionData {
    @SerializedName("label")
    var label: String? = null
        /**
         * The setter is private, so outside code can only read the label. Gson fills the field
         * directly through reflection.
         */
        private set
}
