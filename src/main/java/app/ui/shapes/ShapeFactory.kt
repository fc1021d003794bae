package app.ui.shapes

import I5.c_2
import I5.h_2
import I5.l_2
import I5.m_2
import android.content.res.ColorStateList

/**
 * The same corner size applies to all four corners, and the fill comes from a single color for
 * every state.
 */
fun createTintedShape(allCornerSize: c_2, color: Int): h_2 {
    val shape = m_2
        .a()
        .r(l_2())
        .p(allCornerSize)
        .m()

    return h_2(shape).apply {
        b0(ColorStateList.valueOf(color))
    }
}
