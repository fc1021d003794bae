// Stand-in (stubs/): the VK SDK's base observer (not in the first commit): what a subscription hears when it ends or fails.
package rx

abstract class BaseObserver<T> {
    abstract fun onComplete()

    abstract fun onError(e: Throwable)
}
