/*
 * Shares a drag between an inner ViewPager and an enclosing ViewPager2 by switching the parent's
 * requestDisallowInterceptTouchEvent. On down it blocks parent interception. On move it lets the
 * parent intercept when the inner pager can't scroll along the outer pager's axis or the move
 * mostly crosses it. On up or cancel it lifts the block. Every event then goes to the given
 * TouchHandler, whose result is returned, and with no ViewPager2 ancestor events go straight
 * there.
 */
package app.ui2

import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class ViewPagerTouchInterceptor(
    private val viewPager: ViewPager,
    private val interceptor: TouchHandler
) {

    /**
     * Position of the previous event, used on move to get the step; not updated when no ViewPager2
     * ancestor exists.
     */
    private var lastX:Float = 0F
    private var lastY:Float = 0F

    fun interceptTouchEvent(e: MotionEvent) : Boolean {
        // Look for the nearest ViewPager2 ancestor
        var v: View? = viewPager.parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        if (v !is ViewPager2) {
            return interceptor.handleTouch(e)
        }


        when (e.action) {
            MotionEvent.ACTION_DOWN ->
                viewPager.parent.requestDisallowInterceptTouchEvent(true)

            MotionEvent.ACTION_MOVE -> {
                val newX = e.x
                val newY = e.y

                var v: View? = viewPager.parent as? View
                while (v != null && v !is ViewPager2) {
                    v = v.parent as? View
                }
                // The orientation of the outer ViewPager2 picks the axis checked below; any value
                // other than the two orientations throws.
                val orientation: Any = (v as? ViewPager2)?.orientation ?: true

                // True when the inner pager can't scroll either way along the outer pager's axis.
                val allowIntercept = when(orientation) {
                    ViewPager2.ORIENTATION_HORIZONTAL -> {
                        !( viewPager.canScrollHorizontally(-1) || viewPager.canScrollHorizontally(
                            1
                        ) )
                    }
                    ViewPager2.ORIENTATION_VERTICAL -> {
                        !( viewPager.canScrollVertically(-1) || viewPager.canScrollVertically(
                            1
                        ) )
                    }
                    else -> {
                        throw IllegalArgumentException()
                    }
                }
                // Let the outer ViewPager2 take over when the gesture runs mostly across
                // this pager or this pager can't scroll further in that direction
                val intercept = if(allowIntercept) {
                    true
                } else {
                    // For a vertical outer pager, a move of 30 px in x and 10 px in y gives 15 >
                    // 10, so the parent may intercept.
                    if(orientation == ViewPager2.ORIENTATION_VERTICAL) {
                        ( (kotlin.math.abs(lastX - newX)/2> kotlin.math.abs(lastY - newY)) ||
                                !viewPager.canScrollVertically((lastY - newY).toInt()))
                    } else {
                        ( (kotlin.math.abs(lastY - newY)/2> kotlin.math.abs(lastX - newX)) ||
                                !viewPager.canScrollHorizontally((lastX - newX).toInt()))
                    }

                }

                viewPager.parent.requestDisallowInterceptTouchEvent(
                    !intercept
                )
            }

            // When the gesture ends, interception is handed back to the parent.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL ->
                viewPager.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Stored after handling, so the next move measures from this event.
        lastX = e.x
        lastY = e.y
        return interceptor.handleTouch(e)
    }

    interface TouchHandler {

        fun handleTouch(e: MotionEvent) : Boolean

    }
}
