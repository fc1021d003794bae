package logging

/** Logs this throwable at error level through the app's log facade, as the workers' catch blocks call it. */
fun Throwable.logException() = Logger2.e(this)
