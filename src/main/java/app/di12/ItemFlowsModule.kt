/*
 * Creates new state and event flows for an item list, seeding the list with placeholder entries.
 */
package app.di12

import app.model.screen.ViewItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import video.ItemList
import video.ItemPlaceholder

class ItemFlowsModule {

    fun itemsFlow(): MutableStateFlow<ItemList> {

        // Ten references to the same placeholder, so collectors see a ten-entry list until real
        // content is set on the flow.
        val items = List(10) { ItemPlaceholder.Placeholder }

        return MutableStateFlow<ItemList>(
            ItemList.Content(items)
        )
    }

    fun emptyStateFlow(): MutableStateFlow<ViewItem> = MutableStateFlow<ViewItem>(ViewItem.SpacerItem)

    fun messageFlow() = MutableSharedFlow<String>()

    fun loadingFlow() = MutableSharedFlow<Boolean>()

    companion object

}
