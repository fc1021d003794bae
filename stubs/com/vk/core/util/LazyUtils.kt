// Stand-in (stubs/): VK's lazy helper (com.vk.core.util, not served): a value made on first use, on one thread.
package com.vk.core.util

object LazyUtils {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
