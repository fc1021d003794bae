/*
 * Binds footer and toolbar views from nullable models. A null model hides the whole root.
 * Otherwise each child view is filled, shown or hidden from the model, and the root is made
 * visible last.
 */
package app.ui.dating

import androidx.core.view.isVisible
import dating.form.binding.FrameFooterBinding
import dating.form.binding.ToolbarBinding
import lorvivik.DorsaToButtons
import lorvivik.DorsaToToolbar
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.setVisible

fun FrameFooterBinding.bindDorsaTo(
    dorsaToButtons: DorsaToButtons?,
    isBackAllowed: Boolean,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    if (dorsaToButtons == null) {
        root.setGone()
        return
    }

    imageViewBack.setOnClickListener {
        onBackClick()
    }

    buttonNextStep.setOnClickListener {
        onNextClick()
    }

    // The back arrow's visibility depends only on isBackAllowed, not on dorsaToButtons.
    imageViewBack.isVisible = isBackAllowed

    if (dorsaToButtons.mainButton != null) {
        buttonNextStep.text = dorsaToButtons.mainButton.label
        buttonNextStep.setVisible()
    } else {
        buttonNextStep.setGone()
    }

    root.setVisible()
}

fun ToolbarBinding.bindToolbar(
    toolbar: DorsaToToolbar?,
    onLogoutClick: () -> Unit
) {
    if (toolbar == null) {
        root.setGone()
        return
    }

    textViewText.setTextOrGone(toolbar.text)

    if (toolbar.icon != null) {
        imageViewIcon.loadImage(toolbar.icon.url)
    }

    // With no logoutIcon, the logout view keeps its earlier image, visibility and click listener.
    if (toolbar.logoutIcon != null) {
        imageViewLogout.loadImage(toolbar.logoutIcon.url)
        imageViewLogout.setOnClickListener {
            onLogoutClick()
        }
    }

    root.setVisible()
}
