/*
 * Reports the outcome of a region selection request as a RegionState flow. selectName stores the
 * city name to report, and reset snapshots the region name from preferences. handleResponse maps
 * each response status to a state, and on success compares the current preference value with that
 * snapshot.
 */
package region.selection

import app.model.state2.RegionState
import app.model.state2.SuccessRegionEvent
import app.model3.SelectRegionResponse
import app.state3.DataController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.RegionPreferences

class SelectedRegionBoundaryImpl(
    private val regionPreferences: RegionPreferences,
) : DataController {

    /**
     * Baseline set by reset. It stays null until reset is called, so before that any non-null
     * preference value counts as changed.
     */
    private var savedRegionName: String? = null
    private var pendingRegionName: String? = null
    private val selectedRegionState: MutableStateFlow<RegionState?> = MutableStateFlow(null)

    /**
     * The initial null is filtered out, so collectors see nothing until the first response
     * arrives.
     */
    override fun observeState(): Flow<RegionState> = selectedRegionState.filterNotNull()

    private fun buildSelectedRegion(): SuccessRegionEvent {
        val currentRegionName = regionPreferences.regionName
        // For example, reset saves "A", the preference later reads "B", and the result is true; if
        // the preference still reads "A", it is false.
        val isChanged = savedRegionName != currentRegionName

        return SuccessRegionEvent(
            isChanged = isChanged,
            regionId = currentRegionName,
            cityName = pendingRegionName
        )
    }

    override fun selectName(name: String) {
        pendingRegionName = name
    }

    override fun reset() {
        savedRegionName = regionPreferences.regionName
    }

    override fun handleResponse(wrapper: DataWrapper<SelectRegionResponse>) {
        when (val status = wrapper.status) {
            is Status.Loading -> {
                selectedRegionState.value = RegionState.LoadingState
            }

            is Status.Success -> {
                // A success without data emits nothing and leaves the previous state in place.
                if (wrapper.data != null) {
                    selectedRegionState.value = RegionState.SuccessState(buildSelectedRegion())
                }
            }

            is Status.Error -> {
                selectedRegionState.value = RegionState.ErrorState
            }
        }
    }
}
