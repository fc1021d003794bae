/*
 * Bottom sheet asking whether to drop unsaved choices. The delete button tells the parent fragment
 * to close and then dismisses the sheet, while the cancel button only dismisses it. The parent is
 * found lazily by casting parentFragment to ChipFragmentCallbacks. If the parent does not
 * implement that interface, the lookup yields null and the delete tap only dismisses the sheet.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.meltenex.sunlight.dating_form_impl.R
import ru.meltenex.sunlight.dating_form_impl.databinding.DatingFormCancelChangesBottomSheetBinding

import app.ui.screens.BaseBottomSheetDialog

internal class DorsaToCancelChangesBottomSheetFragment : BaseBottomSheetDialog() {

    private val binding by viewBinding(DatingFormCancelChangesBottomSheetBinding::bind)

    private val parentListener by lazy {
        parentFragment as? ChipFragmentCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, or the custom
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CancelChangesBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.dating_form__cancel_changes_bottom_sheet,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListeners()
    }

    private fun setUpClickListeners() = with(binding) {
        buttonCancel.setOnClickListener(::onDismissClick)
        buttonDelete.setOnClickListener(::onDiscardClick)
    }

    private fun onDiscardClick(view: View) {
        // The parent is told to close before the sheet dismisses itself; in DorsaToChipFragment
        // this finishes the whole activity.
        parentListener?.closeScreen()
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    companion object {

        /**
         * The given manager decides the sheet's parentFragment; a child manager makes its owning
         * fragment the target of closeScreen.
         */
        fun show(fragmentManager: FragmentManager) = DorsaToCancelChangesBottomSheetFragment()
            .show(fragmentManager, "DorsaToCancelChangesBottomSheetFragment")
    }
}
