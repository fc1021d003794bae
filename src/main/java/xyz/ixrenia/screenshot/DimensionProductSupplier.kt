package xyz.ixrenia.screenshot

import Bz.SliderStep

/**
 * Returns step size times the current setting, e.g. 10 × 4 = 40.
 */
class DimensionProductSupplier(adjusted: SliderStep) : () -> Int {
    override fun invoke() = sliderBgRender.stepSize() * sliderBgRender.setting
    private val sliderBgRender = adjusted
}
