/*
 * Declares label texts: title, subtitle and description, all non-null strings.
 */
package ui.labels

interface Labels {
    val title: String
    val subtitle: String
    val description: String
}
