package promo.code

sealed class ViewState {

    object Idle : ViewState()

    /**
     * Carries placeholder Empty items, so the list can show its layout before real data arrives.
     */
    data class LoadingState(val items: List<PromoCodeItem.Empty>) : ViewState()

    data class RefreshingState(val isRefreshing: Boolean) : ViewState()

    /**
     * Both fields have defaults, so DataState() means an empty list with no message.
     */
    data class DataState(
        val items: List<PromoCodeItem> = listOf(),
        val message: String? = null
    ) : ViewState()

    data class EmptyState(val message: String) : ViewState()

    object Dismissed : ViewState()

    object Completed : ViewState()
}
