/*
 * Supplier that builds a new float rectangle from the stored integer rectangle on each call.
 */
package com.vk.superapp.browser.ui

import android.graphics.Rect
import android.graphics.RectF

internal class RectToRectFMapper(
    private val rect: Rect,
) : () -> RectF {
    override fun invoke(): RectF = RectF(rect)
}
