/*
 * Extends the info row to show a scope cell's names in the description, choosing after layout how
 * many names and lines fit the view's width.
 */
package com.vk.auth.modal.base

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import com.vk.auth.ui.TextLineMeasurer
import com.vk.core.extensions.runOnLayout
import com.vk.core.extensions.toDisplayString
import app.resources13.StringRes

class ScopeViewHolder(val parentView: ViewGroup) : InfoItemViewHolder(parentView) {
    private val textMeasurer by lazy { TextLineMeasurer }
    private var renderedText = ""
    /**
     * These count scope names to show, separately from the inherited line counts.
     */
    private val collapsedLines2 = 2
    private val compactLines2 = 1

    /**
     * Joins at most limit names with ", " and silently drops the rest, then adds the "and others"
     * text if hasMore. The result is also kept in renderedText, which bindScope reads after a
     * successful fitsLines.
     */
    private fun renderText(names: List<String>, limit: Int, hasMore: Boolean): String {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            names.joinToString(separator = ", ", limit = limit, truncated = "") { it }
        )
        if (hasMore) {
            spannableStringBuilder.append(parentView.context.getString(StringRes.vk_qr_auth_and_other))
        }
        renderedText = spannableStringBuilder.toString().toDisplayString()
        return renderedText
    }

    private fun fitsLines(limit: Int, names: List<String>, hasMore: Boolean, maxLines: Int): Boolean {
        return textMeasurer.fits(
            renderText(names, limit, hasMore),
            maxLines,
            descriptionView.width.toFloat(),
            descriptionView.paint
        )
    }

    fun bindScope(scope: InfoCell.InfoScopeCell, isUiLocked: Boolean) {
        super.bind(scope, isUiLocked)
        // Measurement uses the view's width and paint, so the choice runs inside the layout
        // callback.
        descriptionView.runOnLayout {
            val hasMore = scope.scopeNames.size > collapsedLines2
            // Try the longer scope list first and shrink it until the text fits.
            when {
                // For example, with [A, B, C] the text "A, B" plus the suffix is tried on one
                // line, then on two lines; if neither fits, "A" plus the suffix is tried on one
                // line.
                fitsLines(collapsedLines2, scope.scopeNames, hasMore, compactLines) -> {
                    descriptionView.setLines(compactLines)
                    descriptionView.setMaxLines(compactLines)
                    descriptionView.text = renderedText
                }
                fitsLines(collapsedLines2, scope.scopeNames, hasMore, collapsedLines) -> {
                    descriptionView.setLines(collapsedLines)
                    descriptionView.setMaxLines(collapsedLines)
                    descriptionView.text = renderedText
                }
                fitsLines(compactLines2, scope.scopeNames, scope.scopeNames.size > compactLines2, compactLines) -> {
                    descriptionView.setLines(compactLines)
                    descriptionView.setMaxLines(compactLines)
                    descriptionView.text = renderedText
                }
                else -> {
                    // As a last resort, one name is shown on one line without the suffix and
                    // without a fit check. This re-render replaces the text left by the failed
                    // attempt.
                    renderText(scope.scopeNames, compactLines2, false)
                    descriptionView.setLines(compactLines)
                    descriptionView.setMaxLines(compactLines)
                    descriptionView.text = renderedText
                }
            }
        }
    }
}
