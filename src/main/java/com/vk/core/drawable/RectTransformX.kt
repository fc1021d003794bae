/*
 * Mutable horizontal offset and scale pair, kept by @Keep against code shrinking.
 */
package com.vk.core.drawable

import androidx.annotation.Keep

@Keep
class RectTransformX(
    var translateX: Float,
    var scaleX: Float
)
