/*
 * Tracks a current State and a navigation State, each an id plus a timestamp, and exposes their
 * ids, with 0 for a missing state. navigate always replaces the current state and replaces the
 * navigation state only when isNav is set. The setters overwrite either state, nulls included.
 */
package com.vk.stat.utils

import stat.state.StateWrapper

class EventState {

    private val idGenerator = EventIdGenerator()
    private var current: State? = null
    private var navigation: State? = null

    val currentId: Int
        get() {
            return current?.id ?: 0
        }

    val navigationId: Int
        get() {
            return navigation?.id ?: 0
        }

    /**
     * With no current state, the id comes from a random start; otherwise it is the current id plus
     * one, so 41 gives 42.
     */
    fun nextId(): Int {
        return idGenerator.nextId(current?.id)
    }

    fun navigate(next: State, isNav: Boolean = false) {
        current = next
        if (isNav) {
            navigation = next
        }
    }

    fun setCurrent(current: State?) {
        this.current = current
    }

    fun setNavigation(navigation: State?) {
        this.navigation = navigation
    }

    fun toStatePair(): StateWrapper {
        return StateWrapper(current, navigation)
    }

    /**
     * Equal only when both id and timestamp match; the hash mixes both.
     */
    class State(val id: Int, private val timestamp: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as State

            if (id != other.id) return false
            if (timestamp != other.timestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + timestamp.hashCode()
            return result
        }
    }

    /**
     * Equality ignores the id generator and compares only the two states.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventState

        if (current != other.current) return false
        if (navigation != other.navigation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = current?.hashCode() ?: 0
        result = 31 * result + (navigation?.hashCode() ?: 0)
        return result
    }
}
