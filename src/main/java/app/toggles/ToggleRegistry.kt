/*
 * Collects toggle types on a single ToggleManager object: each Toggle carries a key, an enabled
 * flag and a raw value that splits on commas, and FeatureSource delivers versioned toggle sets as
 * an Observable.
 */
package app.toggles

import com.vk.toggle.internal.ToggleManager
import io.reactivex.rxjava3.core.Observable

object ToggleRegistry : ToggleManager() {
    data class SupportedToggles(val version: Int, val toggles: List<Toggle>)

    open class Toggle(
        val key: String,
        var isEnable: Boolean = false,
        var value: String? = null
    ) {
        /**
         * Returns null when the toggle is disabled, the value is null or splitting throws;
         * otherwise gives the trimmed parts without trailing empty ones, so "a, b,," gives [a, b].
         */
        fun parseValues(): List<String>? {
            return if (isEnable) {
                try {
                    value?.split(Regex(","))?.map { it.trim() }
                        ?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                        ?.let { listOf(*it) }
                } catch (ignore: Exception) {
                    null
                }
            } else null
        }

        /**
         * Gives the first parsed part, or null when parsing gave null or no parts.
         */
        fun getJoinedValue(): String? {
            return parseValues()?.firstOrNull()
        }

        override fun toString(): String {
            return "Toggle(key='$key', enable=$isEnable, value=$value)"
        }
    }

    interface Keyed {
        val key: String
    }
    interface FeatureSource {
        fun fetchFeatures(features: SupportedToggles): Observable<SupportedToggles>
    }
}
