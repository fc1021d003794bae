/*
 * Builds a bottom-anchored AlertDialog from an inflated floating-sheet binding, with an optional
 * icon, title and message and two buttons. The dialog is created before the listeners are set, so
 * each click handler can capture it, dismiss it and then run the action in its pair's second
 * element. Only the primary button takes a ButtonStyle, and both buttons share one loaded font.
 * The window gets bottom gravity, a transparent inset background and a 0.48 dim, and the dialog is
 * returned without being shown.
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
import app.ui.binding.DialogFloatingSheetBinding
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.setTextOrHide
import ru.meltenex.sunlight.extensions.setVisible

fun Context.createTwoButtonDialog(
    icon: String? = null,
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = false,
    primaryButtonStyle: ButtonStyle? = null,
    primaryButton: Pair<String, () -> Unit>,
    secondaryButton: Pair<String, () -> Unit>,
): AlertDialog {
    val binding = DialogFloatingSheetBinding.inflate(LayoutInflater.from(this), null, false)

    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(cancelable)
        .create()
    // The front image is made visible and loaded only when an icon is given; otherwise the view
    // keeps its inflated state.
    if (icon != null) {
        binding.imageViewFront.setVisible()
        binding.imageViewFront.loadImage(icon)
    }

    binding.textViewTitle.setTextOrHide(title)
    binding.textViewMessage.setTextOrHide(message)
    binding.buttonPrimary.text = primaryButton.first
    binding.buttonPrimary.applyButtonStyle(primaryButtonStyle)
    binding.buttonSecondary.text = secondaryButton.first
    val font = ResourcesCompat.getFont(this, FontIds.futura_pt_demi)
    binding.buttonPrimary.typeface = font
    binding.buttonSecondary.typeface = font

    binding.buttonPrimary.setOnClickListener { view ->
        onPrimaryClick(dialog, primaryButton, view)
    }
    binding.buttonSecondary.setOnClickListener { view ->
        onSecondaryClick(dialog, secondaryButton, view)
    }
    // With a margin of m pixels, the inset leaves m on the left, right and bottom edges and 0 on
    // top, so the sheet floats above the screen's lower edge.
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
    // Each override applies only when it is set, so a null style or a null field keeps the values
    // from the layout.
    buttonStyle?.buttonBackground?.let(this::setBackgroundResource)
    buttonStyle?.textColor?.let(this::setTextColor)
}

private fun onPrimaryClick(
    dialog: AlertDialog,
    primaryButton: Pair<String, () -> Unit>,
    view: View,
) {
    // Dismissing before the action runs means every click closes the dialog, whatever the action
    // does.
    dialog.dismiss()
    primaryButton.second()
}

private fun onSecondaryClick(
    dialog: AlertDialog,
    secondaryButton: Pair<String, () -> Unit>,
    view: View,
) {
    dialog.dismiss()
    secondaryButton.second()
}
