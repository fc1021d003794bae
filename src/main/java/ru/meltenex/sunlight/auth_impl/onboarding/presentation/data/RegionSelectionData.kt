/*
 * Combines the location step from the onboarding response with the region reported by a
 * StateProvider into one LiveData of LocationStepUiModel. A change in either source triggers a
 * rebuild through buildLocationState, which also takes the session's authorization state. A
 * rebuild happens only once both a location step and a region exist. A region change also records
 * the region's fiasId as userId and copies the provider's status into statusLive.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.model.state2.DetectedRegion
import app.onboarding.data.OnboardingResponse
import app.state3.StateProvider
import app.state.UserStatusStore
import auth.LocationStepInfo
import auth.LocationStepUiModel
import onboarding.mapping.LocationStepMapper
import onboarding.mapping.OnboardingResponseMapper
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.session.SessionInfoProvider

class RegionSelectionData(
    private val mapper: OnboardingResponseMapper,
    private val detectRegionInfoBoundary: StateProvider,
    private val locationStepUiModelMapper: LocationStepMapper,
    private val sessionInfoProvider: SessionInfoProvider
) : UserStatusStore {

    /**
     * Starts as Loading, so observers see loading before the first response or region status is
     * posted.
     */
    private val status = MutableLiveData<Status>(Status.Loading)
    override val statusLive: MutableLiveData<Status> get() = status

    private var regionName = ""
    override val userId: String get() = regionName

    fun setRegionName(value: String) {
        regionName = value
    }

    private val regionResult = MutableLiveData<LocationStepInfo?>()

    // Rebuilt whenever the location step or the detected region changes
    private val combinedState = MediatorLiveData<LocationStepUiModel?>().apply {
        // Both sources are attached at construction, so items starts emitting once it gains an
        // active observer.
        addSource(regionResult) { onRegionResult(this, it) }
        val asLiveData = detectRegionInfoBoundary.observeItems().asLiveData()
        addSource(asLiveData) { onBoundaryChanged(this, it) }
    }

    private fun onRegionResult(selection: MediatorLiveData<LocationStepUiModel?>, result: LocationStepInfo?) {
        val layerInfo = locationStepUiModelMapper
        val locationInfo = result ?: return
        // Reads the provider's current region directly. A null region gives a null city name
        // instead of skipping the rebuild.
        val newInfo = detectRegionInfoBoundary.observeItems().value
        val updatedState = layerInfo.buildLocationState(
            locationInfo,
            newInfo?.cityName,
            sessionInfoProvider.isAuthorized()
        )
        selection.postValue(updatedState)
    }

    private fun onBoundaryChanged(selection: MediatorLiveData<LocationStepUiModel?>, it: DetectedRegion?) {
        val regionInfo = it ?: return
        setRegionName(regionInfo.fiasId)
        statusLive.postValue(detectRegionInfoBoundary.observeStatus().value)
        val layerInfo = locationStepUiModelMapper
        // With no location step yet, only userId and status are updated, and the next
        // onRegionResult builds the state.
        val locationInfo = regionResult.value ?: return
        val updatedState = layerInfo.buildLocationState(
            locationInfo,
            regionInfo.cityName,
            sessionInfoProvider.isAuthorized()
        )
        selection.postValue(updatedState)
    }

    override val items: MediatorLiveData<LocationStepUiModel?> get() = combinedState

    /**
     * True once a non-null location step has reached regionResult. A successful response with no
     * location step info keeps it false, and because the value is posted, it can lag behind
     * updateFromWrapper.
     */
    override val isLoaded: Boolean get() = regionResult.value != null

    override fun updateFromWrapper(dataWrapper: DataWrapper<OnboardingResponse>) {
        status.postValue(dataWrapper.status)
        if (dataWrapper.data != null && dataWrapper.status is Status.Success) {
            dataWrapper.data?.let { response ->
                val mappedData = mapper.map(response)
                regionResult.postValue(mappedData.locationStepInfo)
            }
        }
    }
}
