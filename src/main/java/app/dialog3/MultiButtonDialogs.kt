/*
 * Builds an AlertDialog whose title and message come from a bound layout and whose buttons are
 * TextViews created at runtime, one for each label-action pair, in argument order. When no pairs
 * are passed, a single button with the OK string and an empty action is added, so the dialog can
 * still be closed. Each click dismisses the dialog and then runs that button's action.
 */
package app.dialog3

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.resources.StringRes
import app.resources.StyleResources
import app.ui.binding.SlPlayDialogBinding
import ru.meltenex.sunlight.extensions.setTextOrHide

fun Context.createMultiButtonDialog(
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = false,
    vararg buttons: Pair<String, () -> Unit>,
): AlertDialog {
    val binding = SlPlayDialogBinding.inflate(LayoutInflater.from(this), null, false)

    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(cancelable)
        .create()

    binding.textViewTitle.setTextOrHide(title)
    binding.textViewMessage.setTextOrHide(message)

    // Without buttons, fall back to a single OK button
    val buttons = buttons.takeIf { it.isNotEmpty() } ?: arrayOf(
        getString(
            StringRes.ok,
        ) to {
            onEmptyButtonClick()
        }
    )
    buttons.forEach {
        val button = TextView(this).apply {
            // Every button gets weight 1, so if the container is a LinearLayout, three buttons
            // would each take a third of its space.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1F,
            )
            gravity = Gravity.CENTER
            setTextAppearance(StyleResources.TextStyle_Regular_Black_18)
            text = it.first
            setOnClickListener { view ->
                onButtonClick(dialog, it, view)
            }
        }
        binding.containerButtons.addView(button)
    }
    // Unlike the sheet dialogs, this window keeps its default gravity and gets a plain transparent
    // background with no insets.
    dialog.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setDimAmount(0.48F)
    }
    return dialog
}


private fun onEmptyButtonClick() {
    // The default OK button only closes the dialog
}

private fun onButtonClick(
    dialog: AlertDialog,
    button: Pair<String, () -> Unit>,
    view: View,
) {
    dialog.dismiss()
    button.second()
}
