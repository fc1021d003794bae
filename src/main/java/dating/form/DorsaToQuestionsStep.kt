/*
 * Gson model of a questions step in a dating form. It is a subclass of the sealed DorsaToStep2
 * that overrides its buttons and progressbar members.
 */
package dating.form

import com.google.gson.annotations.SerializedName
import dorsato.DorsaToQuestionsData
import lorvivik.DorsaToButton
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar

/**
 * stepType is declared in the base class body, so the equals, hashCode and toString of this data
 * class ignore it.
 */
data class DorsaToQuestionsStep(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("show_progressbar")
    override var showProgressbar: Boolean? = false,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("skip_button")
    var skipButton: DorsaToButton? = null,
    @SerializedName("buttons")
    override var buttons: DorsaToButtons? = null,
    @SerializedName("data")
    var data: DorsaToQuestionsData,
    @SerializedName("header")
    var toolbar: DorsaToToolbar? = null,
    @SerializedName("readonly")
    var readonly: Boolean = false,
) : DorsaToStep2()
