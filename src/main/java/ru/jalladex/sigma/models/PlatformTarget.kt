/*
 * Base for items with a platform list or a single platform; isSupported checks the list when it is
 * non-null.
 */
package ru.jalladex.sigma.models

internal abstract class PlatformTarget {
    abstract val platforms: List<String>?
    abstract val platform: String?

    fun isSupported(): Boolean {
        return platforms?.let {
            SupportedPlatform.containsSupported(it)
        } ?: SupportedPlatform.isSupported(platform)
    }
}
