// Stand-in for VK's session management (sessionerror.toErrorString), which no registry serves: an error as
// the text that the statistics events carry, its stack trace.
package sessionerror

fun Throwable.toErrorString(): String = stackTraceToString()
