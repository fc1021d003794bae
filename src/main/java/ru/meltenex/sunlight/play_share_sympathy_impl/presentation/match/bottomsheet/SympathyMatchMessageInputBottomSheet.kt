/*
 * A bottom sheet dialog for typing a message, which shares its text with the parent match screen's
 * view model in both directions. Text from the view model's message LiveData is written into the
 * field by setInputText, and each edit in the field is sent back through setMessage. The order of
 * calls matters: onCreate sets the style before the dialog exists, and onCreateDialog registers a
 * show listener that sizes the sheet. onViewCreated then starts observing and binds the listeners,
 * and onStart sets up the field just before the dialog appears. Back presses, sends and dismissal
 * are all passed to the view model instead of being handled here.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ids.Layout2
import app.ids.StyleResources
import app.ui.screens.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.meltenex.sunlight.extensions.focusAndShowKeyboard
import ru.meltenex.sunlight.extensions.nullIfNullOrEmpty
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.play_share_sympathy_impl.databinding.BottomSheetMatchInputMessageBinding
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyFragment
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyViewModel
import ru.meltenex.sunlight.ui_kit.view.edit.EditTextClearFocus

class SympathyMatchMessageInputBottomSheet : BaseBottomSheetDialog() {

    /**
     * The binding is built from requireView(), so it only works between onCreateView and the
     * destruction of the view.
     */
    private val binding: BottomSheetMatchInputMessageBinding by viewBinding { fragment: SympathyMatchMessageInputBottomSheet ->
        BottomSheetMatchInputMessageBinding.bind(fragment.requireView())
    }

    /**
     * Read lazily from the arguments set by newInstance; requireArguments throws if the sheet was
     * created any other way.
     */
    private val hintMessage: String? by lazy {
        requireArguments().getString(KEY_MESSAGE)
    }

    /**
     * Shares the parent fragment's view model, so this sheet throws on first use unless it is
     * hosted as a child of RenreRelMatchSympathyFragment.
     */
    private val viewModel: RenreRelMatchSympathyViewModel by lazy {
        (parentFragment as? RenreRelMatchSympathyFragment)?.viewModel
            ?: error("Not found parent fragment")
    }

    companion object {
        /**
         * The hint may be null; setupInput then leaves the layout's default hint in place.
         */
        fun newInstance(
            hintMessage: String?
        ): SympathyMatchMessageInputBottomSheet = SympathyMatchMessageInputBottomSheet().apply {
            arguments = bundleOf(KEY_MESSAGE to hintMessage)
        }
    }

    private fun setInputText(currentInput: String) {
        binding.messageInput.apply {
            setText(currentInput)
            // Moves the cursor to the end. Once the watcher from setupInput is attached, setText
            // also reports this text back through setMessage.
            setSelection(currentInput.length)
        }
    }

    /**
     * attachToRoot is false because the dialog adds the returned view to its own container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        Layout2.bottom_sheet_match_input_message,
        container,
        false
    )

    /**
     * The sheet container and its behavior are only set up once the dialog is shown, through
     * onDialogShow.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { onDialogShow(it) }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before onCreateDialog, which the fragment lifecycle calls after
        // onCreate.
        setStyle(STYLE_NORMAL, StyleResources.SympathyMatchInputDialogStyle)
    }

    private fun onDialogShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        configureBottomSheet(bottomSheetDialog)
    }

    /**
     * Clearing the Material container's background lets the layout's own background show.
     * isFitToContents = false with STATE_EXPANDED opens the sheet at its full expanded height, not
     * at the content's height.
     */
    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)

        bottomSheetDialog.behavior.apply {
            isFitToContents = false
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStart() {
        // Runs before super.onStart, which shows the dialog, so the hint, the focus request and
        // the watcher are ready before the sheet appears. It runs again on every start.
        setupInput()
        super.onStart()
    }

    private fun bindListeners() {
        with(binding) {
            sendButton.setOnClickListener(::sendMessageClick)

            // The field's back-button action asks the view model to close instead of relying on
            // the dialog's default back handling.
            messageInput.backButtonPressedAction = { viewModel.close() }
        }

        // Without a dialog window there is nothing to listen to for insets, so no insets listener
        // is set.
        val contentView = dialog
            ?.window
            ?.decorView
            ?.findViewById<View>(android.R.id.content) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(contentView, ::applyInsets)
    }

    private fun sendMessageClick(view: View) {
        viewModel.onSendCurrentMessage()
    }

    // Shows the sheet content once the keyboard is visible
    private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The content is only ever made visible here and is not hidden when the keyboard goes
        // away. The insets are returned unconsumed so child views still receive them.
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (visible) {
            binding.root.setVisible()
        }
        return insets
    }

    private fun setupInput() {
        with(binding.messageInput) {
            // A blank or null hint is skipped.
            hintMessage.nullIfNullOrEmpty()?.let { setHint(it) }

            // Posting defers focus and the keyboard request until the field is attached to the
            // window.
            post { focusInput(this) }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Reads the field's whole text and ignores the editable argument. Text set
                    // from the code, as in setInputText, is sent too.
                    viewModel.setMessage(this@with.text.toString())
                }
            })
        }
    }

    private fun focusInput(focus: EditTextClearFocus) {
        focus.focusAndShowKeyboard()
    }

    private fun observeInput() {
        // Tied to viewLifecycleOwner, so updates stop when the sheet's view is destroyed.
        viewModel.message.observe(viewLifecycleOwner) { text ->
            setInputText(text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeInput()
        bindListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is told about the dismissal before the base class handles it.
        viewModel.dismiss()
        super.onDismiss(dialog)
    }
}

/**
 * The argument key under which newInstance stores the hint.
 */
private const val KEY_MESSAGE = "key_hint_message"
