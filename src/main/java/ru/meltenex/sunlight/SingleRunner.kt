package ru.meltenex.sunlight

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SingleRunner {
    private val mutex = Mutex()

    // Skips the block when another one is still running
    suspend fun executeIfNotRunning(block: suspend () -> Unit) {
        // Checking isLocked before withLock makes a concurrent caller return at once instead of
        // waiting.
        if (mutex.isLocked) {
            return
        }
        mutex.withLock {
            block()
        }
    }
}
