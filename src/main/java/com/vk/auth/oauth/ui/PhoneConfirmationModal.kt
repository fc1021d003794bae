/*
 * Asks the user, in a bottom sheet, to confirm a phone tied to a session sid. Each show call makes
 * a new PhoneConfirmationPresenter. The confirm button starts phone validation through that
 * presenter. The other button goes back to phone entry.
 */
package com.vk.auth.oauth.ui

import android.app.Activity
import authmodal.AuthModalStyles
import colors.ColorRes
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.core.extensions.tintedDrawable
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import ui.icons2.VkIconIds
import app.resources13.StringRes

internal class PhoneConfirmationModal(
    private val phone: String,
    private val sid: String,
) {

    fun show(activity: Activity, finishActivityOnDismiss: Boolean) {
        val presenter = PhoneConfirmationPresenter(sid, phone, activity)
        // A nullable var so dismissAction can refer to the sheet before the builder returns it.
        var modal: ModalBottomSheet? = null
        val icon = activity.tintedDrawable(VkIconIds.vk_icon_phone_outline_56, ColorRes.vk_landing_primary_button_background)
        val closeIcon = activity.tintedDrawable(VkIconIds.vk_icon_cancel_20, ColorRes.vk_content_placeholder_icon)
        // Shared by dismissing the sheet and by the close icon. If finishActivityOnDismiss is true
        // it finishes the whole activity, otherwise it only hides the sheet.
        val dismissAction = {
            if (finishActivityOnDismiss) {
                activity.finish()
            } else {
                modal?.hide()
            }
        }
        // The analytics screen info comes from the presenter. The title shows the formatted phone,
        // or the raw string when formatPhone returns null.
        modal = AuthModalStyles.applyDefaults(ModalBottomSheet.Builder(activity, presenter.getAskNumberData()))
            .setIcon(icon)
            .setEndIcon(closeIcon)
            .setOnDismiss { dismissAction() }
            .setOnEndIconClick { dismissAction() }
            .setTitle(activity.getString(StringRes.vk_service_phone_confirmation_title, VkPhoneFormatUtils.formatPhone(phone) ?: phone))
            .setCentered()
            .setMessage(activity.getString(StringRes.vk_service_phone_confirmation_message))
            .setPositiveButton(StringRes.vk_service_validation_confirmation_confirm) { presenter.openPhoneValidationScreen() }
            .setNegativeButton(StringRes.vk_auth_sign_up_account_unavailable_try_another_phone) { presenter.openEnterPhoneScreen() }
            .show("PhoneConfirmation")
    }
}
