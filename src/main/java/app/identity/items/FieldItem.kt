/*
 * List entry for a named, titled field whose view type the caller chooses.
 */
package app.identity.items

internal class FieldItem(val fieldName: String, private val fieldTitle: String, type: Int) :
    IdentityListItem(type) {
    companion object
}
