// Stand-in for VK's DI library's lazies (not served): Kotlin's synchronized and unsynchronized lazy.
package support

import lazy.LazyValue

class SynchronizedLazy<out T>(initializer: () -> T) : LazyValue<T>, Lazy<T> by lazy(initializer)

class UnsafeLazy<out T>(initializer: () -> T) : LazyValue<T>, Lazy<T> by lazy(LazyThreadSafetyMode.NONE, initializer)
