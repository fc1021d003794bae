package xyz.ixrenia.screenshot

/** The initializer that the shared-preference date delegate takes (it never calls it). */
fun interface UnitSupplier {
    fun get()
}
