package dating.form

import R6.c_2
import dorsato.DorsaToGeoData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

/**
 * Geo step; same shape as the geo permission step, differing only in its data type.
 */
data class DorsaToGeoStep(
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
    val data: DorsaToGeoData,
    @c_2("header")
    val toolbar: DorsaToToolbar?,
    @c_2("readonly")
    private val readonly: Boolean
) : DorsaToStep2()
