package ru.meltenex.sunlight.video_chat_impl.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.user.model.BlockUserModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.galrenix.appdating.R
import videochat.binding.BlockDialogBinding

/**
 * Asks whether to block (or unblock) the chat's user; a confirmation hands the user, as shown (blocked or
 * not), back to the screen that opened it as the fragment result.
 */
class VideoChatBlockUserBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.video_chat_block_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = requireNotNull(requireArguments().getParcelable<BlockUserModel>(ARG_USER))
        val binding = BlockDialogBinding.bind(view)
        binding.buttonBlock.setText(if (user.isBlocked) R.string.video_chat_unblock_user else R.string.video_chat_block_user)
        binding.buttonBlock.setOnClickListener {
            // The result carries the user as shown: the chat list asks "Unblock?" of a blocked one, "Block?" of another.
            setFragmentResult(VideoChatFragment.BLOCK_USER_RESULT, bundleOf(VideoChatFragment.BLOCK_USER_MODEL_KEY to user))
            dismiss()
        }
        binding.buttonCancel.setOnClickListener { dismiss() }
    }

    companion object {

        private const val ARG_USER = "arg:block_user"

        fun newInstance(blockUserModel: BlockUserModel): VideoChatBlockUserBottomSheetFragment =
            VideoChatBlockUserBottomSheetFragment().apply { arguments = bundleOf(ARG_USER to blockUserModel) }
    }
}
