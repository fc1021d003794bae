/*
 * Shows two optional texts, one on how to find the outlet and one on where it is inside the
 * building, each under its own title. Each text is a property delegated through textProperty on
 * its TextView. The callback hides the matching title when the value is blank, then updates the
 * text.
 */
package ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget

import kotlin.properties.ReadWriteProperty
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.layoutInflater
import app.ui.binding7.OutletHowToFindBinding
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.extensions.textProperty
import ru.meltenex.sunlight.extensions.updateText

class OutletHowToFindView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * This lives in the companion, so it reaches the view's binding through thiz. For a value
         * of "  " the title is hidden, but the text view still receives the value.
         */
        private fun bindHowToFindText(
            thiz: OutletHowToFindView,
            textView: TextView,
            value: String
        ) = with(thiz.binding) {
            howToFindTitleTextView.setVisibleIf { value.hasHowToFindText() }
            textView.updateText(value)
        }

        private fun String.hasHowToFindText() = !isBlank()

        private fun bindInsideBuildingText(
            thiz: OutletHowToFindView,
            textView: TextView,
            value: String
        ) = with(thiz.binding) {
            insideBuildingTitleTextView.setVisibleIf { value.hasInsideBuildingText() }
            textView.updateText(value)
        }

        private fun String.hasInsideBuildingText() = !isBlank()
    }

    /**
     * This is declared before the delegates because property initializers run in order and both
     * delegates read binding. The two-argument inflate adds the layout's views directly to this
     * view.
     */
    private val binding: OutletHowToFindBinding = OutletHowToFindBinding.inflate(layoutInflater, this)
    private val howToFindTextDelegate: ReadWriteProperty<OutletHowToFindView, String> = binding.howToFindTextView.textProperty { value ->
        bindHowToFindText(this@OutletHowToFindView, this, value)
    }
    private val insideBuildingTextDelegate: ReadWriteProperty<OutletHowToFindView, String> = binding.insideBuildingTextView.textProperty { value ->
        bindInsideBuildingText(this@OutletHowToFindView, this, value)
    }

    var howToFindText: String by howToFindTextDelegate
    var insideBuildingText: String by insideBuildingTextDelegate

    init {
        orientation = VERTICAL
    }
}
