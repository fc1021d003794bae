/*
 * Declares a holder for a user name, exposed as RegionLoadState, that is set or cleared locally
 * and updated from the save response.
 */
package app.regions.data

import dating.region.DatingSelectRegionResponse
import kotlinx.coroutines.flow.StateFlow
import region.RegionLoadState
import ru.meltenex.sunlight.network.model.DataWrapper

interface UserNameStore {
    fun observeUserName(): StateFlow<RegionLoadState?>
    fun setUserName(name: String)
    fun clearUserName()
    fun onUserNameSaved(wrapper: DataWrapper<DatingSelectRegionResponse>)
}
