/*
 * Gson model for a popup response with title and text strings, a flag for showing a dating profile
 * form, confirm and skip buttons, and avatar images.
 */
package app.sympathy2

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class SympathyActivationPopupResponse(
    @SerializedName("title")
    var title: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("subtext")
    var subtext: String,
    @SerializedName("show_dating_profile_form")
    var showDatingProfileForm: Boolean,
    @SerializedName("confirm_button")
    var confirmButton: SympathyButtonResponse,
    @SerializedName("skip_button")
    var skipButton: SympathyButtonResponse,
    @SerializedName("avatars")
    var avatars: List<Image>,
) {
    /**
     * Replaces the generated data-class toString with the same fields, except that avatars appears
     * under the label avatarsList in the output.
     */
    override fun toString(): String {
        return "SympathyActivationPopupResponse(" +
                "title=$title, " +
                "text=$text, " +
                "subtext=$subtext, " +
                "showDatingProfileForm=$showDatingProfileForm, " +
                "confirmButton=$confirmButton, " +
                "skipButton=$skipButton, " +
                "avatarsList=$avatars)"
    }
}
