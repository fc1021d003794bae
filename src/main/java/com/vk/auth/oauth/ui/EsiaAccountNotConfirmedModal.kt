/*
 * Shows a bottom sheet saying the Esia account is not confirmed. The positive action opens an
 * external help link and the negative action goes to phone entry. The finishActivityOnDismiss flag
 * decides whether the host activity is finished when the sheet is dismissed and after the help
 * link opens. The sheet is always shown under one fixed tag and reports to funnel statistics as
 * the invalid-external-profile screen.
 */
package com.vk.auth.oauth.ui

import android.app.Activity
import app.resources13.StringIds
import app.resources14.ButtonColorIds
import ui.icons2.VkIconIds
import com.vk.auth.base.FunnelBottomSheetListener
import com.vk.auth.main.SignUpRouter
import com.vk.core.extensions.getTintedDrawableByAttr
import com.vk.core.extensions.toUri
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.superapp.bridges.SuperappBridgeHelper
import uiutils.applyDefaultTheme

class EsiaAccountNotConfirmedModal(
    private val router: SignUpRouter
) {

    fun show(
        activity: Activity,
        finishActivityOnDismiss: Boolean
    ) {
        val iconError = activity.getTintedDrawableByAttr(
            VkIconIds.vk_icon_cancel_circle_outline_56,
            ButtonColorIds.vk_dynamic_red
        )
        val iconClose = activity.getTintedDrawableByAttr(
            VkIconIds.vk_icon_cancel_20,
            ButtonColorIds.vk_content_placeholder_icon
        )

        val funnelBottomSheetlistener = FunnelBottomSheetListener(
            EventScreen.EXTERNAL_INVALID_PROFILE,
            cancellableByButtonsClick = false
        )
        // Declared before the builder chain so the close-icon lambda can capture it and hide the
        // sheet once it is assigned. Until then, the safe call skips the hide.
        var modalSheetReference: ModalBottomSheet? = null
        modalSheetReference = ModalBottomSheet.Builder(activity, funnelBottomSheetlistener)
            .applyDefaultTheme()
            .setIcon(iconError)
            .setEndIcon(iconClose)
            .setOnEndIconClick { modalSheetReference?.hide() }
            .setTitle(StringIds.vk_auth_esia_account_not_confirmed_modal_title)
            .centerTitle()
            .setOnDismiss {
                // If the flag is false, dismissing only closes the sheet and the activity keeps
                // running.
                if (finishActivityOnDismiss) activity.finish()
            }
            .setMessageText(activity.getString(StringIds.vk_auth_esia_account_not_confirmed_modal_subtitle))
            .setPositiveButton(StringIds.vk_auth_esia_account_not_confirmed_modal_positive_button_text) {
                SuperappBridgeHelper.superappLinksBridge.openExternalLink(
                    activity,
                    "https://www.gosuslugi.ru/help/faq/login/2".toUri()
                )
                // When the flag is set, the activity finishes right after the link is handed off,
                // independent of the dismiss callback.
                if (finishActivityOnDismiss) activity.finish()
            }
            .setNegativeButton(StringIds.vk_auth_esia_account_not_confirmed_modal_negative_button_text) {
                // This action does not check finishActivityOnDismiss itself; it only routes to
                // phone entry.
                router.openEnterPhone()
            }
            .show(tag = "EsiaAccountNotConfirmed")
    }

    companion object
}
