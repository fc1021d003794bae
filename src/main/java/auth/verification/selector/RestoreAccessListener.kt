/*
 * Functional interface with one no-argument callback, so a Kotlin lambda can implement it.
 */
package auth.verification.selector

fun interface RestoreAccessListener {
    fun onRestoreAccessClicked()
}
