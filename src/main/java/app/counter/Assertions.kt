/*
 * Declares a top-level requireCondition function that takes a Boolean and has an empty body.
 */
package app.counter

fun requireCondition(condition: Boolean) {
}
