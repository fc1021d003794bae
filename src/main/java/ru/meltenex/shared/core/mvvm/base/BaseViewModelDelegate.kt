/*
 * Base for view-model delegates: builds a main-dispatcher coroutine scope under a SupervisorJob on
 * first use and cancels it in clear.
 */
package ru.meltenex.shared.core.mvvm.base

import dispatchers.DispatchersProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseViewModelDelegate(
    dispatchers: DispatchersProvider
) : Clearable {

    private val coroutineContext: CoroutineContext by lazy {
        dispatchers.main() + SupervisorJob()
    }

    private var started = false

    protected val scope: CoroutineScope by lazy {
        started = true
        CoroutineScope(coroutineContext)
    }

    override fun clear() {
        // If scope was never read, clear returns here, so the context is not built just to be
        // cancelled.
        if (!started) return
        coroutineContext.cancel()
    }
}
