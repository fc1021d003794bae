/*
 * Medium outlet header: title, subtitle and schedule go to their text views through textProperty
 * delegates, and metros is passed on to the metro list view.
 */
package ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget.headers

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ext.layoutInflater
import app.ui.binding7.OutletHeaderMediumBinding
import ru.meltenex.sunlight.extensions.textProperty
import ru.meltenex.sunlight.extensions.updateText
import uimodel.MetroUIModel

class OutletHeaderMediumView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val binding: OutletHeaderMediumBinding = OutletHeaderMediumBinding.inflate(layoutInflater(this), this)

	var title: String by binding.titleTextView.textProperty { updateText(it) }

	var subtitle: String by binding.subtitleTextView.textProperty { updateText(it) }

	var schedule: String by binding.scheduleTextView.textProperty { updateText(it) }

	var metros: List<MetroUIModel> = listOf()
		set(value) {
			// Unlike the large header, this setter leaves the metro view's visibility as it is,
			// even for an empty list.
			binding.metrosView.setItems(value)
			field = value
		}
}
