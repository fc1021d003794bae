/*
 * Describes the avatar step, decoded from JSON by the keys named in its annotations and used
 * through the DorsaToStep2 base type.
 */
package dating.form

import com.google.gson.annotations.SerializedName
import dorsato.DorsaToAvatarData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

data class DorsaToAvatarStep(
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
    val data: DorsaToAvatarData,
    @SerializedName("header")
    val toolbar: DorsaToToolbar?,
    @SerializedName("readonly")
    private val readonly: Boolean
) : DorsaToStep2()
