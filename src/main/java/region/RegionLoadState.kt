/*
 * Closed set of load outcomes: loading, error, or success carrying the region event.
 */
package region

sealed class RegionLoadState {

    data object Loading : RegionLoadState()
    data object Error : RegionLoadState()
    data class Success(val successRegionEvent: DatingSuccessRegionEvent): RegionLoadState()
}
