/*
 * Declares a contract that takes a name selection or a reset, accepts wrapped region-selection
 * responses and streams region state.
 */
package app.state3

import app.model.state2.RegionState
import app.model3.SelectRegionResponse
import kotlinx.coroutines.flow.Flow
import ru.meltenex.sunlight.network.model.DataWrapper

interface DataController {
    fun selectName(name: String)
    fun reset()
    fun observeState(): Flow<RegionState>
    fun handleResponse(wrapper: DataWrapper<SelectRegionResponse>)
}
