// Stand-in for VK's DI library's lazy value (not served): a Kotlin Lazy.
package lazy

interface LazyValue<out T> : Lazy<T>
