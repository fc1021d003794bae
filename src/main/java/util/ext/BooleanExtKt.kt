/*
 * Resolve a nullable Boolean to a definite value, with null becoming true or false.
 */
package util.ext

fun Boolean?.orTrue() = this ?: true

fun Boolean?.orFalse() = this ?: false
