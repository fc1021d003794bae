/*
 * Large outlet header: title, subtitle and schedule are bound to their text views through
 * textProperty, and metros fills a metro list view that is hidden when empty.
 * getTitleWithSubtitleHeight reports where the title block ends.
 */
package ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget.headers

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ext.layoutInflater
import app.ui.binding7.OutletHeaderLargeBinding
import ru.meltenex.sunlight.extensions.textProperty
import ru.meltenex.sunlight.extensions.updateText
import ru.meltenex.sunlight.extensions.setVisibleIf
import uimodel.MetroUIModel
import kotlin.math.max

class OutletHeaderLargeView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val binding: OutletHeaderLargeBinding = OutletHeaderLargeBinding.inflate(layoutInflater(this), this)

	/**
	 * Takes the larger bottom edge of the two text views, in parent coordinates. Both edges are 0
	 * before the first layout pass.
	 */
	fun getTitleWithSubtitleHeight(): Int {
		return max(binding.subtitleTextView.bottom, binding.titleTextView.bottom)
	}

	var title: String by binding.titleTextView.textProperty { updateText(it) }

	var subtitle: String by binding.subtitleTextView.textProperty { updateText(it) }

	var schedule: String by binding.scheduleTextView.textProperty { updateText(it) }

	var metros: List<MetroUIModel> = listOf()
		set(value) {
			binding.metrosView.setItems(value)
			// Visibility is set again on each assignment, so an empty list hides the view.
			binding.metrosView.setVisibleIf { value.isNotEmpty() }
			field = value
		}

}
