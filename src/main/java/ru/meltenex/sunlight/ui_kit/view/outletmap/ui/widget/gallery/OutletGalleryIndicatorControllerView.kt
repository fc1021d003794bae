package ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget.gallery

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The gallery's counter: shows the active image's number out of the count, e.g. "2/5". */
class OutletGalleryIndicatorControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var count = 0
    private var activePosition = 0

    fun setCount(count: Int) {
        this.count = count
        text = "${activePosition + 1}/$count"
    }

    fun setActivePosition(position: Int) {
        activePosition = position
        text = "${position + 1}/$count"
    }
}
