package promo.code

sealed class ViewState {

    object Idle : ViewState()

    /**
     * Carries placeholder Empty items, so the list can show its layout before real data arrives.
     */
    data class Loading(val items: List<PromoCodeItem.Empty>) : ViewState()

    data class Refreshing(val isRefreshing: Boolean) : ViewState()

    /**
     * Both fields have defaults, so Data() means an empty list with no message.
     */
    data class Data(
        val items: List<PromoCodeItem> = listOf(),
        val message: String? = null
    ) : ViewState()

    data class Empty(val message: String) : ViewState()

    object Dismissed : ViewState()

    object Completed : ViewState()
}
