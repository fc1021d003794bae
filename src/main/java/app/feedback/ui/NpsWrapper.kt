/*
 * Drives a score seek bar with eleven number labels, switching among three four-layer thumb
 * drawables and tinting the progress track to show idle, selected and error looks. The constructor
 * tints the bar and installs the idle thumb. It then either sizes the label row at once, when the
 * bar already has a layout, or hands that to a layout-change listener. Callers then use
 * selectValue to pick a score from code, which also notifies onNpsChangeListener. setError toggles
 * the error look and reset returns to idle. The chosen score lives only in selectedValue, which
 * setSelectedValue can change without touching the views.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import app.resources20.R

import ru.ixrenia.sdk.api.network.entities.Design

class NpsWrapper(
    val layout: LinearLayout,
    val design: Design,
    val onNpsChangeListener: ProgressListener2
) {

    //indicators
    var isSelected: Boolean = false
    //error showing state
    var isError: Boolean = false

    /**
     * Looked up once at construction, so every later method styles this same instance.
     */
    val seekBar = layout.findViewById<SeekBar>(R.id.uxFormNpsWidgetSeekBar)

    //numbers views from 0 to 10
    val numberViews: List<TextView> = listOf(
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetZeroTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetOneTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetTwoTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetThreeTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetFourTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetFiveTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetSixTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetSevenTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetEightTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetNineTv),
            layout.findViewById<TextView>(R.id.uxFormNpsWidgetTenTv),
    )

    //stored selected value
    private var selectedValue: Int? = null

    //thumb shown while no value is selected
    val iconThumb = createThumb(design.iconColor.intValue, design.controlIconColor.intValue,
            design.iconColor.intValue)
    //thumb shown for a selected value
    val mainThumb = createThumb(design.mainColor.intValue, design.controlIconColor.intValue,
            design.iconColor.intValue)
    //thumb shown in the error state
    val errorThumb = createThumb(design.errorColorPrimary.intValue, design.controlIconColor.intValue,
            design.iconColor.intValue)

    init {
        // Attached before setThumb below, so the progress changes setThumb makes already reach
        // this listener.
        seekBar.setOnSeekBarChangeListener(FontScaleListener(this))
        setThumb(iconThumb)
        // The track starts in the icon color at the shared alpha; setAlphaComponent throws if that
        // integer resource lies outside 0–255.
        tintProgress(ColorUtils.setAlphaComponent(design.iconColor.intValue, layout.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))

        // The bar's width is only usable once it is laid out with no layout pending; otherwise
        // sizing the label row waits for the next layout pass.
        if(ViewCompat.isLaidOut(seekBar) && !seekBar.isLayoutRequested)
        {
            val layoutParams = layout.findViewById<LinearLayout>(R.id.uxFormNpsWidgetPositionLayout).layoutParams
            if(layoutParams != null)
            {
                // Example: a 600 px bar and a 60 px thumb leave 540 px, so the row becomes 540 +
                // 540 / 10 = 594 px wide (integer division); the cast below throws if the row's
                // parent is not a ConstraintLayout.
                val remainingSpace = (seekBar.width - layout.resources
                        .getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size))
                // calculating a width to correctly extend the parent layout, that it has the same size with the progress bar
                (layoutParams as ConstraintLayout.LayoutParams).width = remainingSpace + remainingSpace / 10
                // Reassigning the params is what makes the new width take effect.
                layout.findViewById<LinearLayout>(R.id.uxFormNpsWidgetPositionLayout).layoutParams = layoutParams
                // The row is made visible only on this path, after its width has been set.
                layout.findViewById<LinearLayout>(R.id.uxFormNpsWidgetPositionLayout).visibility = View.VISIBLE
            }
        }
        else
        {
            seekBar.addOnLayoutChangeListener(NpsLayoutChangeListener(this))
        }


    }

    /**
     * Stacks four layers: a translucent oval that alone carries the thumb size, a main-color oval,
     * an inner oval and the arrows icon tinted with arrowsColor, with insets from the outer, inner
     * and arrows padding dimensions. The non-null assertion throws if the arrows drawable cannot
     * be loaded.
     */
    private fun createThumb(mainColor: Int, innerColor: Int, arrowsColor: Int) =
            LayerDrawableBuilder()
                    .addLayer(ShapeDrawableBuilder()
                            .shapeOval()
                            .setDefaultColor(ColorUtils.setAlphaComponent(mainColor,
                                    layout.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))
                            .setSize(layout.resources.getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size))
                            .build())
                    .addLayer(ShapeDrawableBuilder()
                            .shapeOval()
                            .setDefaultColor(mainColor)
                            .build())
                    .applyInsetsAt(layout.resources.getDimensionPixelSize(R.dimen.uxfb_nps_outer_padding))
                    .addLayer(ShapeDrawableBuilder()
                            .shapeOval()
                            .setDefaultColor(innerColor)
                            .build())
                    .applyInsetsAt(layout.resources.getDimensionPixelSize(R.dimen.uxfb_nps_inner_padding))
                    .addLayer(ShapeDrawableBuilder()
                            .setCustomDrawable(
                                    ContextCompat.getDrawable(layout.context, R.drawable.ux_ic_thumb_arrows)!!.run {
                                        val wrappedDrawable = DrawableCompat.wrap(this)
                                        DrawableCompat.setTintList(this, ColorStateList.valueOf(arrowsColor))
                                        wrappedDrawable
                                    }
                            )
                            .build())
                    .applyInsetsAt(layout.resources.getDimensionPixelSize(R.dimen.uxfb_nps_arrows_padding))
                    .build()

    fun getSelectedValue(): Int? {
        return selectedValue
    }

    /**
     * Applies one color to every state of the progress drawable; callers pass colors already
     * reduced to the shared alpha.
     */
    fun tintProgress(progressColor: Int) {
        val wrappedProgressDrawable = DrawableCompat.wrap(seekBar.progressDrawable)
        DrawableCompat.setTintList(wrappedProgressDrawable, ColorStateList.valueOf(progressColor))
    }

    /**
     * Swapping the thumb also recentres the bar, so any progress that showed a chosen score is
     * lost.
     */
    fun setThumb(thumb: Drawable){
        seekBar.thumb = thumb
        // Setting a thumb makes the seek bar recompute the offset from the new drawable, so it is
        // zeroed after every swap.
        seekBar.thumbOffset = 0
        // Passing through 0 turns the next assignment into a real change even when progress
        // already sits at max / 2, because the bar ignores assigning its current value.
        seekBar.progress = 0
        seekBar.progress = seekBar.max / 2
    }

    /**
     * Changes only the stored score: no restyling and no listener call, unlike selectValue.
     */
    fun setSelectedValue(value : Int?){
        selectedValue = value
    }

    /**
     * Renamed for the JVM because the isError property already generates a setError(Boolean)
     * setter with the same signature.
     */
    @JvmName("applyError")
    fun setError(isError: Boolean) {
        // true always applies the error look. false acts only while the bar is in error, and then
        // restores the selected look even if no score is stored. Both branches recentre the bar
        // through setThumb.
        if(isError)
        {
            this.isError = isError
            setThumb(errorThumb)
            tintProgress(ColorUtils.setAlphaComponent(design.errorColorPrimary.intValue, layout.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))
        }
        else if (this.isError)
        {
            this.isError = isError
            setThumb(mainThumb)
            tintProgress(ColorUtils.setAlphaComponent(design.mainColor.intValue, layout.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))
        }
    }

    /**
     * Sets the thumb directly instead of through setThumb, so no recentring overwrites the
     * progress; isSelected is not touched. Example: value 7 sets progress 70.
     */
    fun selectValue(value: Int) {
        selectedValue = value
        seekBar.progress = value * 10
        seekBar.thumb = mainThumb
        seekBar.thumbOffset = 0
        tintProgress(ColorUtils.setAlphaComponent(design.mainColor.intValue, layout.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))
        // Fires on every call, also when value equals the score already stored.
        onNpsChangeListener.onProgress(value)//programmatically called progress listener
    }

    /**
     * The idle look comes back only if a score was stored. isError is left as it is, and
     * selectedValue ends up null in every case.
     */
    fun reset() {
        if(selectedValue != null)
        {
            isSelected = false
            setThumb(iconThumb)
            tintProgress(ColorUtils.setAlphaComponent(design.iconColor.intValue, layout.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))
        }
        selectedValue = null
    }
}
