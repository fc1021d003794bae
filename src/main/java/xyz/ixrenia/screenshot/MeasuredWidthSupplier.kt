package xyz.ixrenia.screenshot

import Bz.SliderStep

class MeasuredWidthSupplier(private val view1: SliderStep) : () -> Int {
    override fun invoke() = view1.view.measuredWidth
}
