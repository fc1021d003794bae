package app.router

import base.BaseHolder

open class DefaultsHolder: BaseHolder() {

    companion object {
        /**
         * Zero is the index used when no other index is chosen.
         */
        const val DEFAULT_INDEX = 0
    }

}
