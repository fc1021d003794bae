/*
 * Holds the name step of a form, filled by Gson from JSON through the SerializedName keys and
 * handled through its DorsaToStep2 supertype.
 */
package dating.form

import com.google.gson.annotations.SerializedName
import dorsato.DorsaToNameData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

data class DorsaToNameStep(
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
    val data: DorsaToNameData,
    @SerializedName("header")
    val toolbar: DorsaToToolbar?,
    @SerializedName("readonly")
    val readonly: Boolean
) : DorsaToStep2()
