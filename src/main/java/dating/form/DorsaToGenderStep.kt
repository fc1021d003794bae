package dating.form

import R6.c_2
import dorsato.DorsaToGenderData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

/**
 * Gender step; title, subtitle, data, toolbar and readonly are public, while the skip button stays
 * private.
 */
data class DorsaToGenderStep(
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
    val data: DorsaToGenderData,
    @c_2("header")
    val toolbar: DorsaToToolbar?,
    @c_2("readonly")
    val readonly: Boolean
) : DorsaToStep2()
