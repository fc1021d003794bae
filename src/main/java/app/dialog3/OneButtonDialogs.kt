/*
 * Builds a bottom-anchored AlertDialog from an inflated info-sheet binding, with an optional title
 * and message and one styled button. The dialog is created before the listener is set, so the
 * click handler can dismiss it and then run the pair's action. The window gets bottom gravity, a
 * transparent inset background and a 0.48 dim, and the dialog is returned for the caller to show.
 */
package app.dialog3

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import app.resources.DimenRes
import app.resources.FontIds
import app.ui.binding.DialogFloatingSheetInfoBinding
import ru.meltenex.sunlight.extensions.setTextOrHide

fun Context.createOneButtonDialog(
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = false,
    buttonStyle: ButtonStyle? = null,
    button: Pair<String, () -> Unit>,
): AlertDialog {
    val binding = DialogFloatingSheetInfoBinding.inflate(LayoutInflater.from(this), null, false)

    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(cancelable)
        .create()

    binding.textViewTitle.setTextOrHide(title)
    binding.textViewMessage.setTextOrHide(message)
    binding.buttonPrimary.text = button.first
    // Only the non-null style fields replace the button's inflated background and text color.
    binding.buttonPrimary.applyButtonStyle(buttonStyle)
    val font = ResourcesCompat.getFont(this, FontIds.futura_pt_demi)
    binding.buttonPrimary.typeface = font

    binding.buttonPrimary.setOnClickListener { view ->
        onButtonClick(dialog, button, view)
    }
    // A margin of m pixels insets the sheet by m from the left, right and bottom and by 0 from the
    // top.
    val margin = resources.getDimensionPixelOffset(DimenRes.dp_8)
    // Bottom-anchored sheet with a transparent inset around it
    dialog.window?.apply {
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                margin,
                0,
                margin,
                margin,
            )
        )
        setDimAmount(0.48F)
    }
    return dialog
}


private fun Button.applyButtonStyle(
    buttonStyle: ButtonStyle?
) {
    buttonStyle?.buttonBackground?.let(this::setBackgroundResource)
    buttonStyle?.textColor?.let(this::setTextColor)
}

private fun onButtonClick(
    dialog: AlertDialog,
    button: Pair<String, () -> Unit>,
    view: View,
) {
    // The dialog is dismissed before the action runs, so any dialog the action opens comes after
    // this one has been asked to close.
    dialog.dismiss()
    button.second()
}
