/*
 * Implements a login button that shows a service icon, a label and a progress wheel, and
 * rearranges them for the four states made by two flags: loading and image-only. Each
 * state-changing setter stores its value and calls updateLayoutForState. That method rebuilds the
 * children's horizontal constraints from a clone of the current ones, then sets which children are
 * visible and whether the button is clickable. The icon, text and content-description setters only
 * touch child views and never trigger a re-layout.
 */
package com.vk.auth.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.pnikosis.materialishprogress.ProgressWheel
import com.vk.auth.utils.AuthUtils
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import com.vk.core.util.Screen
import app.resources13.DrawableResources
import app.resources13.ResLayouts
import app.resources13.ViewIds
import app.superapp.ui.contextWithStyledTheme

/**
 * The themed wrapper of ctx, not ctx itself, goes to super, so the `context` property used for
 * inflation below carries that theme.
 */
class VkExternalServiceLoginButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx.contextWithStyledTheme(), attrs, defStyleAttr) {

    companion object {
        /**
         * Converted once for the whole class and shared by every instance as the padding on all
         * four sides.
         */
        private val basePadding = AuthUtils.dpToPx(8f)
    }

    private val icon: ImageView
    private val textView: TextView
    private val progressWheel: ProgressWheel

    /**
     * Together with onlyImage this selects one of the four branches in updateLayoutForState; both
     * start false, which is the idle state with icon and text.
     */
    private var loading: Boolean = false
    private var onlyImage: Boolean = false
    private var iconGravity: VkIconGravity = VkIconGravity.START

    val textColor: ColorStateList
        get() = textView.textColors

    init {
        // Inflating with attachToRoot true makes the layout's views direct children of this
        // ConstraintLayout, which the ConstraintSet calls below require, since they address those
        // children by id.
        LayoutInflater.from(context).inflate(ResLayouts.vk_external_service_login_layout, this, true)
        icon = findViewById(ViewIds.external_service_login_icon)
        textView = findViewById(ViewIds.external_service_login_text)
        progressWheel = findViewById(ViewIds.external_service_login_progress)

        val allPadding = basePadding
        setPadding(allPadding, allPadding, allPadding, allPadding)

        setBackgroundResource(DrawableResources.vk_bg_external_service)

        // Both flags are already false, so these calls return at their equality check; the
        // explicit updateLayoutForState below is what applies the initial layout.
        setOnlyImage(false)
        setLoading(false)
        updateLayoutForState()
    }

    // Lays out icon, text and progress in a row; with CENTER gravity the icon and text form a packed chain
    private fun applyIconAndTextConstraints() {
        val constraintSet = ConstraintSet()
        // Cloning keeps the vertical constraints and sizes from the inflated layout. Only START
        // and END are cleared, so anchors left over from a previous state, such as progress
        // centred in the parent, do not survive.
        constraintSet.clone(this)
        constraintSet.clear(icon.id, ConstraintSet.START)
        constraintSet.clear(icon.id, ConstraintSet.END)
        constraintSet.clear(textView.id, ConstraintSet.START)
        constraintSet.clear(textView.id, ConstraintSet.END)
        constraintSet.clear(progressWheel.id, ConstraintSet.START)
        constraintSet.clear(progressWheel.id, ConstraintSet.END)

        if (iconGravity == VkIconGravity.START) {
            constraintSet.connect(textView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.setHorizontalChainStyle(textView.id, ConstraintLayout.LayoutParams.CHAIN_PACKED)
        } else {
            // In CENTER mode the 8 dp margin is the gap between icon and text.
            constraintSet.connect(icon.id, ConstraintSet.END, textView.id, ConstraintSet.START, Screen.dp(8))
            constraintSet.connect(textView.id, ConstraintSet.START, icon.id, ConstraintSet.END)
            constraintSet.setHorizontalChainStyle(icon.id, ConstraintLayout.LayoutParams.CHAIN_PACKED)
        }

        // The icon's start is pinned to the parent in both gravity modes.
        constraintSet.connect(icon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

        // The text and progress wheel point at each other, and the progress end goes to the
        // parent. In CENTER mode this makes icon, text and progress one chain headed by the icon,
        // which is where the packed style was set.
        constraintSet.connect(textView.id, ConstraintSet.END, progressWheel.id, ConstraintSet.START)
        constraintSet.connect(progressWheel.id, ConstraintSet.START, textView.id, ConstraintSet.END)
        constraintSet.connect(progressWheel.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        // Nothing changes on screen until the set is written back to the children here.
        constraintSet.applyTo(this)
    }

    /**
     * The four branches cover every combination of the two flags exactly once. For example,
     * loading=true and onlyImage=false shows the icon and progress, hides the text and disables
     * clicks.
     */
    private fun updateLayoutForState() {
        when {
            // Only the progress wheel is visible, centred by anchoring both sides to the parent;
            // the hidden icon and text are left without horizontal anchors.
            loading && onlyImage -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.clear(icon.id, ConstraintSet.START)
                constraintSet.clear(icon.id, ConstraintSet.END)
                constraintSet.clear(textView.id, ConstraintSet.START)
                constraintSet.clear(textView.id, ConstraintSet.END)
                constraintSet.clear(progressWheel.id, ConstraintSet.START)
                constraintSet.clear(progressWheel.id, ConstraintSet.END)
                constraintSet.connect(progressWheel.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(progressWheel.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.applyTo(this)
                icon.hide()
                textView.hide()
                progressWheel.show()
                // While not clickable, touches do not produce clicks; a later setOnClickListener
                // call would make the view clickable again.
                isClickable = false
            }
            loading && !onlyImage -> {
                applyIconAndTextConstraints()
                icon.show()
                textView.hide()
                progressWheel.show()
                isClickable = false
            }
            // Icon alone, centred by anchoring both of its sides to the parent.
            !loading && onlyImage -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.clear(icon.id, ConstraintSet.START)
                constraintSet.clear(icon.id, ConstraintSet.END)
                constraintSet.clear(textView.id, ConstraintSet.START)
                constraintSet.clear(textView.id, ConstraintSet.END)
                constraintSet.clear(progressWheel.id, ConstraintSet.START)
                constraintSet.clear(progressWheel.id, ConstraintSet.END)
                constraintSet.connect(icon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(icon.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.applyTo(this)
                icon.show()
                textView.hide()
                progressWheel.hide()
                isClickable = true
            }
            else -> { // !loading && !onlyImage
                applyIconAndTextConstraints()
                icon.show()
                textView.show()
                progressWheel.hide()
                isClickable = true
            }
        }
    }

    /**
     * A String argument resolves to this overload rather than
     * View.setContentDescription(CharSequence), so the description goes on the icon, not on the
     * button.
     */
    fun setContentDescription(text: String) {
        icon.contentDescription = text
    }

    fun setIcon(icon: Drawable?) {
        this.icon.setImageDrawable(icon)
    }

    /**
     * There is no equality check here, so constraints are rebuilt even when the gravity is
     * unchanged.
     */
    fun setIconGravity(iconGravity: VkIconGravity) {
        this.iconGravity = iconGravity
        updateLayoutForState()
    }

    /**
     * An unchanged value returns without rebuilding the constraints.
     */
    fun setLoading(loading: Boolean) {
        if (this.loading == loading) return
        this.loading = loading
        updateLayoutForState()
    }

    fun setOnlyImage(onlyImage: Boolean) {
        if (this.onlyImage == onlyImage) return
        this.onlyImage = onlyImage
        updateLayoutForState()
    }

    /**
     * A text change does not re-layout; the existing chain adapts to the new text width.
     */
    fun setText(text: String?) {
        textView.text = text
    }

    enum class VkIconGravity {
        START, CENTER
    }
}
