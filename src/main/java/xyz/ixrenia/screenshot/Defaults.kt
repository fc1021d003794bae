package xyz.ixrenia.screenshot

/** Default values that the feedback code names through the types' companions. */
fun Int.Companion.zero(): Int = 0

fun Int.Companion.one(): Int = 1

fun Float.Companion.zeroF(): Float = 0f

fun String.Companion.empty(): String = ""

/** The receiver checks that the compiled code kept after reading a companion; a companion is never null, so they pass. */
fun Int.Companion.checkReceiverJC() {}

fun Float.Companion.checkReceiverJC() {}

fun Int.Companion.checkReceiverJB() {}

fun checkReceiverJC(receiver: Any) {}
