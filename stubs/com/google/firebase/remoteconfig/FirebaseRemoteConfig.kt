// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), whose service and SDK no
// registry that the build uses serves: the values are the defaults that the app sets, in memory.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    private val values = LinkedHashMap<String, FirebaseRemoteConfigValue>()

    /** Every key with its value. */
    fun getAll(): Map<String, FirebaseRemoteConfigValue> = synchronized(values) { LinkedHashMap(values) }

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        synchronized(values) {
            for ((key, value) in defaults) values[key] = StaticValue(value.toString())
        }
    }

    private class StaticValue(private val value: String) : FirebaseRemoteConfigValue {
        override fun asString(): String = value
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
