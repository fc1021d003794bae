/*
 * FenbefenListFragment is run against the FeatureFixture backend, with its FeatureApi built by
 * DaggerFenbefenComponent from dependencies in FeatureRegistry. register wires that registry:
 * profile navigation records opened ids, an ActivitiesRepository answers every id with an online
 * status, and every other host part is a proxy that throws if the list calls it. Each test seeds
 * customers and sympathies in backend.store, marks the swipe hint seen so taps are not held back,
 * and adds the fragment to a HostActivity. It then measures, lays out and idles the list in a loop
 * with a 20 second limit until the expected rows appear, and asserts on names, age, video avatar
 * and which profiles opened.
 */
package fenbefen

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import activities.service.ActivitiesRepository
import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.base.FeatureApi
import app.component.container.KeyedComponentHolder
import app.datahandling.HandlerProvider
import app.di.registry.FeatureRegistry
import app.feature.api2.DaggerFenbefenComponent
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.onboarding.OnboardingPreferences
import app.profile.navigation.UserProfileNavigator
import app.sympathy4.SympathyNavigator
import app.theme.provider.ThemeProvider
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import chatapi.VideoChatEngineApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import renrerel.RenreRelNavigator
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenListFragment
import java.lang.reflect.Proxy
import host.HostActivity
import host.holder
import host.navigation
import backend.FeatureFixture
import host.features
import host.services

/** The sympathies-for-you list built by DaggerFenbefenComponent: the tab's profiles come from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenbefenListScreenTest : FeatureFixture() {
    /**
     * Each customer id passed to openProfile, in order of taps.
     */
    private val opened = mutableListOf<String>()

    /** A part of the host that the list does not call; an interface it reads through is answered the same way. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(type: Class<T>): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
        if (method.returnType.isInterface) unused(method.returnType) else error("not read by the list: ${method.name}")
    } as T

    /**
     * register must run before the fragment is created; it builds the FeatureApi over the
     * signed-in client's Retrofit.
     */
    private fun register(client: Retrofit) {
        val profiles = object : UserProfileNavigator {
            // These navigation calls do nothing; only openProfile is recorded.
            override fun launchUserProfile(userId: String, reviewId: String?, returnToVideoChat: Boolean, keyForResult: String?) = Unit
            override fun launchUserProfileInRenreRel(userId: String, reviewId: String?) = Unit
            override fun openProfileEdit(userId: String) = Unit
            override fun openProfile(userId: String) {
                opened += userId
            }
        }
        // services() supplies the core dependencies over the given client; analytics is a throwing
        // proxy because the list does not call it.
        FeatureRegistry.setFeatureContainer(features(services(context, client, navigation(), unused(AnalyticsProvider::class.java),
            ServiceProvider2::class.java to holder(object : ServiceProvider2 {
                override fun getService() = object : ActivitiesRepository {
                    override suspend fun refresh() = Unit
                    // A single lookup finds nothing, while a list lookup maps each requested id to
                    // an "online" status with a fixed colour, so the list can always show
                    // statuses.
                    override suspend fun loadByCustomerId(customerId: String) = null
                    override suspend fun loadByCustomerIds(customerIds: List<String>) =
                        customerIds.map { renrerel.model.RenreRelUserStatus(it, "online", 0xFF00C853.toInt()) }
                }
                // The list is not expected to read the delay listener, so reading it throws.
                override fun getDelayConfigListener() = error("not read by the list")
            }),
            ThemeProvider::class.java to holder(unused(ThemeProvider::class.java)),
            VideoChatEngineApi::class.java to holder(unused(VideoChatEngineApi::class.java)),
            HandlerProvider::class.java to holder(unused(HandlerProvider::class.java)),
            SettingsProvider::class.java to holder(unused(SettingsProvider::class.java)),
        )) {
            // The FeatureApi holder builds its component on demand from the same container,
            // pulling each dependency through getDependency.
            mapOf(
                FeatureApi::class.java to object : KeyedComponentHolder<FeatureApi>(it) {
                    override fun buildComponent(identifier: String): FeatureApi =
                        DaggerFenbefenComponent.createFactory().createFeatureApi(
                            getDependency(CoreDependencies::class.java), getDependency(CoreNetworkApi::class.java),
                            getDependency(CoreNavigationApi::class.java), getDependency(ServiceProvider2::class.java),
                            getDependency(ThemeProvider::class.java), getDependency(VideoChatEngineApi::class.java),
                            getDependency(SettingsProvider::class.java), getDependency(HandlerProvider::class.java),
                            getDependency(AnalyticsProvider::class.java), profiles, unused(SympathyNavigator::class.java),
                            unused(UserBlockNavigator::class.java), unused(RenreRelNavigator::class.java),
                        )
                },
            )
        })
    }

    @Test
    fun showsThoseWhoLikeMeAndOpensATappedProfile() {
        // The store keys used below, "1" to "4", follow this sign-in order; getValue throws if a
        // key is absent.
        val me = signedIn("+70000000001").also { signedIn("+70000000002"); signedIn("+70000000003") }
        val boris = signedIn("+70000000004")
        val store = backend.store
        store.customers.getValue("2").addProperty("name", "Anna")
        store.customers.getValue("3").addProperty("name", "Vera")
        store.customers.getValue("4").addProperty("name", "Boris")
        // sympathies maps a customer to those they like: 2 and 3 like 1, and 1 likes 3 back, so
        // only 2 and 4 stay unanswered for the list.
        store.sympathies["2"] = mutableSetOf("1")
        store.sympathies["3"] = mutableSetOf("1")
        store.sympathies["1"] = mutableSetOf("3") // answered: Vera's like is mutual, so not in "for you"
        // Boris likes the user now, through the app's own call: the newest like heads the list
        kotlinx.coroutines.runBlocking { boris.create(dating.api.DatingApi::class.java).createSympathy("1") }
        register(me)
        // The swipe hint was shown before; while it plays, taps are held back.
        SympathyHintStoreImpl(OnboardingPreferences(context)).markSeen()

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FenbefenListFragment.newInstance(FenbefenPage.SYMPATHY_FOR_YOU)).commitNow()

        val list = activity.findViewById<RecyclerView>(fenbefen.R.id.recycler_view)
        // measure(0, 0) passes UNSPECIFIED for both sides, and the layout at 1080 by 4000 gives
        // the RecyclerView room to create its rows; children without a nickname view are skipped.
        fun names(): List<String> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).mapNotNull { i ->
                list.getChildAt(i).findViewById<TextView>(fenbefen.R.id.text_view_nickname)?.text?.toString()
            }
        }
        // The loop idles the main looper and sleeps between checks so background loads can finish;
        // it ends at the deadline, and the assert below then reports the last names seen.
        val deadline = System.currentTimeMillis() + 20_000
        while (names() != listOf("Boris", "Anna") && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(listOf("Boris", "Anna"), names())

        // Child 1 is the second row, customer 2, so exactly "2" is expected in opened.
        list.getChildAt(1).performClick()
        assertEquals(listOf("2"), opened)
    }

    @Test
    fun aRowShowsTheAgeOfOneWhoLikesMe() {
        val me = signedIn("+70000000001").also { signedIn("+70000000002") }
        // Only customer 2 likes customer 1 here, so customer 2's row is child 0.
        backend.store.customers.getValue("2").apply {
            addProperty("name", "Anna")
            // The birthday is 25 years before today's date, so the expected age stays 25 whatever
            // day the test runs.
            addProperty("birthday", java.time.LocalDate.now().minusYears(25).toString())
        }
        backend.store.sympathies["2"] = mutableSetOf("1")
        register(me)
        SympathyHintStoreImpl(OnboardingPreferences(context)).markSeen()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FenbefenListFragment.newInstance(FenbefenPage.SYMPATHY_FOR_YOU)).commitNow()

        val list = activity.findViewById<RecyclerView>(fenbefen.R.id.recycler_view)
        fun age(): TextView? {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            // takeIf keeps the age view only once it is shown, so the wait below lasts until the
            // age is actually displayed.
            return list.getChildAt(0)?.findViewById<TextView>(fenbefen.R.id.text_view_age)?.takeIf { it.isShown }
        }
        val deadline = System.currentTimeMillis() + 20_000
        while (age() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(", 25", age()?.text?.toString())
    }

    @Test
    fun aRowsVideoAvatarCoversItsCardOnceReadyAndATapOnItOpensTheProfile() {
        val me = signedIn("+70000000001").also { signedIn("+70000000002") }
        // Anna's video avatar, which the stand-in's list doesn't serve.
        val clip = host.silentClip()
        // Each GET on this path gets the same single item with the clip, so each page in the loop
        // below shows customer 2's row.
        backend.routeFirst("GET", "v7/dating/sympathy/list/") {
            mapOf("items" to listOf(mapOf("customer_id" to "2", "username" to "Anna", "video" to clip, "avatar" to mapOf("url" to null),
                "marker_icon" to mapOf("url" to null), "button" to mapOf("label" to "Like"), "status" to "SYMPATHY_FOR_YOU")),
                "pagination" to mapOf("next_page_params" to null))
        }
        register(me)
        SympathyHintStoreImpl(OnboardingPreferences(context)).markSeen()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Both pages' rows ("They like you", "You like"): the picture shows until the clip is ready, then the clip
        // covers the card; the row's tap, the holder's only one, opens the profile.
        for (page in FenbefenPage.values()) {
            // replace swaps in a fresh list fragment for each page, so the lookups below find only
            // that page's RecyclerView.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, FenbefenListFragment.newInstance(page)).commitNow()
            val list = activity.findViewById<RecyclerView>(fenbefen.R.id.recycler_view)
            fun row(): android.view.View? {
                list.measure(0, 0)
                list.layout(0, 0, 1080, 4000)
                // A row counts only once it has the video avatar player, so the wait covers the
                // row's layout as well as the load.
                return list.getChildAt(0)?.takeIf { it.findViewById<android.view.View>(fenbefen.R.id.player_view_video_avatar) != null }
            }
            val deadline = System.currentTimeMillis() + 20_000
            while (row() == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
            assertTrue("$page: the row", row() != null)
            val player = row()!!.findViewById<com.google.android.exoplayer2.ui.PlayerView>(fenbefen.R.id.player_view_video_avatar)
            // Until playback is ready the player must be hidden, leaving the card's picture
            // visible.
            assertTrue("$page: the clip shown before it is ready", player.player?.playbackState == com.google.android.exoplayer2.Player.STATE_READY || !player.isShown)
            // advanceClock moves time forward between up to 1000 checks so playback can reach the
            // playing state.
            host.waitFor(times = 1000, advanceClock = true) { player.player?.isPlaying == true && player.isShown }
            assertEquals("$page: the clip once ready", true, player.player?.isPlaying == true && player.isShown)
            // The tap lands on the player, and per the comment above it is the row's own click
            // that opens the profile.
            host.fingerTap(player)
            ShadowLooper.idleMainLooper()
            // Equal sizes show that the playing clip covers the whole card.
            assertEquals("$page: the clip's size", "${row()!!.width}x${row()!!.height}", "${player.width}x${player.height}")
            // No PlayerControlView may be shown, so the player's own controls never appear over
            // the card.
            assertEquals("$page: the player's own controls", null,
                host.findView(player) { it is com.google.android.exoplayer2.ui.PlayerControlView && it.isShown })
        }
        // One open per page, each for customer 2, as every page is served the same single row.
        assertEquals(listOf("2", "2"), opened)
    }
}
