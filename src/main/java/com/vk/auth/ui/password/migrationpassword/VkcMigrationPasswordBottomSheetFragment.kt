/*
 * Bottom sheet that hosts the migration password view and feeds it the AskPasswordData placed in
 * its arguments. Callers build those arguments with createArgs, and onViewCreated reads them back,
 * hands them to the view and focuses it. The toolbar's back icon hides the keyboard and dismisses
 * the dialog. onCreateDialog makes the sheet fill the screen height and open fully expanded as
 * soon as it is shown.
 */
package com.vk.auth.ui.password.migrationpassword

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.auth.ui.SafeShowBottomSheet
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.ui.password.askpassword.AskPasswordData
import com.vk.auth.utils.AuthUtils
import app.drawables.LayoutIds
import app.drawables.StyleIds
import app.drawables.ViewIds

internal class VkcMigrationPasswordBottomSheetFragment : SafeShowBottomSheet() {

    override val contentLayoutId: Int = LayoutIds.vk_ok_to_vkc_ask_password_bottomsheet

    private lateinit var askPasswordData: AskPasswordData

    override fun getTheme() = StyleIds.VkFastLoginBottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must come from createArgs; a missing or null entry throws here.
        askPasswordData = arguments?.getParcelable<AskPasswordData>(EXTRA_EXTEND_TOKEN_PASSWORD_DATA)!!
        with(view.findViewById<VkcMigrationPasswordView>(ViewIds.vk_ask_pass_view)) {
            setAskPasswordData(askPasswordData)
            requestFocus()
        }
        view.findViewById<VkAuthToolbar>(ViewIds.toolbar).apply {
            setNavigationIconVisible(true)
            setNavigationOnClickListener {
                // Hide the keyboard first, using the clicked view's context, then close the
                // dialog.
                AuthUtils.hideKeyboard(it.context)
                dialog?.dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            // once shown, stretch the sheet to full height and expand it
            it.setOnShowListener {
                @Suppress("NAME_SHADOWING") val dialog = it as BottomSheetDialog
                // If the sheet container is not found, the dialog keeps its default height and
                // state.
                val delegate = dialog.findViewById<View>(ViewIds.design_bottom_sheet)
                if (delegate != null) {
                    val behavior = BottomSheetBehavior.from(delegate)
                    val layoutParams = delegate.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // The params are reassigned so the view picks up the new height.
                    delegate.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    companion object {
        private const val EXTRA_EXTEND_TOKEN_PASSWORD_DATA = "extra_extend_token_password_data"

        /**
         * Capacity of one, because the bundle carries only the password data.
         */
        fun createArgs(extendTokenData: AskPasswordData) = Bundle(1).apply {
            putParcelable(EXTRA_EXTEND_TOKEN_PASSWORD_DATA, extendTokenData)
        }
    }
}
