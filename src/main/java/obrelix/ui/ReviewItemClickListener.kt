/*
 * Declares the callback that reports a tap on a profile tab item.
 */
package obrelix.ui

import app.search.content.TabContentItem

interface ReviewItemClickListener {
    fun onItemClick(itemUiModel: TabContentItem.ProfileTabContent)
}
