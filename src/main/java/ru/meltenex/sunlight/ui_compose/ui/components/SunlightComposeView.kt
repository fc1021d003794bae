/*
 * Hosts Compose content inside a classic View. Subclasses supply Component, and Content wraps it
 * in the app theme, so every subclass renders themed without repeating that wrapper.
 */
package ru.meltenex.sunlight.ui_compose.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.theme.AppTheme as SunlightTheme

abstract class SunlightComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    abstract fun Component()

    @Composable
    final override fun Content() {
        SunlightTheme {
            Component()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After super attaches, this copies the saved-state registry owner found up the view tree
        // onto this view, so later lookups from this view find it directly.
        setViewTreeSavedStateRegistryOwner(findViewTreeSavedStateRegistryOwner())
    }
}
