// Stand-in (stubs/): VK UI core's swipe state machine (com.vk.core.ui.floating_view.swipes.machine), not served: a
// gesture's state (idle, drag, snap back, swipe) and the moves allowed between them.
package com.vk.core.ui.floating_view.swipes.machine

sealed class State {
    internal abstract fun canGo(next: State): Boolean
}

object IdleState : State() {
    override fun canGo(next: State) = next == DragState
}

object DragState : State() {
    override fun canGo(next: State) = next != IdleState
}

object SnapBackState : State() {
    override fun canGo(next: State) = next == IdleState || next == DragState
}

object SwipeState : State() {
    override fun canGo(next: State) = next == IdleState
}

class Machine {
    var state: State = IdleState
        private set

    /** Moves to [next] if the current state allows it. */
    fun tryEnter(next: State): Boolean {
        if (!state.canGo(next)) return false
        state = next
        return true
    }

    /** Moves to [next] whatever the current state, then runs [action]. */
    fun enter(next: State, action: () -> Unit) {
        state = next
        action()
    }

    /** Runs [action] if the move to [next] is allowed. */
    fun switchTo(next: State, action: () -> Unit) {
        if (tryEnter(next)) action()
    }
}
