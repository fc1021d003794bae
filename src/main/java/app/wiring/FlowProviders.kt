/*
 * Each call creates a new flow: an event flow without replay, a state flow seeded with a default
 * VerificationScreenState, and a file flow.
 */
package app.wiring

import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import verification.VerificationEvent
import verification.VerificationScreenState

internal class FlowProviders {
    /**
     * With no replay or buffer, an event emitted while no collector is active is lost.
     */
    fun createEventFlow() = MutableSharedFlow<VerificationEvent>()

    fun createStateFlow() = MutableStateFlow(VerificationScreenState())

    // Replays the most recent file to new collectors
    fun createFileFlow() = MutableSharedFlow<File>(1)
}
