package xyz.ixrenia.screenshot

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import app.resources20.StyleableIds

/**
 * A FrameLayout that implements the [Checkable] interface
 */
open class CheckableFrameLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

	/** The current checked state of this frame layout. */
	private var checkedState = false

	/** The listener added by the user using [setOnCheckedChangeListener]. */
	private var onCheckedChangeListener: OnCheckedChangeListener? = null

	/** The listener to be notified when this frame layout is checked or unchecked by any widget. */
	private var widgetListener: OnCheckedChangeListener? = null

	/** A flag to indicate we are already notifying listeners of a state change */
	private var notifying: Boolean = false

	/** Whether this frame layout has already been initialized */
	private var initialized: Boolean = false

	/**
	 * Runs once during construction; initialized guards against repeat calls from subclasses or
	 * callers.
	 */
	init {
		initAttributes(context, attrs, defStyleAttr, 0)
	}

	/**
	 * Initialize the layout with any required values from the given attributes.
	 */
	fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
		// Ensure we only initialize once
		if (initialized) {
			return
		}
		// Attributes come from the CompoundFrameLayout styleable; clickable defaults to true and
		// checked to false.
		val typedArray = context.obtainStyledAttributes(
			attrs,
			StyleableIds.CompoundFrameLayout,
			defStyleAttr,
			defStyleRes
		)
		try {
			setChecked(typedArray.getBoolean(StyleableIds.NonClickableCompoundFrameLayout_checked, false))
			isClickable = typedArray.getBoolean(StyleableIds.NonClickableCompoundFrameLayout_clickable, true)

		} finally {
			// The typed array is recycled even if reading an attribute throws.
			typedArray.recycle()

		}

		initialized = true
	}

	override fun getAccessibilityClassName(): CharSequence {
		// Reported to accessibility under its own class name.
		return CheckableFrameLayout::class.java.name
	}

	/** Check whether this frame layout is currently in the checked state. */
	final override fun isChecked(): Boolean = checkedState

	override fun setChecked(checked: Boolean) {
		// Setting the same state is a no-op, so listeners fire only on real changes.
		if (checkedState == checked) {
			return
		}
		// Set the new checked state
		checkedState = checked
		refreshDrawableState()
		// Notify listeners who may be listening for checked state change
		if (notifying) {
			return
		}
		notifying = true
		// The user listener is called before the widget listener.
		onCheckedChangeListener?.onCheckedChanged(this, checkedState)
		widgetListener?.onCheckedChanged(this, checkedState)
		notifying = false
	}

	/**
	 * Register a callback to be invoked when the checked state of this view changes.
	 */
	fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
		onCheckedChangeListener = listener
	}

	/**
	 * Register a callback to be invoked when the checked state of this view changes. Note this
	 * should be only used for widgets containing this frame layout, and not the user.
	 */
	fun setOnCheckedChangeWidgetListener(listener: OnCheckedChangeListener?) {
		widgetListener = listener
	}

	override fun toggle() {
		setChecked(!checkedState)
	}

	final override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// Extra space is reserved so merging the checked state cannot overflow the state array.
		val states = super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.size)
		if (isChecked()) {
			View.mergeDrawableStates(states, CHECKED_STATE_SET)
		}
		return states
	}

	/**
	 * A listener used to receive callbacks when this layout's checked state changes.
	 */
	fun interface OnCheckedChangeListener {
		/**
		 * Called when this view is checked or unchecked.
		 *
		 * @param view the view which was checked or unchecked
		 * @param isChecked the view's new checked state
		 */
		fun onCheckedChanged(view: CheckableFrameLayout, isChecked: Boolean)
	}

	companion object {
		@JvmField
		val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
	}
}
