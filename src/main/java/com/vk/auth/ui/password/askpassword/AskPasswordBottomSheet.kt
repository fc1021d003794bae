/*
 * Hosts the password-entry view in a bottom sheet dialog. createArgs packs an AskPasswordData into
 * the arguments. onViewCreated reads that data back, sets the toolbar picture, passes the data to
 * the VkAskPasswordView and gives that view focus. The show listener registered at the end of
 * onViewCreated expands the sheet fully once the dialog appears.
 */
package com.vk.auth.ui.password.askpassword

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import app.drawables.LayoutIds
import app.drawables.StyleIds
import app.drawables.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.auth.ui.SafeShowBottomSheet
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.utils.AuthToolbarUtils

/**
 * Bottomsheet для получения пароля
 * см. [VkAskPasswordView]
 */
internal class AskPasswordBottomSheet : SafeShowBottomSheet() {
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var askPasswordData: AskPasswordData

    @LayoutRes
    private val layoutResId = LayoutIds.vk_ask_password_bottomsheet

    /**
     * При показе диалога раскрывает bottom sheet полностью.
     */
    private fun setupShowListener() {
        // When dialog is null, no listener is registered and the sheet keeps its default behaviour
        // state.
        dialog?.setOnShowListener { expandBottomSheet(it) }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        // The cast throws if the dialog is not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(ViewIds.design_bottom_sheet)
        // Expansion is applied only when the dialog contains the standard design bottom sheet
        // view.
        if (bottomSheet != null) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in createArgs; missing arguments or a missing entry
        // throw here because of the non-null assertion.
        askPasswordData = arguments?.getParcelable<AskPasswordData>("extra_extend_token_password_data")!!
        val toolbar = view.findViewById<VkAuthToolbar>(ViewIds.toolbar)
        toolbar.setPicture(AuthToolbarUtils.getToolbarPicture(requireContext()))
        val askPassView = view.findViewById<VkAskPasswordView>(ViewIds.vk_ask_pass_view)
        askPassView.setAskPasswordData(askPasswordData)
        askPassView.requestFocus()
        setupShowListener()
    }

    override fun getLayoutRes(): Int = layoutResId

    @StyleRes
    override fun getThemeResId(): Int = StyleIds.VkFastLoginBottomSheetTheme

    companion object AskPasswordBottomSheetFactory {
        /**
         * The Bundle is sized for the single entry that onViewCreated reads back.
         */
        fun createArgs(extendTokenData: AskPasswordData): Bundle =
            Bundle(1).apply {
                putParcelable("extra_extend_token_password_data", extendTokenData)
            }
    }
}
