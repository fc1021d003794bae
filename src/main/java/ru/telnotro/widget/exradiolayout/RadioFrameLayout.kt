package ru.telnotro.widget.exradiolayout

import android.content.Context
import android.util.AttributeSet
import xyz.ixrenia.screenshot.CheckableView

class RadioFrameLayout : CheckableView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun toggle() {
        // we override to prevent toggle when the radio is already
        // checked (RadioButton behavior)
        if (!isChecked()) {
            super.toggle()
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        return RadioFrameLayout::class.java.name
    }

}
