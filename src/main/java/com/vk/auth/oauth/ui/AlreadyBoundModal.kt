/*
 * Builds and shows a bottom sheet saying the account is already bound. It has a red error icon, a
 * close icon, a caller-chosen title and message, and two actions. The try-another-phone button
 * notifies the Listener and then routes to phone entry. The support button routes to support with
 * instant merge requested. The sheet is shown under the caller's tag and reports to funnel
 * statistics as the phone alert screen.
 */
package com.vk.auth.oauth.ui

import android.app.Activity
import app.resources13.StringIds
import app.resources14.ButtonColorIds
import ui.icons2.VkIconIds
import com.vk.auth.base.FunnelBottomSheetListener
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.SignUpRouter
import com.vk.core.extensions.getTintedDrawableByAttr
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import uiutils.applyDefaultTheme

/**
 * Переиспользуемый модал о том, что аккаунт уже привязан
 */
class AlreadyBoundModal(
    private val router: SignUpRouter,
    private val tag: String,
    private val titleId: Int,
    private val messageId: Int = StringIds.vk_auth_id_already_bound_to_another_base_modal_subtitle,
    private val listener: Listener
) {
    fun show(activity: Activity) {
        val iconError = activity.getTintedDrawableByAttr(
            VkIconIds.vk_icon_error_outline_56,
            ButtonColorIds.vk_dynamic_red
        )
        val iconClose = activity.getTintedDrawableByAttr(
            VkIconIds.vk_icon_cancel_20,
            ButtonColorIds.vk_content_placeholder_icon
        )

        val funnelBottomSheetlistener = FunnelBottomSheetListener(
            EventScreen.ALERT_AUTH_PHONE,
            cancellableByButtonsClick = false
        )
        // Declared before the builder chain so the close-icon lambda can capture it. Once the
        // chain's result is assigned, the lambda hides that sheet; before then the safe call does
        // nothing.
        var modalSheetReference: ModalBottomSheet? = null
        modalSheetReference = ModalBottomSheet.Builder(activity, funnelBottomSheetlistener)
            .applyDefaultTheme()
            .setIcon(iconError)
            .setEndIcon(iconClose)
            .setOnEndIconClick { modalSheetReference?.hide() }
            .setTitle(titleId)
            .centerTitle()
            .setMessage(messageId)
            .setNegativeButton(StringIds.vk_auth_sign_up_account_unavailable_try_another_phone) {
                // The listener is notified first; only then does the router switch to phone entry.
                listener.onAction()
                router.openEnterPhone()
            }
            .setNeutralButton(StringIds.vk_auth_sign_up_account_unavailable_go_to_support) {
                router.openSupport(AuthRouter.PhoneScreenCommand(instantMerge = true, ""))
            }
            .show(tag)
    }

    /**
     * Callback for the try-another-phone action only; the support button never calls it.
     */
    interface Listener {
        fun onAction()
    }
}
