/*
 * Base for review launchers that lets subclasses signal completion through a shared flow, emitting
 * on a main-dispatcher scope owned by each instance.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.inappreview

import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseInAppReviewLauncher(
    dispatchersProvider: DispatchersProvider
) : InAppReviewLauncher {

    private val scope = CoroutineScope(dispatchersProvider.main())

    /**
     * No replay or buffer: only collectors subscribed at emission time receive the signal.
     */
    private val _completionFlow = MutableSharedFlow<Unit>()

    override val completionFlow: SharedFlow<Unit> = _completionFlow.asSharedFlow()

    protected fun notifyComplete() {
        // Launched so that callers need not be suspending functions.
        scope.launch {
            _completionFlow.emit(Unit)
        }
    }
}
