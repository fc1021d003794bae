/*
 * Declares caption texts: a required title and subtitle, plus a nullable hint.
 */
package ui.labels

interface Captions {
    val title: String
    val subtitle: String
    val hint: String?
}
