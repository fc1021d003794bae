/*
 * Holds the age step of a form as decoded by Gson, which fills each property from the JSON key in
 * its SerializedName; the class is a DorsaToStep2 subtype.
 */
package dating.form

import com.google.gson.annotations.SerializedName
import dorsato.DorsaToAgeData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

data class DorsaToAgeStep(
    @SerializedName("title")
    val title: String?,
    @SerializedName("show_progressbar")
    override val showProgressbar: Boolean?,
    @SerializedName("subtitle")
    private val subtitle: String?,
    @SerializedName("skip_button")
    private val skipButton: DorsaToButton?,
    @SerializedName("buttons")
    override val buttons: DorsaToButtons?,
    @SerializedName("data")
    val data: DorsaToAgeData,
    @SerializedName("header")
    val toolbar: DorsaToToolbar?,
    @SerializedName("readonly")
    val readonly: Boolean
) : DorsaToStep2()
