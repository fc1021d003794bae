package app.sympathy2

import R6.c_2
import ru.meltenex.sunlight.network.model.Image

data class SympathyActivationPopupResponse(
    @c_2("title")
    var title: String,
    @c_2("text")
    var text: String,
    @c_2("subtext")
    var subtext: String,
    @c_2("show_dating_profile_form")
    var showDatingProfileForm: Boolean,
    @c_2("confirm_button")
    var confirmButton: SympathyButtonResponse,
    @c_2("skip_button")
    var skipButton: SympathyButtonResponse,
    @c_2("avatars")
    var avatars: List<Image>,
) {
    /**
     * Custom toString prints avatars under the label avatarsList, so log output does not use the
     * property name.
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
