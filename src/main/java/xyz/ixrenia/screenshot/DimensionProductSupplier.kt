/*
 * Supplies the label's step size times its current setting; step 10 at setting 3 gives 30.
 */
package xyz.ixrenia.screenshot

import app.feedback.ui.NpsScoreLabel

class DimensionProductSupplier(adjusted: NpsScoreLabel) : () -> Int {
    override fun invoke() = sliderBgRender.stepSize() * sliderBgRender.setting
    private val sliderBgRender = adjusted
}
