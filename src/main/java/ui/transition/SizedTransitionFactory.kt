/*
 * Builds Glide transitions: the cross-fade factory makes the transition, and
 * SizedDrawableTransition wraps it so the outgoing drawable's size reaches the view adapter.
 */
package ui.transition

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class SizedTransitionFactory<T : Drawable>(
    private val realFactory: DrawableCrossFadeFactory,
) : TransitionFactory<T> {
    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<T> {
        val result = realFactory.build(dataSource, isFirstResource)
        return SizedDrawableTransition(result)
    }
}
