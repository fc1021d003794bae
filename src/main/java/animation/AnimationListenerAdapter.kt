package animation

import android.view.animation.Animation

/** An animation listener whose three calls do nothing; a subclass overrides the ones it needs. */
open class AnimationListenerAdapter : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
