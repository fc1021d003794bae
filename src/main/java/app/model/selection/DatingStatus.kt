/*
 * Holds a dating status title and its image string, both non-null.
 */
package app.model.selection

data class DatingStatus(val title: String, val image: String)
