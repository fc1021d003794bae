/*
 * Wraps one label string, one for each entry in a label's "data" list.
 */
package information

import com.google.gson.annotations.SerializedName

data class InformationLabelDataResponse(@SerializedName("label") val label: String)
