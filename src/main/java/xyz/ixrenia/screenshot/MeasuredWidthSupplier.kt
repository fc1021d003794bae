/*
 * Returns the label view's measured width, which is zero before its first measure pass.
 */
package xyz.ixrenia.screenshot

import app.feedback.ui.NpsScoreLabel

class MeasuredWidthSupplier(private val view1: NpsScoreLabel) : () -> Int {
    override fun invoke() = view1.view.measuredWidth
}
