/*
 * Declares an empty interface, visible only inside this module, with no members.
 */
package app.fetch

internal interface FetchAction
