package app.router

import base.BaseHolder

open class DefaultsHolder: BaseHolder() {

    /** Closes the current screen, as the screens' view models call it. */
    fun close() = exit()

    companion object {
        /**
         * Zero is the index used when no other index is chosen.
         */
        const val DEFAULT_INDEX = 0
    }

}
