/*
 * Hands each emitted list of dot actions directly to the fragment's showDots and identifies itself
 * by a reference to that method.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import app.privofen.ui.DotAction
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

internal class ShowDotsCollector(
    private val fragment: VideoReviewListFragment
) : FlowCollector<List<DotAction>>,
    FunctionAdapter {

    override suspend fun emit(value: List<DotAction>) {
        fragment.showDots(value)
    }

    // Reference to the adapted fragment method, used for equality
    override val functionDelegate: Function<*>
        get() = AdaptedFunctionReference(
            2, fragment, VideoReviewListFragment::class.java,
            "showDots", "showDots(Ljava/util/List;)V", 4
        )

    /**
     * Any collector that is also a function adapter with an equal delegate counts as equal, and
     * hashCode matches by using the same delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
