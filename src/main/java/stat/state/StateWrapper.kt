/*
 * Keeps the last current and navigation EventState.State values, turns them into a fresh
 * EventState, and converts itself to and from JSON through one shared Gson instance.
 */
package stat.state

import com.google.gson.Gson
import com.google.gson.JsonObject as k_2
import com.google.gson.JsonParser as l_2
import com.vk.stat.utils.EventState as f_2

data class StateWrapper(
    val lastState: f_2.State? = null,
    val lastNavState: f_2.State? = null
) {
    /**
     * Each call returns a new EventState, and null fields are passed to the setters as they are.
     */
    fun buildState() = f_2().apply {
        setCurrent(lastState)
        setNavigation(lastNavState)
    }

    companion object StateWrapperCompanion {
        private val gson = Gson()

        init {
            // Created once when the class loads; the instance is not kept.
            l_2()
        }

        /**
         * A null JsonObject yields a wrapper with both states null, without calling Gson.
         */
        fun fromJson(json: k_2?): StateWrapper {
            if (json == null) {
                return StateWrapper()
            }
            return gson.fromJson(json, StateWrapper::class.java)
        }

        fun toJson(stateWrapper: StateWrapper): String {
            return gson.toJson(stateWrapper)
        }
    }
}
