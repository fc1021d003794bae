/*
 * Has no members, so each instance is equal only to itself.
 */
package app.model2

internal class EmptyPlaceholder
