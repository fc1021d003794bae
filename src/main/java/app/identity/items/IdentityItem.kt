/*
 * Wraps one WebIdentity as a list entry using the identity item layout.
 */
package app.identity.items

import identity.WebIdentity

internal class IdentityItem(val identityCard: WebIdentity) : IdentityListItem(itemLayout)
