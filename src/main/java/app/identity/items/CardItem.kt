/*
 * List entry wrapping a WebIdentity card, typed with the card layout.
 */
package app.identity.items

import identity.WebIdentity

internal class CardItem(val card: WebIdentity) : IdentityListItem(cardLayout)
