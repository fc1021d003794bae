/*
 * Shows a bottom sheet saying the ID is already bound to another account and lets the user choose
 * how to go on. The modal serves as its own auth view. It attaches itself to an AuthStatePresenter
 * before it builds the sheet. Both buttons pass the same OAuthState to that presenter. The
 * positive button sets removeBinding to true and the negative one sets it to false.
 */
package com.vk.auth.oauth.ui

import android.app.Activity
import authstate.OAuthState
import colors.ColorRes
import com.vk.auth.base.ActivityAuthView as AuthBaseModal
import com.vk.auth.base.FunnelBottomSheetListener as AuthScreenInfo
import com.vk.core.extensions.tintedDrawable
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.stat.sak.scheme.SchemeStatSak
import ui.icons2.VkIconIds
import app.resources13.StringRes
import uiutils.applyDefaultTheme

internal class EsiaAlreadyBoundModal(private val authState: OAuthState, private val activity: Activity) : AuthBaseModal(activity) {

    private val presenter = AuthStatePresenter()

    fun show() {
        activity.run {
            val titleIcon = tintedDrawable(VkIconIds.vk_icon_error_outline_56, ColorRes.vk_dynamic_red)
            val closeIcon = tintedDrawable(VkIconIds.vk_icon_cancel_20, ColorRes.vk_content_placeholder_icon)
            val analyticsScreenInfo = AuthScreenInfo(SchemeStatSak.EventScreen.ALERT_AUTH_PHONE, false)
            // Attached before the sheet is built so the presenter already has this modal as its
            // view when either button is pressed.
            presenter.attachView(this@EsiaAlreadyBoundModal)
            // Declared before it is assigned so the end-icon lambda can capture it. It is null
            // only until the builder's show returns, so a click before then does nothing.
            var modal: ModalBottomSheet? = null
            // The tag passed to show is a fixed string, so every instance of this modal is shown
            // under the same tag.
            modal = ModalBottomSheet.Builder(this, analyticsScreenInfo).applyDefaultTheme()
                .setIcon(titleIcon)
                .setEndIcon(closeIcon)
                .setOnEndIconClick { modal?.hide() }
                .setTitleRes(StringRes.vk_auth_id_already_bound_to_another_account_modal_title)
                .setCentered()
                .setMessage(getString(StringRes.vk_auth_id_already_bound_to_another_account_modal_subtitle))
                .setPositiveButton(StringRes.vk_auth_id_already_bound_to_another_account_positive_button_text) { presenter.applyAuthState(authState, true) }
                .setNegativeButton(StringRes.vk_auth_id_already_bound_to_another_account_negative_button_text) { presenter.applyAuthState(authState, false) }
                .show("EsiaAlreadyBoundModal")
        }
    }

    companion object
}
