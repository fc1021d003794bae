/*
 * Supplies (setting - 1) times the step size; setting 3 with step 10 gives 20, and setting 1 gives
 * 0.
 */
package xyz.ixrenia.screenshot

import app.feedback.ui.NpsScoreLabel

class OffsetCalculator(adjusted: NpsScoreLabel) : () -> Int {
    override fun invoke() = adjusted.stepSize().let { h_ -> (adjusted.setting - 1) * h_ }
    private val adjusted = adjusted
}
