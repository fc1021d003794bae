/*
 * Shows a block with a title and a description, plus an arrow that shows or hides a container of
 * text rows. The title and text come from XML attributes, and their properties write straight to
 * the bound TextViews. The expanded flag and the collapsible flag decide what setViewExpanded
 * applies: the arrow image and the visibility of the rows container. Init never calls
 * setViewExpanded, so until setExpanded or setCollapsible(false) is called, the arrow and rows
 * look as the inflated layout defines them.
 */
package ru.meltenex.sunlight.ui_kit.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding7.ExpandedTextBlockBinding
import ext.layoutInflater
import app.resources17.AppResources
import app.resources17.DrawableIds

class ExpandedTextBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout, so the child views exist before init runs.
     */
    private val binding = ExpandedTextBlockBinding.inflate(layoutInflater, this, true)

    private var collapsible = true
    private var expanded = false
    /**
     * When set, it takes over arrow taps completely; the caller must then call setExpanded itself.
     */
    var onExpandChangedListener: (() -> Unit)? = null

    /** Текст, отображаемый в теле блока в развернутом состоянии */
    var text: CharSequence = ""
        get() = binding.descriptionTextView.text
        set(value) {
            field = value
            // The getter reads the TextView, so the property always reports what the view is
            // showing.
            binding.descriptionTextView.text = value
        }

    /** Заголовок блока */
    var title: CharSequence = ""
        get() = binding.titleTextView.text
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    /** Определяет, можно ли сворачивать текстовое описание блока */
    fun setCollapsible(value: Boolean) {
        this.collapsible = value
        // When the block is not collapsible, the text rows are forced visible and the arrow is
        // hidden.
        setArrowVisibility(isCollapsible = value)
    }

    init {
        // Sets full width and wrapped height for this block; a parent may replace these params
        // when it adds the view.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        val styleableAttributes =
            context.obtainStyledAttributes(
                attrs,
                AppResources.ExpandedTextBlockView,
                defStyleAttr,
                0
            )

        // Missing attributes become empty strings because the properties are non-null.
        text = styleableAttributes.getString(AppResources.ExpandedTextBlockView_text).orEmpty()
        title = styleableAttributes.getString(AppResources.ExpandedTextBlockView_title).orEmpty()

        styleableAttributes.recycle()

        setupArrowClickListener()
    }

    private fun setupArrowClickListener() {
        binding.arrowIconImageView.setOnClickListener {
            if (onExpandChangedListener != null) {
                onExpandChangedListener?.invoke()
            } else {
                // With no listener, each tap flips the stored state, for example false to true,
                // which shows the rows and the up arrow.
                setExpanded(expanded.not())
            }
        }
    }

    private fun setArrowVisibility(isCollapsible: Boolean) {
        if (isCollapsible.not()) {
            setViewExpanded(true)
        }
        binding.arrowIconImageView.setVisibility(
            if (isCollapsible) View.VISIBLE else View.GONE
        )
    }

    fun setExpanded(expand: Boolean) {
        // The flag is stored even when the block is not collapsible, but the view only changes
        // while it is collapsible.
        this.expanded = expand
        if (collapsible.not()) return
        setViewExpanded(expand)
    }

    private fun setViewExpanded(expand: Boolean) {
        if (expand) {
            binding.arrowIconImageView.setImageResource(DrawableIds.ic_arrow_black_up)
        } else {
            binding.arrowIconImageView.setImageResource(DrawableIds.ic_arrow_black_down)
        }
        // Only the rows container is hidden; the title and arrow stay visible.
        binding.descriptionTextRowsLayout.visibility = if (expand) View.VISIBLE else View.GONE
    }

    /**
     * Exposes the container whose visibility follows the expanded state, so callers can add their
     * rows to it.
     */
    fun getTextRowsLinearLayout(): LinearLayoutCompat = binding.descriptionTextRowsLayout

}
