/*
 * Shows a long-duration Material Snackbar on this view with an inflated error layout that holds a
 * title and a message. The stock text view is hidden with setInvisible and the background is made
 * transparent, so only the custom layout shows. That layout is inserted as the first child of the
 * snackbar layout, which is padded 20 dp at the sides and 50 dp at the bottom.
 */
package app.ui3

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import app.resources11.LayoutIds
import app.resources11.ViewIdResources
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.setInvisible

fun View.showErrorSnackbar(errorTitle: String?, errorText: String?) {
    Snackbar.make(this, "", Snackbar.LENGTH_LONG).apply {
        // The cast throws if the Snackbar's view is not a SnackbarLayout.
        val snackbarLayout = view as Snackbar.SnackbarLayout
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
        val textView =
            snackbarLayout.findViewById<TextView>(
                ViewIdResources.snackbar_text
            )
        textView.setInvisible()

        val inflater = LayoutInflater.from(snackbarLayout.context)
        val snackbarView: View =
            inflater.inflate(LayoutIds.item_error_snackbar, null)
        snackbarView
            .findViewById<TextView>(ViewIdResources.vkSnackBarTitleTextView)
            .text = errorTitle
        snackbarView
            .findViewById<TextView>(ViewIdResources.vkSnackBarErrorTextView)
            .text = errorText

        snackbarLayout.setPadding(
            ContextUtils.dpToPixels(snackbarLayout.context, 20f),
            0,
            ContextUtils.dpToPixels(snackbarLayout.context, 20f),
            ContextUtils.dpToPixels(snackbarLayout.context, 50f)
        )

        snackbarLayout.addView(snackbarView, 0)
        show()
    }
}
