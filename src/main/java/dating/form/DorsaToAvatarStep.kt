package dating.form

import R6.c_2
import dorsato.DorsaToAvatarData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

/**
 * Avatar step; data is non-null, so the data key must be present in the payload, while readonly
 * stays private here.
 */
data class DorsaToAvatarStep(
    @c_2("title")
    val title: String?,
    @c_2("show_progressbar")
    override val showProgressbar: Boolean?,
    @c_2("subtitle")
    val subtitle: String?,
    @c_2("skip_button")
    private val skipButton: DorsaToButton?,
    @c_2("buttons")
    override val buttons: DorsaToButtons?,
    @c_2("data")
    val data: DorsaToAvatarData,
    @c_2("header")
    val toolbar: DorsaToToolbar?,
    @c_2("readonly")
    private val readonly: Boolean
) : DorsaToStep2()
