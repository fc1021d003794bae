/*
 * Inflates both an active and a default layout into itself and shows one of them depending on
 * isActive. Each text property rebinds when set, but only the visible layout is actually bound.
 * Switching isActive hides one layout, shows the other and rebinds it, so texts set while a layout
 * was hidden appear at that point. Initial values come from styled XML attributes.
 */
package ru.meltenex.sunlight.ui_kit.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.layoutInflater
import app.resources17.AppResources
import app.ui.binding7.CheckoutAdditionActiveBinding
import app.ui.binding7.CheckoutAdditionDefaultBinding
import kotlin.properties.Delegates
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.setVisible

class CheckoutAdditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var defaultText: String by Delegates.observable("") { _, _, _ ->
        bindDefaultContent()
    }

    var activeText: String? by Delegates.observable<String?>(null) { _, _, _ ->
        bindActiveContent()
    }

    var activeSubText: String? by Delegates.observable<String?>(null) { _, _, _ ->
        bindActiveContent()
    }

    var isActive: Boolean by Delegates.observable(false) { _, _, _ ->
        updateContentVisibility()
    }

    private var onCloseClickListener: () -> Unit = { }

    /**
     * Both bindings must exist before init, because the setters called there bind into them.
     * Kotlin runs these initializers in declaration order, before the init block below.
     */
    private val activeBinding = CheckoutAdditionActiveBinding.inflate(layoutInflater, this, true)
    private val defaultBinding = CheckoutAdditionDefaultBinding.inflate(layoutInflater, this, true)

    init {
        context.obtainStyledAttributes(attrs, AppResources.CheckoutAdditionView, defStyleAttr, 0).apply {
            // isActive is set first, so the text setters that follow bind into the layout that
            // will be visible. Setting it, even to false, still fires updateContentVisibility, so
            // one layout is hidden from the start.
            isActive = getBoolean(AppResources.CheckoutAdditionView_active, false)
            defaultText = getString(AppResources.CheckoutAdditionView_defaultText) ?: defaultText
            activeText = getString(AppResources.CheckoutAdditionView_activeText) ?: activeText
            activeSubText = getString(AppResources.CheckoutAdditionView_activeSubText) ?: activeSubText
        }.recycle()
    }

    /**
     * The close icon's click handler reads this field at click time, so replacing the listener
     * takes effect without rebinding.
     */
    fun setOnClickCloseListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

    private fun bindActiveContent() {
        // While the view is inactive this does nothing. updateContentVisibility calls it again
        // once isActive becomes true.
        if (!isActive) return

        activeBinding.run {
            nameTextView.setTextOrGone(activeText)
            // An empty sub-text is passed on as null, the same as a missing one.
            valueTextView.setTextOrGone(activeSubText?.takeIf { it.isNotEmpty() })
            iconImageView.setOnClickListener { onCloseClickListener() }
        }
    }

    private fun bindDefaultContent() {
        if (isActive) return

        defaultBinding.run {
            nameTextView.text = defaultText
        }
    }

    private fun updateContentVisibility() {
        if (isActive) {
            defaultBinding.containerLayout.setGone()

            activeBinding.containerLayout.setVisible()
            bindActiveContent()
        } else {
            activeBinding.containerLayout.setGone()

            defaultBinding.containerLayout.setVisible()
            bindDefaultContent()
        }
    }
}
