/*
 * Wraps the fragment's showAnimatedProgressLogo as a one-argument Boolean function, keeping the
 * fragment as the bound receiver and casting it back to the fragment type on each invocation.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class VideoReviewListFragmentInitializeCardStackAdapterClosure2(receiver: VideoReviewListFragment) :
    Function1<Boolean, Unit>,
    FunctionReferenceImpl(
        1, receiver, VideoReviewListFragment::class.java,
        "showAnimatedProgressLogo", "showAnimatedProgressLogo(Z)V", 0
    ) {

    override fun invoke(p0: Boolean) {
        (receiver as VideoReviewListFragment).showAnimatedProgressLogo(p0)
    }
}
