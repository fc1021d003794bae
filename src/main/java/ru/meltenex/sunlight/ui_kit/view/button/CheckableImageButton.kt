/*
 * An image view that keeps a checked flag, adds the system checked state to its drawable state so
 * state-list drawables can react, and reports the flag to accessibility services. setChecked and
 * toggle change the flag, refreshDrawableState makes the framework call onCreateDrawableState
 * again, and the delegate reads isChecked whenever an event or node info is built.
 */
package ru.meltenex.sunlight.ui_kit.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class CheckableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checked: Boolean = false

    private val checkedState = intArrayOf(android.R.attr.state_checked)

    init {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityEvent(
                host: View,
                event: AccessibilityEvent
            ) {
                super.onInitializeAccessibilityEvent(host, event)
                // isChecked here is the outer view's value, read fresh for every event.
                event.isChecked = isChecked
            }

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = isChecked
            }
        })
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = if (isChecked) {
            // One extra slot is reserved for the checked state; with extraSpace 0 the array gets
            // room for one more entry, which mergeDrawableStates then fills.
            val nowState = super.onCreateDrawableState(extraSpace + checkedState.size)
            mergeDrawableStates(nowState, checkedState)
            nowState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Only a real change refreshes the drawable and sends an event, so setting the same value
        // twice does nothing.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()

            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        }
    }

    override fun toggle() {
        setChecked(!checked)
    }
}
