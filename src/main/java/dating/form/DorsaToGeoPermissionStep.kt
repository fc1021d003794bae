/*
 * Carries the geo permission step of a form as decoded from JSON, with properties bound to keys by
 * SerializedName and typed as a DorsaToStep2.
 */
package dating.form

import com.google.gson.annotations.SerializedName
import dorsato.DorsaToGeoPermissionData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

data class DorsaToGeoPermissionStep(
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
    val data: DorsaToGeoPermissionData,
    @SerializedName("header")
    val toolbar: DorsaToToolbar?,
    @SerializedName("readonly")
    private val readonly: Boolean
) : DorsaToStep2()
