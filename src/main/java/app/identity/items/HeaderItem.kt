/*
 * List entry holding a header title, typed with the header layout.
 */
package app.identity.items

internal class HeaderItem(private val title: String) : IdentityListItem(headerLayout)
