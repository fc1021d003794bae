/*
 * Shows a bottom-sheet dialog whose Compose content is built from a parcelable data object and a
 * serializable type, both placed in the arguments by newInstance. Lazy properties read them back
 * on first use, using the typed Bundle getters from API 33 on. The content's confirm and dismiss
 * callbacks, and any cancel by back press or outside tap, each post a fragment result under one
 * request key, and the callbacks then close the dialog.
 */
package ui.dating.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dating3.DatingDialogData
import app.ui.screens.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.meltenex.sunlight.ui_compose_dating.components.dialog.models.DatingDialogType
import ru.meltenex.sunlight.ui_compose_dating.components.dialog.view.DatingDialogContent

class DatingDialogFragment : BaseBottomSheetDialog() {

    /**
     * Lazy so the arguments are read only once the fragment needs them; a missing or wrongly typed
     * value ends as null and throws IllegalArgumentException on first access.
     */
    private val dialogData: DatingDialogData by lazy {
        val args = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(DIALOG_DATA_ARG, DatingDialogData::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(DIALOG_DATA_ARG) as? DatingDialogData
        }
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Read the same way as dialogData; since both the window setup and the content use it, a
     * missing type fails as soon as the dialog is shown.
     */
    private val dialogType: DatingDialogType by lazy {
        val args = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(DIALOG_TYPE_ARG, DatingDialogType::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(DIALOG_TYPE_ARG) as? DatingDialogType
        }
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Anonymous subclass so the setup runs after attachment, when the window and the
        // bottom-sheet container view exist.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                window?.let {
                    it.setDimAmount(0.48f)

                    // An alert can only be closed through its own buttons
                    if (dialogType == DatingDialogType.ALERT) {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }
                }

                // Clears the sheet container's background so only the Compose content's own
                // background shows.
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.background = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, following the
            // fragment view instead of window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DatingDialogContent(
                    dialogType,
                    dialogData,
                    {
                        // The result is posted before dismiss so the listener gets it; dismiss
                        // does not trigger onCancel, so no second result follows.
                        postResult(true)
                        dismiss()
                    },
                    {
                        postResult(false)
                        dismiss()
                    },
                    Modifier.fillMaxWidth(),
                )
            }
        }
    }

    /**
     * Covers back press and outside taps, which cancel instead of going through the content
     * callbacks, reporting them as a dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        postResult(false)
        super.onCancel(dialog)
    }

    /**
     * The request key doubles as the bundle key, so for true a listener reads "DialogConfirmed"
     * under "DialogResult".
     */
    private fun postResult(result: Boolean) {
        setFragmentResult(
            DIALOG_REQUEST_KEY,
            bundleOf(DIALOG_REQUEST_KEY to if (result) DIALOG_CONFIRMED else DIALOG_DISMISSED)
        )
    }

    companion object {
        private const val DIALOG_DATA_ARG = "arg:dialog_data"
        private const val DIALOG_TYPE_ARG = "arg:dialog_type"
        private const val DIALOG_DISMISSED = "DialogDismissed"
        private const val DIALOG_CONFIRMED = "DialogConfirmed"
        private const val DIALOG_REQUEST_KEY = "DialogResult"

        /**
         * Factory to use instead of the constructor, since both lazy properties fail without these
         * arguments.
         */
        fun newInstance(
            dialogData: DatingDialogData,
            dialogType: DatingDialogType,
        ): DatingDialogFragment {
            return DatingDialogFragment().apply {
                arguments = bundleOf(
                    DIALOG_DATA_ARG to dialogData,
                    DIALOG_TYPE_ARG to dialogType,
                )
            }
        }
    }
}
