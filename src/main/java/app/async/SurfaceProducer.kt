package app.async

/**
 * Hands a non-null value, taken from [complete] or from the producer, to the pending callback once.
 */
class SurfaceProducer<T>(
    private val producer: () -> T?
) {

    private var callback: ((T) -> Unit)? = null

    init {
        complete()
    }

    /**
     * Clearing after the call means each subscribed callback gets at most one value.
     */
    private fun deliver(res: T) {
        callback?.invoke(res)
        callback = null
    }

    fun subscribe(callback: (T) -> Unit) {
        // Overwrites any earlier pending callback.
        this.callback = callback
        producer()?.let { deliver(it) }
    }

    fun complete(result: T? = null) {
        if (result != null) {
            deliver(result)
            return
        }

        producer()?.let { deliver(it) }
    }

}
