/*
 * Base for Compose-backed views in the dating module that wraps each subclass's content in
 * DatingTheme.
 */
package ru.meltenex.sunlight.ui_compose_dating.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.dating2.DatingTheme

abstract class NorsaTecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Final so subclasses supply Component and cannot skip the theme wrapper.
     */
    @Composable
    final override fun Content() {
        DatingTheme {
            Component()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Copies the saved-state registry owner found up the view tree onto this view itself.
        setViewTreeSavedStateRegistryOwner(findViewTreeSavedStateRegistryOwner())
    }

    @Composable
    abstract fun Component()
}
