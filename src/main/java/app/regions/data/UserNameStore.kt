package app.regions.data

import dating.region.DatingSelectRegionResponse
import kotlinx.coroutines.flow.t_2
import region.RegionLoadState
import ru.meltenex.sunlight.network.model.DataWrapper

interface UserNameStore {
    /**
     * Load state of the user name, changed by set, clear and the save result.
     */
    fun observeUserName(): t_2<RegionLoadState?>
    fun setUserName(name: String)
    fun clearUserName()
    /**
     * Server reply to the name save, fed back into the observed state.
     */
    fun onUserNameSaved(wrapper: DataWrapper<DatingSelectRegionResponse>)
}
