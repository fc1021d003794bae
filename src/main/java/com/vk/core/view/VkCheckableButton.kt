/*
 * An image button that keeps a checked flag, shows it as the checked drawable state and keeps it
 * across instance-state save and restore. setChecked and toggle change the flag and refresh the
 * drawable state, so onCreateDrawableState can merge state_checked into the parent's state set. On
 * save, the flag is written into a nested saved state that wraps the parent's state. On restore,
 * that wrapper is unwrapped before the flag is read back.
 */
package com.vk.core.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton

class VkCheckableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr), Checkable {
    /**
     * Starts unchecked. onCreateDrawableState reads this flag, and it is copied into the saved
     * state.
     */
    private var checked = false
    override fun isChecked() = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (checked) {
            // The parent is asked for extra room so mergeDrawableStates can add state_checked to
            // the array it returns. For example, an extraSpace of 0 becomes 1 slot.
            View.mergeDrawableStates(
                super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.size),
                CHECKED_STATE_SET
            )
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state this view did not create goes to the parent unchanged, and the checked flag
        // stays as it is.
        if (state !is CheckableSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        val savedState: CheckableSavedState = state as CheckableSavedState
        // The parent must get its own wrapped superState, not the wrapper.
        super.onRestoreInstanceState(savedState.superState)
        checked = savedState.isChecked()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = CheckableSavedState(superState)
        ss.setChecked(checked)
        return ss
    }

    override fun setChecked(checked: Boolean) {
        // When the value is unchanged, the drawable refresh is skipped.
        if (checked != this.checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        // Goes through setChecked, so the flipped value also refreshes the drawable state.
        isChecked = !checked
    }

    /**
     * Stores the checked flag next to the parent's saved state. The flag is written as an int, 1
     * or 0, after the parent's fields.
     */
    private class CheckableSavedState : BaseSavedState {
        private var checked = false

        constructor(parcelable: Parcelable?) : super(parcelable)
        /**
         * Reads fields in the order writeToParcel writes them: the parent's fields first, then the
         * flag.
         */
        constructor(parcel: Parcel) : super(parcel) {
            checked = parcel.readInt() != 0
        }

        fun setChecked(value: Boolean) {
            checked = value
        }

        fun isChecked() = checked

        override fun writeToParcel(out: Parcel, i: Int) {
            super.writeToParcel(out, i)
            out.writeInt(if (checked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<CheckableSavedState> {
                    override fun createFromParcel(source: Parcel): CheckableSavedState {
                        return CheckableSavedState(source)
                    }

                    override fun newArray(size: Int): Array<CheckableSavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
