package dating.form

import R6.c_2
import dorsato.DorsaToQuestionsData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

/**
 * Question step of the form; data is the only field with no default, so it must be supplied.
 */
data class DorsaToQuestionsStep(
    @c_2("title")
    var title: String? = null,
    @c_2("show_progressbar")
    override var showProgressbar: Boolean? = false,
    @c_2("subtitle")
    var subtitle: String? = null,
    @c_2("skip_button")
    var skipButton: DorsaToButton? = null,
    @c_2("buttons")
    override var buttons: DorsaToButtons? = null,
    @c_2("data")
    var data: DorsaToQuestionsData,
    @c_2("header")
    var toolbar: DorsaToToolbar? = null,
    @c_2("readonly")
    var readonly: Boolean = false,
) : DorsaToStep2()
