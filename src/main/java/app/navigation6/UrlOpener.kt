/*
 * A fun interface, so a lambda that takes the URL string can implement it.
 */
package app.navigation6

fun interface UrlOpener {

  fun openUrl(url: String)
}
