/*
 * Dialog fragment that shows a short message near the top of the screen. It closes when the text
 * is tapped, or about 2000 ms after the view is created. newInstance stores the text under
 * ARG_MESSAGE, and message reads it from there.
 */
package ui.message

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.ui.binding6.VideoDialogCommentMessageBinding
import app.ui.screens.BaseDialogFragment
import ru.meltenex.sunlight.extensions.getStringOrThrow

class MessageDialogFragment : BaseDialogFragment() {

    /**
     * Read once, on first use in onCreateView. It throws there if the fragment was built without
     * ARG_MESSAGE.
     */
    private val message by lazy {
        readMessageArg()
    }

    private fun readMessageArg(): String {
        return requireArguments().getStringOrThrow(ARG_MESSAGE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
            // FLAG_NOT_TOUCH_MODAL passes touches outside the window to the windows behind it.
            // Clearing FLAG_DIM_BEHIND leaves the content behind undimmed.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val bnd = VideoDialogCommentMessageBinding.inflate(inflater)
        bnd.messageText.text = message
        bnd.messageText.setOnClickListener(::onButtonClick)
        // The delayed callback can fire after the user has already closed the dialog, so it goes
        // through dismissIfAttached.
        bnd.root.postDelayed({ dismissIfAttached() }, 2000)
        return bnd.root
    }

    private fun onButtonClick(view: View) {
        dismiss()
    }

    private fun dismissIfAttached() {
        // view is null once the fragment's view is destroyed, so a late callback does nothing.
        // dismissAllowingStateLoss avoids the exception that dismiss throws after state has been
        // saved.
        if (view != null) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ARG_MESSAGE = "arg_message"

        fun newInstance(message: String): MessageDialogFragment {
            return MessageDialogFragment().apply {
                arguments = bundleOf(ARG_MESSAGE to message)
            }
        }
    }
}
