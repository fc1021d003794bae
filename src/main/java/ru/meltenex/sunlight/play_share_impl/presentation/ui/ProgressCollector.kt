/*
 * Collects a Boolean flow by passing each value to the activity's showProgress. It reports that
 * activity method as its function delegate, so equality and hashing follow the wrapped method
 * reference rather than the collector instance.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(private val activity: RenreRelActivity) :
    FlowCollector<Boolean>, FunctionAdapter {
    override suspend fun emit(value: Boolean) {
        activity.showProgress(value)
    }

    // Reference to showProgress adapted to a suspending collector (value + continuation)
    override fun getFunctionDelegate(): Function<*> = AdaptedFunctionReference(
        2,
        activity,
        RenreRelActivity::class.java,
        "showProgress",
        "showProgress(Z)V",
        4
    )

    /**
     * Two separately built collectors over the same activity compare equal, because only their
     * delegates are compared.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
