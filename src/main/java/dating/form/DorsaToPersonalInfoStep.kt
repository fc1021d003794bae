package dating.form

import R6.c_2
import dorsato.DorsaToPersonalInfoData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

/**
 * Personal info step; the header key maps to a property named header rather than toolbar, and it
 * is private.
 */
data class DorsaToPersonalInfoStep(
    @c_2("title")
    private val title: String?,
    @c_2("show_progressbar")
    override val showProgressbar: Boolean?,
    @c_2("subtitle")
    private val subtitle: String?,
    @c_2("skip_button")
    private val skipButton: DorsaToButton?,
    @c_2("buttons")
    override val buttons: DorsaToButtons?,
    @c_2("data")
    val data: DorsaToPersonalInfoData,
    @c_2("header")
    private val header: DorsaToToolbar?,
    @c_2("readonly")
    private val readonly: Boolean
) : DorsaToStep2()
