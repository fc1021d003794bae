package videoreviewsloading

/** Starts the background load of a customer's video reviews. */
interface PrivoFenLoadingScheduler {
    fun scheduleLoading(customerId: String)
}
