package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.ui.binding6.CommentInputBinding
import app.ui.screens.BaseBottomSheetDialog
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.video_reviews_impl.R
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModel

/**
 * The text input of the comments sheet, shown over it with the keyboard when the sheet asks for
 * it (its bottomSheetUiState OPEN). It works on the comments sheet's view model: the text is its
 * message (a reply or an edit goes the same way), send submits it and closes the input.
 */
class VideoReviewCommentInputBottomSheet : BaseBottomSheetDialog() {

    companion object {
        fun newInstance() = VideoReviewCommentInputBottomSheet()
    }

    private val viewModel: VideoReviewCommentsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[VideoReviewCommentsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_comment_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CommentInputBinding.bind(view)
        viewModel.bootstrap.observe(viewLifecycleOwner) { bootstrap ->
            if (bootstrap == null) return@observe
            binding.editTextComment.hint = bootstrap.writeCommentLabel
            if (bootstrap.maxInputLength > 0) {
                binding.editTextComment.filters = arrayOf(InputFilter.LengthFilter(bootstrap.maxInputLength))
            }
            bootstrap.avatar?.let { binding.imageViewAvatar.loadImage(it) }
        }
        viewModel.messageState.observe(viewLifecycleOwner) { message ->
            if (binding.editTextComment.text?.toString() != message) {
                binding.editTextComment.setText(message)
                binding.editTextComment.setSelection(binding.editTextComment.length())
            }
        }
        binding.editTextComment.doAfterTextChanged { viewModel.updateMessageText(it?.toString()) }
        binding.buttonSend.setOnClickListener {
            viewModel.submitMessage()
            dismiss()
        }
        binding.editTextComment.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // the sheet's input state goes back to rest, so that the next tap opens the input again
        viewModel.onBottomSheetOpened()
        super.onDismiss(dialog)
    }
}
