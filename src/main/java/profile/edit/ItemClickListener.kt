/*
 * A single callback fired with the ProfileItem.InfoItem that was clicked.
 */
package profile.edit

import app.model.action.ProfileItem

interface ItemClickListener {
    fun onItemClicked(item: ProfileItem.InfoItem)
}
