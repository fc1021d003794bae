package xyz.ixrenia.screenshot

import app.feedback.ui.NpsScoreLabel

/**
 * Computes the midpoint position of the label minus the label's offset for that position.
 */
internal class ScrollOffsetCalculator(private val view: NpsScoreLabel) :
    () -> Int {
    /**
     * Example: right value 10 and max thumb 8 give position 14, minus the label's offset at 14.
     */
    override fun invoke(): Int =
        (
            (view.getRightValue() + view.getMaxThumb() / 2) -
                view.getOffsetFor(view.getRightValue() + view.getMaxThumb() / 2)
            )
}
