/*
 * Shows a bottom sheet asking the user to confirm deleting one video, whose id travels in the
 * fragment arguments set by show. Delete hands that id to the parent fragment's listener, if there
 * is one, and then closes the sheet. Cancel only closes it.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.ui.screens.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.user_profile_impl.R
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileDeleteVideoBottomSheetBinding

class DeleteVideoBottomSheetFragment : BaseBottomSheetDialog() {

    /**
     * Binds to the view returned by onCreateView, so it is read only once that view exists, as in
     * setupClickListeners.
     */
    private val binding by viewBinding(UserProfileDeleteVideoBottomSheetBinding::bind)

    // The parent fragment receives the delete confirmation, if it listens for it.
    private val listener: DeleteVideoListener? by lazy { findListener() }
    /**
     * Lazy, so the id is read from the arguments on the first confirm rather than when the
     * fragment is created.
     */
    private val videoId: String by lazy { findVideoId() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(
            0,
            R.style.DeleteVideoBottomSheetDialogTheme,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.user_profile__delete_video_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() = with(binding) {
        cancelButton.setOnClickListener { onDismissClicked(it) }
        deleteButton.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        listener?.requestDelete(videoId)
        dismiss()
    }

    /**
     * The cast yields null when there is no parent fragment or the parent does not implement
     * DeleteVideoListener, so a confirm then only closes the sheet.
     */
    private fun findListener() = parentFragment as? DeleteVideoListener

    private fun findVideoId() = requireArguments().getStringOrThrow(ARG_VIDEO_ID)

    companion object {

        // The same key is written by show and read by findVideoId, so both must use this constant.
        private const val ARG_VIDEO_ID = "ARG_VIDEO_ID"

        fun show(videoId: String, fragmentManager: FragmentManager) {
            // The tag lets the sheet be looked up in the fragment manager later. Each call adds a
            // new instance.
            DeleteVideoBottomSheetFragment()
                .apply { arguments = bundleOf(ARG_VIDEO_ID to videoId) }
                .show(fragmentManager, "DeleteVideoBottomSheetFragment")
        }
    }
}
