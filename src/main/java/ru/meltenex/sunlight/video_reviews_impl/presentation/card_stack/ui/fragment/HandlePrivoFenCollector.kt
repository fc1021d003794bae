/*
 * Passes each emitted list of review items, unchanged and in emission order, to the fragment's
 * handlePrivoFenData; the next list is not taken until that call returns.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import app.privofen.ui.VideoReviewItem2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

/**
 * Collects video review lists and hands each emission to the fragment's handlePrivoFenData.
 */
internal class HandlePrivoFenCollector(
    private val fragment: VideoReviewListFragment
) : FlowCollector<List<VideoReviewItem2>>,
    FunctionAdapter {

    override suspend fun emit(value: List<VideoReviewItem2>) {
        fragment.handlePrivoFenData(value)
    }

    // Reference to the adapted fragment method, used for equality
    override val functionDelegate: Function<*>
        get() = AdaptedFunctionReference(
            2, fragment, VideoReviewListFragment::class.java,
            "handlePrivoFenData", "handlePrivoFenData(Ljava/util/List;)V", 4
        )

    /**
     * The delegate is rebuilt on every access, so equality rests on value equality of the method
     * references, not on instance identity; hashCode uses the same delegate so it stays consistent
     * with equals.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
