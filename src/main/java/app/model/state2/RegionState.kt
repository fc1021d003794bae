/*
 * Sealed set of region load states: error, loading, or success carrying a SuccessRegionEvent; each
 * overrides toString with a short label.
 */
package app.model.state2

/**
 * Состояние региона.
 */
sealed class RegionState {

    data object ErrorState : RegionState() {
        override fun toString() = "Error"
    }

    data object LoadingState : RegionState() {
        override fun toString() = "Loading"
    }

    data class SuccessState(
        val successRegionEvent: SuccessRegionEvent,
    ) : RegionState() {
        override fun toString() = "Success(successRegionEvent=$successRegionEvent)"
    }
}
