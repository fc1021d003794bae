/*
 * Represents the geo step of a form, built by Gson from the JSON keys in the annotations; only
 * title, data, toolbar and the two overrides are public.
 */
package dating.form

import com.google.gson.annotations.SerializedName
import dorsato.DorsaToGeoData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

data class DorsaToGeoStep(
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
    val data: DorsaToGeoData,
    @SerializedName("header")
    val toolbar: DorsaToToolbar?,
    @SerializedName("readonly")
    private val readonly: Boolean
) : DorsaToStep2()
