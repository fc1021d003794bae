/*
 * Declares an empty Kotlin singleton object with no members or state.
 */
package app.util2

object SharedInstance
