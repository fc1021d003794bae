/*
 * Tracks the outcome of saving a region selection and publishes it as a RegionLoadState flow.
 * clearUserName snapshots the current region id before saving, and setUserName stores a name. A
 * successful save then emits an event that compares that snapshot with the region id stored
 * afterwards.
 */
package region.selection3

import app.regions.data.UserNameStore
import dating.region.DatingSelectRegionResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import region.RegionLoadState
import region.DatingSuccessRegionEvent as RegionSuccessEvent
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.RegionPreferences

class RegionSelectionStore(
    private val regionPreferences: RegionPreferences
) : UserNameStore {

    private var savedName: String? = null

    private var name: String? = null

    private val selectionState = MutableStateFlow<RegionLoadState?>(null)
    private val selection: StateFlow<RegionLoadState?> = selectionState


    private fun buildSelection(): RegionSuccessEvent {
        val s = regionPreferences.currentRegionId()
        // The first argument is true when the region id changed since clearUserName. Saved 77 and
        // current 50 gives true, while both 77 gives false. If no snapshot was taken, savedName is
        // null.
        return RegionSuccessEvent(!(savedName == s), s, name)
    }


    override fun setUserName(name: String) {
        this.name = name
    }

    override fun clearUserName() {
        savedName = regionPreferences.currentRegionId()
    }

    override fun observeUserName(): StateFlow<RegionLoadState?> {
        return selection
    }

    override fun onUserNameSaved(wrapper: DataWrapper<DatingSelectRegionResponse>) {
        if (wrapper.status is Status.Loading) selectionState.value = RegionLoadState.Loading
        // A Success wrapper with null data leaves the previous state in place.
        if (wrapper.data != null && wrapper.status is Status.Success) selectionState.value =
            RegionLoadState.Success(buildSelection())
        if (wrapper.status is Status.Error) selectionState.value = RegionLoadState.Error
    }
}
