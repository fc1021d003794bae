package com.vk.stat.strategy

/**
 * Interface for defining strategy of dealing with old events generated under different version of the client.
 * @see isObsolete
 */
interface ObsoleteEventsStrategy {

    /**
     * Lazily provided version tag used to check whether events are obsolete.
     */
    val versionTags: Lazy<String?>

    /**
     * Checks whether the event with the [eventVersionTag] is obsolete and hence should be ignored.
     *
     * @param eventVersionTag The version tag from the event to be checked if it is obsolete.
     *
     * @return `True` if the obsolete event should be ignored, `false` otherwise.
     */
    fun isObsolete(eventVersionTag: String): Boolean

    companion object {

        /**
         * Never treats an event as obsolete, so no stored events are dropped on a version change.
         */
        private object DefaultStrategy : ObsoleteEventsStrategy {

            /**
             * The tag is empty because this strategy never compares tags.
             */
            override val versionTags: Lazy<String> = lazy { "" }

            override fun isObsolete(eventVersionTag: String): Boolean = false
        }

        val DEFAULT: ObsoleteEventsStrategy = DefaultStrategy
    }
}
