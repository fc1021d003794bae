package providers

/**
 * Hands out a value on request, such as the registration funnels' bridge that the app may set.
 */
interface ValueProvider<T> {
    val value: T
}
