/*
 * Forwards each nullable Boolean from a flow to the fragment's showDatingTitle, passing null
 * through unchanged. Equality and hashing are tied to that bound fragment method rather than to
 * the collector instance.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

internal class DatingTitleCollector(private val fragment: VideoReviewListFragment) :
    FlowCollector<Boolean?>,
    FunctionAdapter {

    override suspend fun emit(value: Boolean?) {
        fragment.showDatingTitle(value)
    }

    // Reference to the adapted fragment method, used for equality
    override val functionDelegate: Function<*>
        get() = AdaptedFunctionReference(
            2, fragment, VideoReviewListFragment::class.java,
            "showDatingTitle", "showDatingTitle(Ljava/lang/Boolean;)V", 4
        )

    /**
     * Any object that is both a flow collector and a function adapter counts as equal when its
     * delegate matches, so two instances bound to one fragment compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
