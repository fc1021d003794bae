package ui.transition

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

// Passes the size of the current drawable on to the adapter, so the next drawable is centered within it
class SizedDrawableTransition<T : Drawable>(
    private val realTransition: Transition<in T>,
) : Transition<T> {
    override fun transition(current: T, adapter: Transition.ViewAdapter): Boolean {
        // The size is read from the drawable being replaced before the real transition runs, so
        // the incoming drawable can be inset to match it.
        val dw = current.intrinsicWidth
        val dh = current.intrinsicHeight
        return realTransition.transition(
            current,
            SizedTransitionAdapter(
                adapter, dw, dh
            )
        )
    }
}
