/*
 * Drives a rating seek bar with positionCount labels numbered from 1, which are inflated into the
 * position row at construction. It uses the same three-thumb, tinted-track scheme as the score
 * bar. setThumb installs a thumb and recentres, setError switches to and from the error look, and
 * reset returns to idle. Here the bar's maximum is set from pixel widths, and selectValue moves
 * the thumb to the progress a label reports instead of a fixed multiple. Construction and
 * selectValue both act at once when the bar is laid out, and otherwise defer their work to a
 * layout-change listener.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import app.resources20.R

import ru.ixrenia.sdk.api.network.entities.Design

class SliderFieldComponent(
    val layout: LinearLayout,
    val design: Design,
    val onRatingChangeListener: PageSelectionCallback,
    val positionCount: Int
) {

    /**
     * A getter, so every access repeats the view lookup instead of caching it.
     */
    val seekBar
        get() = layout.findViewById<SeekBar>(R.id.uxFormRatingWidgetSeekBar)
    val iconThumb = createThumb(design.iconColor.intValue, design.controlIconColor.intValue,
            design.iconColor.intValue)
    val mainThumb = createThumb(design.mainColor.intValue, design.controlIconColor.intValue,
            design.iconColor.intValue)
    val errorThumb = createThumb(design.errorColorPrimary.intValue, design.controlIconColor.intValue,
            design.iconColor.intValue)
    /**
     * Filled in the constructor, one entry per inflated label, in order from 1 to positionCount.
     */
    val positionViews = ArrayList<NpsScoreLabel>()

    var isSelected = false
    var isError = false
    private var selectedValue: Int? = null

    /**
     * Created eagerly but attached to the bar only on the laid-out path of the constructor.
     */
    val seekBarListener = SeekBarChangeListener(this)

    init {
        // Runs before the maximum is set below, so this first centring uses the bar's existing
        // max.
        setThumb(iconThumb)
        tintProgress(ColorUtils.setAlphaComponent(design.iconColor.intValue, layout.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))

        // the last inflated label, used to check whether labels fit under the thumb
        var lastPositionView: AppCompatTextView? = null
        (1..positionCount).forEach {
            // Each pass inflates one label into the row with attachToRoot true, so the newest
            // label is the row's last child.
            val labelsLayout = layout.findViewById<LinearLayout>(R.id.uxFormRatingWidgetPositionLayout)
            val inflater = LayoutInflater.from(labelsLayout.context)
            inflater.inflate(R.layout.ux_form_rating_widget_position_layout, labelsLayout, true)
            // The nullable cast gives null for an empty row but throws if the last child is not an
            // AppCompatTextView.
            val child = labelsLayout.getChildAt(labelsLayout.childCount - 1) as AppCompatTextView?
            if(child != null)
            {
                lastPositionView = child
                child.setTextColor(design.text03Color.intValue)
                // it is the 1-based label number that selectValue later matches against.
                positionViews.add(NpsScoreLabel(child, it, labelsLayout, design))
            }
        }

        if(ViewCompat.isLaidOut(seekBar) && !seekBar.isLayoutRequested)
        {
            val layoutParams = layout.findViewById<LinearLayout>(R.id.uxFormRatingWidgetPositionLayout).layoutParams
            if(layoutParams != null)
            {
                // With no label inflated the width falls back to Int.MAX_VALUE, which forces the
                // else branch.
                val lastMeasuredWidth = lastPositionView?.measuredWidth ?:  Int.MAX_VALUE
                // When the labels are narrower than the thumb, the row is widened and the bar's
                // max becomes that width.
                if(lastMeasuredWidth < layout.resources.getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size))
                {
                    // Example: a 600 px bar, a 60 px thumb and 5 positions leave 540 px, so the
                    // row becomes 540 + 540 / 4 = 675 px and the max 675; the cast below throws if
                    // the row's parent is not a ConstraintLayout.
                    val remainingSpace = (seekBar.width - layout.resources
                            .getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size))
                    // calculating a width to correctly extend the parent layout, that it has the same size with the progress bar
                    (layoutParams as ConstraintLayout.LayoutParams).width = remainingSpace + remainingSpace / (positionCount-1)
                    // The max is a pixel width rather than positionCount, so progress values are
                    // on that pixel scale.
                    seekBar.max = layoutParams.width
                }
                else
                {
                    // Otherwise the row keeps its params, and the max is its current measured
                    // width, which is 0 if it has not been measured yet.
                    seekBar.max = layout.findViewById<LinearLayout>(R.id.uxFormRatingWidgetPositionLayout)
                            .measuredWidth
                }

                // Centred before the listener is attached on the next line, so this move is not
                // delivered to seekBarListener.
                seekBar.progress = seekBar.max / 2
                seekBar.setOnSeekBarChangeListener(seekBarListener)

                layout.findViewById<LinearLayout>(R.id.uxFormRatingWidgetPositionLayout).weightSum = positionCount.toFloat()
                layout.findViewById<LinearLayout>(R.id.uxFormRatingWidgetPositionLayout).layoutParams = layoutParams
                // The row becomes visible only on this path, after sizing.
                layout.findViewById<LinearLayout>(R.id.uxFormRatingWidgetPositionLayout).visibility = View.VISIBLE
            }
        }
        else
        {
            // None of the sizing, listener attachment or visibility above happens here; this
            // layout listener gets the last label instead.
            seekBar.addOnLayoutChangeListener(RatingLayoutListener(this, lastPositionView))
        }
    }

    /**
     * Builds the same four-layer thumb as the score bar, from the shared thumb size and padding
     * dimensions; the non-null assertion throws if the arrows drawable cannot be loaded.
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
     * Swapping the thumb recentres the bar, so a progress that showed a chosen label is lost.
     */
    fun setThumb(thumb: Drawable){
        seekBar.thumb = thumb
        // Setting a thumb makes the seek bar recompute the offset from the new drawable, so it is
        // zeroed after every swap.
        seekBar.thumbOffset = 0
        // Passing through 0 forces a real change even when progress already sits at max / 2.
        seekBar.progress = 0
        seekBar.progress = seekBar.max / 2
    }

    fun setSelectedValue(value : Int?){
        selectedValue = value
    }

    /**
     * Renamed for the JVM because the isError property already generates a setError(Boolean)
     * setter with the same signature.
     */
    @JvmName("applyError")
    fun setError(isError: Boolean) {
        // true always applies the error look. false acts only while in error and then restores the
        // selected look, whether or not a value is stored. Both branches recentre through
        // setThumb.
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
     * step.getThumbDiameter() is used as the progress for the matching label. When layout is still
     * pending, the selection runs once on the next layout change and then removes its listener. A
     * value matching no label changes nothing.
     */
    fun selectValue(value: Int) {
        // Selection runs now only when the bar is laid out with no layout pending.
        if(ViewCompat.isLaidOut(seekBar) && !seekBar.isLayoutRequested)
        {
            positionViews.forEach { step ->
                if (step.number == value) {
                    // Must come before the progress assignment, because setThumb recentres the
                    // bar.
                    setThumb(mainThumb)
                    tintProgress(ColorUtils.setAlphaComponent(design.mainColor.intValue, layout.resources.getInteger(
                            R.integer.uxfb_radio_selected_alpha)))
                    seekBar.progress = step.getThumbDiameter()
                    selectedValue = value
                    // Fires on every match, also when value equals the one already stored.
                    onRatingChangeListener.onPageSelected(value)//programmatically called listener !!!
                }
            }

        }
        else
        {
            // Each call made before layout adds its own one-shot listener, so all of them run on
            // that next layout.
            seekBar.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so that later layout passes do not repeat the selection.
                    view.removeOnLayoutChangeListener(this)
                    positionViews.forEach { step ->
                        if (step.number == value) {
                            setThumb(mainThumb)
                            tintProgress(ColorUtils.setAlphaComponent(design.mainColor.intValue, layout.resources.getInteger(
                                    R.integer.uxfb_radio_selected_alpha)))
                            seekBar.progress = step.getThumbDiameter()
                            // Same effect as the direct assignment in the laid-out branch.
                            setSelectedValue(value)
                            onRatingChangeListener.onPageSelected(value)//programmatically called listener !!!
                        }
                    }
                }
            })
        }
    }

    /**
     * The idle look comes back only if a value was stored. isError is left unchanged, and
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
