/*
 * List entry carrying a card type, typed with the add-card layout.
 */
package app.identity.items

internal class AddCardItem(val cardType: String) : IdentityListItem(addCardLayout)
