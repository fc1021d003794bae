/*
 * Sizes a rating slider once its layout is known. On the first layout change it detaches itself
 * and picks the seek bar's max, either from a widened positions row or from that row's measured
 * width. It then centres the thumb, attaches the seek bar listener and shows the row.
 */
package app.feedback.ui

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources20.ResourceDimens
import app.resources20.ResourceIds

class RatingLayoutListener(
    private val ratingWidget: SliderFieldComponent,
    private val measuredView: View?

) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so that later layout passes do not resize the slider again.
        v.removeOnLayoutChangeListener(this)
        // With no measuredView the value is Integer.MAX_VALUE, which is never below the thumb
        // size, so the else branch runs.
        val sizeThumb = measuredView?.measuredWidth ?: Integer.MAX_VALUE
        val widthThumb = ratingWidget.layout.resources.getDimensionPixelSize(ResourceDimens.uxfb_nps_thumb_size)

        val layoutParams =
            ratingWidget.layout.findViewById<LinearLayout>(ResourceIds.uxFormRatingWidgetPositionLayout)
                .layoutParams
        layoutParams?.let {
            // Example: bar width 300 px, thumb 40 px and positionCount 5 give newBarSize 260 and a
            // row width of 260 / 4 + 260 = 325, which also becomes max.
            ratingWidget.seekBar.max = if (sizeThumb < widthThumb) {
                val widthBar = ratingWidget.seekBar.width
                val newBarSize: Int = widthBar - widthThumb
                (layoutParams as ConstraintLayout.LayoutParams).width =
                    newBarSize / (ratingWidget.positionCount - 1) + newBarSize
                layoutParams.width
            } else {
                ratingWidget.layout.findViewById<LinearLayout>(ResourceIds.uxFormRatingWidgetPositionLayout)
                    .measuredWidth
            }
            // Centres the thumb: a max of 325 gives progress 162 by integer division.
            ratingWidget.seekBar.progress = ratingWidget.seekBar.max / 2
            // Set after max and progress, so those first assignments are not reported to
            // seekBarListener.
            ratingWidget.seekBar.setOnSeekBarChangeListener(ratingWidget.seekBarListener)
            ratingWidget.layout.findViewById<LinearLayout>(ResourceIds.uxFormRatingWidgetPositionLayout).weightSum =
                ratingWidget.positionCount.toFloat()
            // Assigning the layoutParams back makes the row lay out again with its new width.
            ratingWidget.layout.findViewById<LinearLayout>(ResourceIds.uxFormRatingWidgetPositionLayout)
                .layoutParams = layoutParams
            ratingWidget.layout.findViewById<LinearLayout>(ResourceIds.uxFormRatingWidgetPositionLayout)
                .visibility = View.VISIBLE
        }
    }
}
