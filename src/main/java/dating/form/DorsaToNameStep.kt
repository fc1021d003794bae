package dating.form

import R6.c_2
import dorsato.DorsaToNameData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

/**
 * Name step; readonly is public here, unlike the avatar and geo steps.
 */
data class DorsaToNameStep(
    @c_2("title")
    val title: String?,
    @c_2("show_progressbar")
    override val showProgressbar: Boolean?,
    @c_2("subtitle")
    private val subtitle: String?,
    @c_2("skip_button")
    private val skipButton: DorsaToButton?,
    @c_2("buttons")
    override val buttons: DorsaToButtons?,
    @c_2("data")
    val data: DorsaToNameData,
    @c_2("header")
    val toolbar: DorsaToToolbar?,
    @c_2("readonly")
    val readonly: Boolean
) : DorsaToStep2()
