/*
 * Load state of a profile item list: data, loading, empty or failed.
 */
package app.model.action

sealed class ItemsState {
    data class Data(val items: List<ProfileItem>) : ItemsState()
    object Loading : ItemsState()
    object Empty : ItemsState()
    object Failed : ItemsState()
}
