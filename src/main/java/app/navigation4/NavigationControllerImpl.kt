/*
 * Merges navigation data from the deep link service and the optional DeeplinkFacade into a
 * mediator, then relays it to the event LiveData that callers observe. The constructor only wires
 * the sources. Nothing reaches getNavigationData until init() starts both services and attaches
 * the relaying observer.
 */
package app.navigation4

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.deeplink.DeepLinkService
import ru.meltenex.deeplinks.branch.DeeplinkFacade
import ru.meltenex.sunlight.extensions.SingleBehaviorLiveEvent
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

class NavigationControllerImpl(
        private val appsflyerFacade: DeepLinkService,
        private val branchFacade: DeeplinkFacade?,
) : NavigationController {

    private val navigationLiveData: MediatorLiveData<NavigationData>
    private val navigationEventLiveData: SingleBehaviorLiveEvent<NavigationData>

    /**
     * Callers get the event LiveData, never the mediator itself.
     */
    override fun getNavigationData(): LiveData<NavigationData> = navigationEventLiveData

    init {
        navigationLiveData = MediatorLiveData<NavigationData>().also { mediatorLiveData ->
            val appsFlyerLiveData = appsflyerFacade.getNavigationData()

            mediatorLiveData.addSource(appsFlyerLiveData) { data -> mediatorLiveData.value = data }
            branchFacade?.let { branch ->
                val branchNavigation = branch.getNavigationData()
                mediatorLiveData.addSource(branchNavigation) { data ->
                    if (!branch.isReady()) {
                        mediatorLiveData.value = data
                    }
                }
            }
        }

        navigationEventLiveData = SingleBehaviorLiveEvent()
    }

    override fun registerToken(token: String) {
        appsflyerFacade.updateUninstallToken(token)
    }

    override fun startTracking(activity: AppCompatActivity) {
        appsflyerFacade.start()
        branchFacade?.startSession(activity)
    }

    override fun init() {
        appsflyerFacade.init()
        branchFacade?.init()

        // observeForever keeps the mediator active without a lifecycle owner; a MediatorLiveData
        // watches its sources only while it has an active observer.
        navigationLiveData.observeForever { data -> navigationEventLiveData.value = data }
    }
}
