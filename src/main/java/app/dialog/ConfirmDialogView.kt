/*
 * Contract for showing confirmation dialogs through a FragmentManager; it also inherits the
 * NavigationShareAction members.
 */
package app.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.screen.NavigationShareAction

interface ConfirmDialogView : NavigationShareAction {
    /**
     * Only description, confirmText and fragmentManager are required; requestCode defaults to 0,
     * title and cancelText to null, and confirmButtonLeft to false.
     */
    fun show(
        requestCode: Int = 0,
        title: String? = null,
        description: String,
        confirmText: String,
        cancelText: String? = null,
        confirmButtonLeft: Boolean = false,
        fragmentManager: FragmentManager
    )

    /**
     * Variant that also needs a Context and takes an optional tag; requestCode again defaults to
     * 0.
     */
    fun showAuthorizedDialog(
        requestCode: Int = 0,
        description: String,
        fragmentManager: FragmentManager,
        context: Context,
        tag: String? = null
    )
}
