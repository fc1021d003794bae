/*
 * Models the gender step of a form as Gson reads it from JSON; the two override properties satisfy
 * DorsaToStep2, and the rest belong to this step.
 */
package dating.form

import com.google.gson.annotations.SerializedName
import dorsato.DorsaToGenderData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

data class DorsaToGenderStep(
    @SerializedName("title")
    val title: String?,
    @SerializedName("show_progressbar")
    override val showProgressbar: Boolean?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("skip_button")
    private val skipButton: DorsaToButton?,
    @SerializedName("buttons")
    override val buttons: DorsaToButtons?,
    @SerializedName("data")
    val data: DorsaToGenderData,
    @SerializedName("header")
    val toolbar: DorsaToToolbar?,
    @SerializedName("readonly")
    val readonly: Boolean
) : DorsaToStep2()
