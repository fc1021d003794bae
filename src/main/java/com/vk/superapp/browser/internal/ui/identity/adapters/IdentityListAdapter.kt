/*
 * Holds IdentityListItem rows for the identity list, keeps the callbacks for adding an identity
 * (given a String) and editing a WebIdentity, and owns a CardDecorationHelper that uses this
 * adapter as its card provider.
 */
package com.vk.superapp.browser.internal.ui.identity.adapters

import androidx.recyclerview.widget.RecyclerView
import com.vk.lists.BlockTypeProvider
import com.vk.lists.SimpleAdapter
import com.vk.lists.decoration.CardDecorationHelper
import identity.WebIdentity
import app.identity.items.IdentityListItem

internal class IdentityListAdapter(
    private val addIdentity: (String) -> Unit, private val editIdentity: (WebIdentity) -> Unit
) : SimpleAdapter<IdentityListItem, RecyclerView.ViewHolder>(), BlockTypeProvider,
    CardDecorationHelper.SimpleCardProvider {

    private val cardDecorationHelper = CardDecorationHelper(this)

}
