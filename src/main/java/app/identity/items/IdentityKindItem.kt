/*
 * List entry naming an identity type, with the fixed view type 4.
 */
package app.identity.items

internal class IdentityKindItem(private val identityType: String) : IdentityListItem(4)
