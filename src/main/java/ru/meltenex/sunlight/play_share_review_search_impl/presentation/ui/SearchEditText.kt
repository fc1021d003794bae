/*
 * An edit text that lets a screen react when Back is released while the soft keyboard is up. The
 * listener set through setOnKeyPreIme is stored and called from onKeyPreIme before the keyboard
 * closes.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import app.pagination.Refreshable

class SearchEditText : AppCompatEditText {

    /**
     * Optional callback; when it is null, Back still passes through to the input method.
     */
    private var backKeyListener: Refreshable? = null

    /**
     * Passes null attributes to the two-argument constructor.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    fun setOnKeyPreIme(onKeyPreIme: Refreshable?) {
        this.backKeyListener = onKeyPreIme
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Back released while the keyboard is open: notify the listener, then let the IME close itself
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            backKeyListener?.refresh()
            // Returning false leaves the event unconsumed, so the keyboard still closes.
            return false
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
