// Stand-in (stubs/): the VK mini-app SDK's shimmer (not served): the look (base and highlight colours with their alphas,
// whether it starts by itself) that ShimmerFrameLayout sweeps over its children while it runs.
package com.vk.superapp.ui.shimmer

import android.graphics.Color

class Shimmer private constructor(val autoStart: Boolean, val baseColor: Int, val highlightColor: Int) {

    class Builder {
        private var autoStart = true
        private var baseAlpha = 1f
        private var highlightAlpha = 1f
        private var baseColor = Color.WHITE
        private var highlightColor = Color.WHITE

        fun setAutoStart(autoStart: Boolean) = apply { this.autoStart = autoStart }
        fun setBaseAlpha(alpha: Float) = apply { baseAlpha = alpha }
        fun setHighlightAlpha(alpha: Float) = apply { highlightAlpha = alpha }
        fun setBaseColor(color: Int) = apply { baseColor = color }
        fun setHighlightColor(color: Int) = apply { highlightColor = color }

        fun build() = Shimmer(autoStart, withAlpha(baseColor, baseAlpha), withAlpha(highlightColor, highlightAlpha))

        private fun withAlpha(color: Int, alpha: Float) = (color and 0xFFFFFF) or ((alpha.coerceIn(0f, 1f) * 255).toInt() shl 24)
    }
}
