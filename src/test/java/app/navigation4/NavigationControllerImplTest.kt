/*
 * Tests how NavigationControllerImpl merges navigation data from the deep link service and an
 * optional Branch facade into one LiveData. The fakes expose MutableLiveData that the test pushes
 * links into once the controller has been init()ed. One case shows a link that arrives with no
 * observer is held for the first observer only; the other shows a Branch link passes while the
 * facade is not ready and is dropped once it is, while a later service link still arrives.
 */
package app.navigation4

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.deeplink.DeepLinkService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.deeplinks.branch.DeeplinkFacade
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationControllerImplTest {

    /**
     * Minimal NavigationData carrying only viewData, which the tests use to tell links apart.
     */
    private class Link(override val viewData: String) : NavigationData {
        override val viewType: ViewType? = null
        override val viewTitle: String? = null
    }

    private class Service : DeepLinkService {
        val links = MutableLiveData<NavigationData>()
        override fun getNavigationData(): LiveData<NavigationData> = links
        override fun updateUninstallToken(token: String) = Unit
        override fun init() = Unit
        override fun start() = Unit
    }

    /**
     * ready is mutable so a test can flip it between two links.
     */
    private class Branch(var ready: Boolean) : DeeplinkFacade {
        val links = MutableLiveData<NavigationData>()
        override fun getNavigationData(): LiveData<NavigationData> = links
        override fun isReady() = ready
        override fun startSession(activity: AppCompatActivity) = Unit
        override fun init() = Unit
    }

    /**
     * Subscribes a new forever observer and returns the list it fills with the viewData of every
     * link it receives.
     */
    private fun received(controller: NavigationController): MutableList<String?> {
        val seen = mutableListOf<String?>()
        controller.getNavigationData().observeForever { seen.add(it.viewData) }
        return seen
    }

    @Test
    fun aLinkThatComesBeforeAnyScreenObservesReachesTheFirstObserverOnce() {
        val service = Service()
        val controller = NavigationControllerImpl(service, null)
        controller.init()
        // Sent while nothing observes the controller yet.
        service.links.value = Link("profile")
        // Drains the main looper so any posted delivery has run before the first observer
        // subscribes.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("profile"), received(controller))
        // A second observer gets nothing, so the held link went to the first one only.
        assertEquals(emptyList<String>(), received(controller))
    }

    @Test
    fun branchLinksPassOnlyWhileBranchIsNotReady() {
        val service = Service()
        val branch = Branch(ready = false)
        val controller = NavigationControllerImpl(service, branch)
        controller.init()
        val seen = received(controller)

        branch.links.value = Link("first")
        branch.ready = true
        // Sent after ready turned true, so it is dropped; the service link that follows still
        // arrives.
        branch.links.value = Link("second")
        service.links.value = Link("third")

        assertEquals(listOf("first", "third"), seen)
    }
}
