/*
 * List entry naming an identity type, with its view type chosen by the caller.
 */
package app.identity.items

internal class IdentityTypeItem(private val identityType: String, type: Int) :
    IdentityListItem(type)
