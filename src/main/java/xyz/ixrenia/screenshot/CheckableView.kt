/*
 * A checkable frame layout that flips its checked state on every click before click listeners run,
 * so those listeners already see the new state.
 */
package xyz.ixrenia.screenshot

import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants

open class CheckableView : CheckableFrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The click sound is played here only when super.performClick reports no handler.
     */
    final override fun performClick(): Boolean {
        toggle()
        val handled = super.performClick()
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return handled
    }

}
