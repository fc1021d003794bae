/*
 * Shows a bottom sheet saying the account for a phone number is unavailable, with that number
 * colored in the message. Each show call creates its own UnavailableAccountPresenter. Both buttons
 * share one listener, which first reports a cancel to the tracker and then dispatches on the
 * button index. The end icon only dismisses the sheet and does not reach the presenter.
 */
package com.vk.auth.unavailable

import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.resources13.StringRes
import app.resources13.ThemeColorIds
import listeners.ButtonClickListener as IndexCallback
import com.vk.auth.base.FunnelBottomSheetListener
import com.vk.core.extensions.resolveColor
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import ui.icons2.VkIconIds
import app.resources14.ButtonColorIds
import com.vk.core.extensions.getTintedDrawableByAttr as getTintedDrawableCompat
import uiutils.applyDefaultTheme

class UnavailableAccountModal(
    private val phone: String,
    private val tracker: FunnelBottomSheetListener?
) {

    /**
     * The tracker hears about every button press before the dispatch. Any index other than neutral
     * or positive is only reported.
     */
    private fun onDialogButtonClick(
        presenter: UnavailableAccountPresenter,
        which: Int
    ) {
        tracker?.onCancelByButton()
        when (which) {
            DialogInterface.BUTTON_NEUTRAL -> presenter.onGoToSupport()
            DialogInterface.BUTTON_POSITIVE -> presenter.onTryAnotherPhone()
        }
    }

    fun show(context: Context) {
        val presenter = UnavailableAccountPresenter(phone)
        val titleIcon = context.getTintedDrawableCompat(
            VkIconIds.vk_icon_phone_outline_56,
            ButtonColorIds.vk_landing_primary_button_background
        )
        val cancelIcon = context.getTintedDrawableCompat(
            VkIconIds.vk_icon_cancel_20,
            ButtonColorIds.vk_icon_secondary
        )

        val description = context.getString(StringRes.vk_auth_sign_up_account_unavailable_message, phone)
        val color = context.resolveColor(ThemeColorIds.vk_text_primary)
        // The message must contain phone, since indexOf returns -1 otherwise and setSpan rejects a
        // negative start. For example, a 12-character number at index 30 colors indexes 30 to 41.
        val startIndex = description.indexOf(phone)
        val endIndex = startIndex + phone.length
        val spannableText = SpannableString(description).apply {
            setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val onButtonClickListener = IndexCallback {
            onDialogButtonClick(presenter, it)
        }
        // Declared before the builder chain so the end-icon lambda can reach the sheet. The
        // variable is assigned by the time a click can run that lambda.
        var dialog: ModalBottomSheet? = null
        dialog = ModalBottomSheet.Builder(context, tracker)
            .applyDefaultTheme()
            .setIcon(titleIcon)
            .setTitle(StringRes.vk_auth_sign_up_account_unavailable_title)
            .setPositiveButton(
                StringRes.vk_auth_sign_up_account_unavailable_try_another_phone,
                onButtonClickListener
            )
            .setMessage(spannableText)
            .setNeutralButton(
                StringRes.vk_auth_sign_up_account_unavailable_go_to_support,
                onButtonClickListener
            )
            .setEndIcon(cancelIcon, context.getString(StringRes.vk_login_confirmation_close))
            .setOnEndIconClickListener { dialog?.dismiss() }
            .show(TAG)
    }

    companion object {
        private const val TAG = "UnavailableAccount"
    }
}
