/*
 * A bordered row with a title, an optional subtitle, an icon and a switch, whose state comes from
 * XML attributes and from its public properties. Each property setter pushes its value straight
 * into the inflated views, and init runs those setters, so the views match the attributes before
 * any caller touches them. Clicks on the root are forwarded to onSwipeListener, which is wired
 * through the locked setter.
 */
package ru.meltenex.sunlight.ui_kit.view.button

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding7.LoyaltyButtonBinding
import ext.layoutInflater
import app.resources17.AppResources
import app.resources17.DrawableIds
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.toNonNullText

class LoyaltyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val binding = LoyaltyButtonBinding.inflate(layoutInflater, this)

    var subheadingText: CharSequence = ""
        get() = binding.subtitleTextView.text.toNonNullText()
        set(value) {
            field = value
            binding.subtitleTextView.setTextOrGone(value)
        }

    var buttonText: CharSequence = ""
        get() = binding.loyaltyTextView.text.toNonNullText()
        set(value) {
            field = value
            binding.loyaltyTextView.text = value
        }

    var onSwipeListener: (() -> Unit)? = null

    var locked: Boolean = false
    set(value) {
        field = value

        val enabled = !value

        binding.root.isEnabled = enabled
        binding.loyaltyTextView.isEnabled = enabled
        binding.loyaltyImageView.isEnabled = enabled
        binding.enableSwitch.isEnabled = enabled

        // Locking clears the listener; unlocking installs a root click listener that looks up
        // onSwipeListener at click time, so a listener assigned later still fires.
        if (value) {
            onSwipeListener = null
        } else {
            binding.root.setOnClickListener { onSwipeListener?.invoke() }
        }
    }

    var turnedOn: Boolean = false
    set(value) {
        field = value
        binding.enableSwitch.isChecked = value
    }

    var showIcon: Boolean = true
    set(value) {
        field = value
        binding.loyaltyImageView.isVisible = value
    }


    init {
        setBackgroundResource(DrawableIds.bg_black_border_corner_10)

        with(context.obtainStyledAttributes(attrs, AppResources.LoyaltyButton, defStyleAttr, 0)) {
            turnedOn = getBoolean(AppResources.LoyaltyButton_isTurnOn, false)
            // Assigning through the setter here is what attaches the root click listener when the
            // attribute is false or absent.
            locked = getBoolean(AppResources.LoyaltyButton_isLocked, false)
            showIcon = getBoolean(AppResources.LoyaltyButton_showIcon, true)
            subheadingText = getString(AppResources.LoyaltyButton_headingText).orEmpty()
            // When no text attribute is set, the current buttonText, read back from the inflated
            // view, is kept.
            buttonText = getString(AppResources.LoyaltyButton_buttonText) ?: buttonText

            recycle()
        }
    }
}
