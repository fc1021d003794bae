/*
 * Declares the callback through which a clip card reports a tap on its clip item.
 */
package obrelix.ui

import app.search.content.TabContentItem

interface ClipCardListener {
    fun onClipCardClicked(itemUiModel: TabContentItem.ClipTabContent)
}
