/*
 * Builds a drawable whose four corners are all rounded to the given size and filled with one
 * color. The color int goes into a single-state ColorStateList, so the fill stays the same in
 * every view state.
 */
package app.ui.shapes

import com.google.android.material.shape.CornerSize as c_2
import com.google.android.material.shape.MaterialShapeDrawable as h_2
import com.google.android.material.shape.RoundedCornerTreatment as l_2
import com.google.android.material.shape.ShapeAppearanceModel as m_2
import android.content.res.ColorStateList

fun createTintedShape(allCornerSize: c_2, color: Int): h_2 {
    val shape = m_2
        .builder()
        .setAllCorners(l_2())
        .setAllCornerSizes(allCornerSize)
        .build()

    return h_2(shape).apply {
        setFillColor(ColorStateList.valueOf(color))
    }
}
