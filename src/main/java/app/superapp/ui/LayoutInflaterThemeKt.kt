/*
 * Returns an inflater whose theme has the accent attribute, cloning it only when the current theme
 * lacks that attribute.
 */
package app.superapp.ui

import android.view.LayoutInflater
import uiutils.hasAccentAttribute

internal fun LayoutInflater.inflaterWithStyledTheme(): LayoutInflater {
    return if (context.theme.hasAccentAttribute()) this
    else cloneInContext(context.contextWithStyledTheme())
}
