/*
 * Declares a singleton object that has no state and no members.
 */
package app.counter

object SharedHolder
