/*
 * Implements a button that shows a text label and swaps it for a progress wheel while loading,
 * with start and end icon slots filled by image controllers. Init inflates the layout and creates
 * one controller per slot. It then reads the VkLoadingButton attributes for text, text colour
 * resource, left icon gravity, icon and tint. A single colour resource sets both the label colour
 * and the progress bar colour, and that bar colour is kept across state restore. When the left
 * icon gravity is not 0, the start icon is moved next to the text in onLayout.
 */
package com.vk.auth.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources as ColorResources
import com.pnikosis.materialishprogress.ProgressWheel
import com.vk.core.ui.image.ImageController
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.superapp.bridges.superappImage
import resources.RenreRelNavigation
import resources.ProfileAvatarStateProvider
import app.resources13.ResLayouts
import app.resources13.ViewIds
import app.superapp.ui.contextWithStyledTheme

/**
 * The four-argument FrameLayout constructor makes VkAuth_Button_Primary the default style, and the
 * themed context is passed instead of ctx.
 */
open class VkLoadingButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx.contextWithStyledTheme(), attrs, defStyleAttr, RenreRelNavigation.VkAuth_Button_Primary) {

    companion object
    
    private val textView: VkAuthTextView
    private val progressWheel: ProgressWheel
    /**
     * Protected so subclasses can set images; this class only sets a drawable on the start
     * controller.
     */
    protected val startIconController: ImageController<View>
    protected val endIconController: ImageController<View>
    /**
     * True keeps the start icon where the layout places it; false makes onLayout move it beside
     * the text.
     */
    private var leftIconStart: Boolean = true

    init {
        val currentView = LayoutInflater.from(context).inflate(ResLayouts.vk_auth_loader_button_layout, this, true)
        textView = currentView.findViewById(ViewIds.vk_loading_btn_textView)
        progressWheel = currentView.findViewById(ViewIds.vk_loading_btn_progress)
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        val startIconContainer: VKPlaceholderView = currentView.findViewById(ViewIds.vk_loading_btn_start_icon)
        val endIconContainer: VKPlaceholderView = currentView.findViewById(ViewIds.vk_loading_btn_end_icon)

        startIconController = superappImage.viewImageFactory.createImageController(context)
        endIconController = superappImage.viewImageFactory.createImageController(context)

        startIconContainer.replaceWith(startIconController.view)
        endIconContainer.replaceWith(endIconController.view)

        // Values set in XML override those from defStyleAttr and the default style; recycle runs
        // in finally, so the TypedArray is released even if a read throws.
        val typedArray = context.obtainStyledAttributes(attrs, ProfileAvatarStateProvider.VkLoadingButton, defStyleAttr, RenreRelNavigation.VkAuth_Button_Primary)
        val textColor: Int
        try {
            textView.text = typedArray.getText(ProfileAvatarStateProvider.VkLoadingButton_android_text)
            // -1 marks a missing colour resource; it is checked below, because setTextColor needs
            // a resource id.
            textColor = typedArray.getResourceId(ProfileAvatarStateProvider.VkLoadingButton_android_textColor, -1)
            // Gravity 0 means start, and it is also the default when the attribute is absent.
            setLeftIconGravity(typedArray.getInt(ProfileAvatarStateProvider.VkLoadingButton_vk_left_icon_gravity, 0))
            setLeftIcon(
                leftIcon = typedArray.getDrawable(ProfileAvatarStateProvider.VkLoadingButton_vk_left_icon),
                leftIconTint = typedArray.getColor(ProfileAvatarStateProvider.VkLoadingButton_vk_left_icon_tint, Color.TRANSPARENT)
            )
        } finally {
            typedArray.recycle()
        }
        textView.text = text
        if (textColor != -1) {
            setTextColor(textColor)
        }
    }

    // Keeps the progress bar colour, which restoring the saved state would otherwise overwrite
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // The bar colour is read before super restores the children and written back afterwards.
        val progressRestoreColor = progressWheel.barColor
        super.dispatchRestoreInstanceState(container)
        progressWheel.barColor = progressRestoreColor
    }

    // Unless the left icon gravity is start, the visible start icon is placed right before the text
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val startIconView: View = startIconController.view
        // Example: text left at 120 px and icon width 24 px place the icon from 96 to 120, with
        // its top and bottom unchanged.
        val startIconWidth = startIconView.measuredWidth
        if (startIconView.visibility == View.VISIBLE && !leftIconStart) {
            startIconView.layout(
                textView.left - startIconWidth, startIconView.top,
                textView.left, startIconView.bottom
            )
        }
    }

    var text: CharSequence?
        get() = textView.text
        set(value) { textView.text = value }

    fun setLeftIcon(leftIcon: Drawable?, leftIconTint: Int) {
        // A null icon or a transparent tint skips tinting.
        if (leftIconTint != Color.TRANSPARENT) leftIcon?.setTint(leftIconTint)
        startIconController.setDrawable(leftIcon, VKImageController.Params())
    }

    fun setLeftIconGravity(gravity: Int) {
        // Any value other than 0 counts as not-start; 1, for example, sets leftIconStart to false.
        leftIconStart = gravity == 0
        // The layout request makes onLayout run again and apply the new position.
        requestLayout()
    }

    open fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // INVISIBLE, not GONE, keeps the hidden view's space, so the button keeps its size
            // across loading states.
            progressWheel.visibility = View.VISIBLE
            textView.visibility = View.INVISIBLE
            isClickable = false
        } else {
            progressWheel.visibility = View.INVISIBLE
            textView.visibility = View.VISIBLE
            isClickable = true
        }
    }

    /**
     * resId must name a colour resource. The progress bar takes that list's colour for the enabled
     * state, falling back to its default colour.
     */
    fun setTextColor(@ColorRes resId: Int) {
        textView.setTextColorStateList(resId)
        val colorStateList = ColorResources.getColorStateList(context, resId)
        progressWheel.barColor = colorStateList.getColorForState(intArrayOf(android.R.attr.state_enabled), colorStateList.defaultColor)
    }
}
