package video

/**
 * The state of the user's videos screen: the rows to show, or the error that replaces the list
 * when a first load fails with no videos shown.
 */
sealed class ItemList {
    data class Content(val items: List<ItemPlaceholder>) : ItemList()

    object Error : ItemList()
}
