/*
 * Describes the personal info step, decoded by Gson from JSON keys; unlike the other steps here,
 * its only public members are data and the two DorsaToStep2 overrides.
 */
package dating.form

import com.google.gson.annotations.SerializedName
import dorsato.DorsaToPersonalInfoData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

data class DorsaToPersonalInfoStep(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("show_progressbar")
    override val showProgressbar: Boolean?,
    @SerializedName("subtitle")
    private val subtitle: String?,
    @SerializedName("skip_button")
    private val skipButton: DorsaToButton?,
    @SerializedName("buttons")
    override val buttons: DorsaToButtons?,
    @SerializedName("data")
    val data: DorsaToPersonalInfoData,
    @SerializedName("header")
    private val header: DorsaToToolbar?,
    @SerializedName("readonly")
    private val readonly: Boolean
) : DorsaToStep2()
