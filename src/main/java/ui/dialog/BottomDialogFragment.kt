/*
 * Shows Compose dialog content inside a Material bottom sheet and reports the user's choice
 * through the fragment result API. newInstance stores the data and type in the arguments. Both are
 * read lazily on first use and must be present, or requireNotNull throws. Confirm, dismiss and
 * cancel each post a result under the "DialogResult" key before the sheet closes.
 */
package ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.screens.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialog.SunlightDialogContent as dialogContent
import dialog.model.SunlightDialogData as DialogData
import ru.meltenex.sunlight.ui_compose.ui.components.dialog.models.SunlightDialogType

class BottomDialogFragment : BaseBottomSheetDialog() {

    companion object {

        private const val ARGUMENT_DATA = "arg:dialog_data"
        private const val ARGUMENT_TYPE = "arg:dialog_type"

        fun newInstance(dialogData: DialogData, dialogType: SunlightDialogType): BottomDialogFragment {
            return BottomDialogFragment().also {
                it.arguments = bundleOf(ARGUMENT_DATA to dialogData, ARGUMENT_TYPE to dialogType)
            }
        }

    }

    private val dialogData: DialogData by lazy { requireArguments().data() }
    private val dialogType: SunlightDialogType by lazy { requireArguments().type() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous subclass lets the window tweaks run once the dialog is attached, when its
        // window and sheet view exist.
        return object : BottomSheetDialog(requireContext(), theme) {

            override fun onAttachedToWindow() {
                super.onAttachedToWindow()

                window?.apply {
                    setDimAmount(0.48f)
                    // Alert dialogs ignore back press and outside taps, so the user must choose an
                    // action in the content.
                    if (dialogType == SunlightDialogType.ALERT) {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }
                }

                // Clearing the default sheet background leaves only what the Compose content
                // draws.
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.background = null
            }

        }
    }

    /**
     * Back press or an outside tap counts as a dismissal, so false is posted before the base
     * cancel handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        sendDialogResult(false)
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val type = this@BottomDialogFragment.dialogType
                val data = this@BottomDialogFragment.dialogData

                // Each callback posts its result before dismissing; dismissAllowingStateLoss does
                // not throw if the fragment's state was already saved.
                dialogContent(
                    type = type,
                    data = data,
                    onConfirm = { sendDialogResult(true); dismissAllowingStateLoss() },
                    onDismiss = { sendDialogResult(false); dismissAllowingStateLoss() },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    private fun sendDialogResult(isConfirmed: Boolean) {
        // Listeners for "DialogResult" receive a string under the same key, either
        // "DialogConfirmed" or "DialogDismissed".
        setFragmentResult("DialogResult", bundleOf("DialogResult" to if (isConfirmed) "DialogConfirmed" else "DialogDismissed"))
    }

    private fun Bundle.data(): DialogData {
        // API 33 and later use the typed getter; older versions cast the untyped value, so a wrong
        // type yields null.
        val result = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            getParcelable(ARGUMENT_DATA, DialogData::class.java)
        } else {
            (getParcelable<Parcelable>(ARGUMENT_DATA) as? DialogData)
        }
        // A missing or mistyped argument throws IllegalArgumentException here.
        return requireNotNull(result)
    }

    private fun Bundle.type(): SunlightDialogType {
        // The same version split as for the data, using the Serializable getters.
        val result = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            getSerializable(ARGUMENT_TYPE, SunlightDialogType::class.java)
        } else {
            (getSerializable(ARGUMENT_TYPE) as? SunlightDialogType)
        }
        return requireNotNull(result)
    }

}
