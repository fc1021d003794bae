/*
 * Runs UserActivitiesFragment in a Robolectric host activity against the backend store from
 * FeatureFixture, seeding likes in its sympathies map, which goes from a liker's id to the set of
 * ids that liker likes. Each test seeds the store, calls register with the signed-in Retrofit
 * client, adds the fragment with commitNow, then polls the list or adapter until it reflects the
 * seed. The container that register builds maps FeatureContract to a VideoChatFeatureFactory; its
 * data handler records navigation into handled, and nav's router carries the result the screen
 * sends when released.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment

import host.waitFor
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contracts.FeatureContract
import app.datahandling.HandlerProvider
import app.di.registry.FeatureRegistry
import app.ui.screens.Releasable
import app.di10.PreferencesProvider
import app.userprofile.block.UserBlockNavigator
import app.videochat.feature.VideoChatFeatureFactory
import appinfo.SettingsProvider
import chatapi.VideoChatEngineApi
import navigation7.TabNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import renrerel.RenreRelNavigator
import resources.R
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.ui.base.CoreActivity
import host.holder
import host.unused
import host.navigation
import backend.FeatureFixture
import host.features
import host.services
import host.analytics
import host.launchers
import host.shownTexts
import app.belvevia.BelveViaApi
import backend.customerId
import deactivation.model.DeactivationCodeRequest
import kotlinx.coroutines.runBlocking

/** The user activities screen that the video chat feature's contract (VideoChatFeatureFactory) injects, on the server's likes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserActivitiesScreenTest : FeatureFixture() {
    /**
     * Filled by the data handler that register installs, in the order the screen hands it
     * navigation; only the first test reads it, after a row click.
     */
    private val handled = mutableListOf<NavigationData>()
    /**
     * One navigation object per test instance, passed into services by register and used again by
     * the last test for its router, so the test and the screen reach it through the same object.
     */
    private val nav = navigation()

    /**
     * A bare host for the fragment; the AppCompat theme is set before super.onCreate so it is in
     * place when the base class sets up the window.
     */
    class HostActivity : CoreActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun onFinishing() = Unit
    }

    /**
     * Installs one test's feature container: services over the test context, the given client, nav
     * and analytics, plus a recording data handler, the unused(...) preferences and settings, and
     * launchers for three navigators. Only FeatureContract is mapped, to a VideoChatFeatureFactory
     * made from those services; each test calls this after seeding the store and before adding the
     * fragment.
     */
    private fun register(client: Retrofit) {
        FeatureRegistry.setFeatureContainer(features(services(context, client, nav, analytics(),
            PreferencesProvider::class.java to holder(unused<PreferencesProvider>()),
            HandlerProvider::class.java to holder(object : HandlerProvider {
                // Keeps only the navigation data; the activity, analytic block and page action are
                // dropped, so the click test checks what was asked for, not where it led.
                override val handler = object : app.datahandling.DataHandler {
                    override fun handleData(
                        activity: androidx.fragment.app.FragmentActivity,
                        navigationData: NavigationData,
                        sourceBlock: ru.meltenex.sunlight.network.model.SunlightAnalyticBlock,
                        actionFromPage: ru.meltenex.sunlight.navigation.ActionFromPage?,
                    ) {
                        handled += navigationData
                    }
                }
            }),
            SettingsProvider::class.java to holder(object : SettingsProvider {
                override val settings = unused<appinfo.Settings2>()
            }),
            launchers(
                UserBlockNavigator::class.java to unused<UserBlockNavigator>(),
                TabNavigator::class.java to unused<TabNavigator>(),
                RenreRelNavigator::class.java to unused<RenreRelNavigator>(),
            ),
        )) {
            // it is the services object built above.
            mapOf(FeatureContract::class.java to VideoChatFeatureFactory(it, unused<VideoChatEngineApi>()))
        })
    }

    @Test
    fun showsTheLikesOneHasHadAndOpensTheLikersProfile() {
        // Boris gets a first name so that his row's title and text can be checked.
        val boris = backend.store.customerFor("+70000000002", "phone").apply { addProperty("first_name", "Boris") }
        val client = signedIn("+70000000001")
        // The id of the customer the client signed in as, read back from the store by the same
        // phone.
        val me = backend.store.customerFor("+70000000001", "phone").get("id").asString
        // Boris likes the user: getOrPut makes Boris's empty set the first time, then the user's
        // id is added to it.
        backend.store.sympathies.getOrPut(boris.get("id").asString) { mutableSetOf() } += me
        register(client)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UserActivitiesFragment.newInstance()).commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.user_activities_list)
        // Measures with 0 for both specs (UNSPECIFIED mode, size 0) and lays out at 1080 by 4000
        // so the RecyclerView makes a child view for each row that fits; without a layout it has
        // no children to read.
        fun rows(): List<View> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map(list::getChildAt)
        }
        // A row that is itself a TextView is the header and reads as its text; any other row reads
        // as its title, a colon and its first paragraph, e.g. "Boris: Boris likes you".
        fun texts() = rows().map { row ->
            (row as? TextView)?.text?.toString()
                ?: "${row.findViewById<TextView>(R.id.item_title).text}: ${(row.findViewById<ViewGroup>(R.id.paragraphs).getChildAt(0) as TextView).text}"
        }
        // Two entries: the header and Boris's row.
        waitFor { texts().size == 2 }

        assertEquals(listOf("Likes", "Boris: Boris likes you"), texts())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.user_activities_error).visibility)
        // Index 1 is Boris's row, as index 0 is the header; the looper is idled so click work
        // posted to the main thread runs before handled is read.
        rows()[1].performClick()
        ShadowLooper.idleMainLooper()
        // Exactly one navigation, a ViewData whose type is BLOGGER_PROFILE and whose data is
        // Boris's id.
        assertEquals(listOf("BLOGGER_PROFILE " + boris.get("id").asString), handled.map { (it as ViewData).let { d -> "${d.viewType?.name} ${d.viewData}" } })
    }

    @Test
    fun aLikerWhoDeletedTheirAccountLeavesNoRow() {
        // Boris signs in too, since he needs a client of his own to deactivate his account.
        val boris = signedIn("+70000000002")
        val client = signedIn("+70000000001")
        backend.store.sympathies.getOrPut(boris.customerId()) { mutableSetOf() } += client.customerId()
        // Both calls suspend; single() needs exactly one deactivation code in the store, the one
        // the first call made, and the second call submits it.
        runBlocking {
            boris.create(BelveViaApi::class.java).sendDeactivationCode()
            boris.create(BelveViaApi::class.java).checkDeactivation(DeactivationCodeRequest(backend.store.deactivationCodes.values.single().code))
        }
        register(client)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UserActivitiesFragment.newInstance()).commitNow()

        // The list is empty, not a row without a name.
        fun shown() = shownTexts(activity.window.decorView).filter { it.startsWith("No activity yet") || it.endsWith("likes you") }
        // Waits for either the empty text or a likes row, so a row left for the deleted liker
        // would be caught by the check below.
        waitFor { shown().isNotEmpty() }
        // Only the empty-state text, with its two lines, and no "likes you" row.
        assertEquals(listOf("No activity yet\nLikes you get show here"), shown())
    }

    @Test
    fun scrolledToTheEndItLoadsTheNextPageOnce() {
        val client = signedIn("+70000000001")
        val me = backend.store.customerFor("+70000000001", "phone").get("id").asString
        // 25 like one: the server's first page has the newest 20, C25 to C6.
        val c6 = signedIn("+70000000006")
        for (n in 1..25) {
            // For n = 25 the phone is "+70000000025" and the name C25; each liker likes the user,
            // 25 likes in all.
            val id = backend.store.customerFor("+7000000%04d".format(n), "phone").apply { addProperty("first_name", "C$n") }.get("id").asString
            backend.store.sympathies.getOrPut(id) { mutableSetOf() } += me
        }
        register(client)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UserActivitiesFragment.newInstance()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.user_activities_list)
        // Reads the adapter's items, keeping only DefaultNotification rows (the header drops out)
        // as their author names; with layout it first lays the list out at exactly 1080 by 1600 so
        // rows get bound, without it nothing is moved.
        fun names(layout: Boolean = true): List<String?> {
            if (layout) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1600)
            }
            return (list.adapter as com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<*>).items
                .filterIsInstance<app.notifications.NotificationListItem.DefaultNotification>().map { it.data.author?.name }
        }
        // The first page alone: 20 rows.
        waitFor { names().size == 20 }
        // One more likes one now: the next page goes on after the last row (by position it began a row earlier, with C6 again).
        val late = backend.store.customerFor("+70000000026", "phone").get("id").asString
        // The late liker has no first name, so a row for them would add a null and fail the check
        // at the end.
        backend.store.sympathies.getOrPut(late) { mutableSetOf() } += me
        // And C6, the last row, deletes their account: the next page still goes on after them (it began at the top).
        runBlocking {
            c6.create(BelveViaApi::class.java).sendDeactivationCode()
            c6.create(BelveViaApi::class.java).checkDeactivation(DeactivationCodeRequest(backend.store.deactivationCodes.values.single().code))
        }

        // A finger drags the list to its end: each move that shows the last row asks for the page after it. (No
        // layout after it: a layout that moves the shown rows scrolls the list by 0 and asks again with the cursor read
        // before the page's answer is handled, which the first commit's delegate doesn't guard.)
        repeat(300) { list.scrollBy(0, 20) }
        waitFor(250) { names(layout = false).size > 25 }
        // C25 to C6 from the first page, then C5 to C1 from the second: C6 once, though its
        // account is gone, and no row for the late liker.
        assertEquals((25 downTo 1).map { "C$it" }, names(layout = false))
    }

    @Test
    fun aLikeMadeAgainAfterAnUnlikeIsTheNewestRow() {
        // Each pair signs in, sets the first name on that customer and keeps a DatingApi client
        // for it, so boris and carl act as those users.
        val (boris, carl) = listOf("Boris" to "+70000000002", "Carl" to "+70000000004").map { (name, phone) ->
            signedIn(phone).also { backend.store.customerFor(phone, "phone").addProperty("first_name", name) }.create(dating.api.DatingApi::class.java)
        }
        val client = signedIn("+70000000001")
        val me = client.customerId()
        // Boris likes the user, then Carl; then Boris takes his like back and likes the user again.
        runBlocking { boris.createSympathy(me); carl.createSympathy(me); boris.deleteSympathy(me); boris.createSympathy(me) }
        register(client)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UserActivitiesFragment.newInstance()).commitNow()
        val adapter = activity.findViewById<RecyclerView>(R.id.user_activities_list).adapter as com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<*>
        fun names() = adapter.items.filterIsInstance<app.notifications.NotificationListItem.DefaultNotification>().map { it.data.author?.name }
        waitFor { names().size == 2 }
        // Boris first, his renewed like being the newest, and only once, as two rows were awaited.
        assertEquals(listOf("Boris", "Carl"), names())
    }

    @Test
    fun aRowBoundWhereANamelessLikerWasShowsTheLikersName() {
        val client = signedIn("+70000000001")
        val me = backend.store.customerFor("+70000000001", "phone").get("id").asString
        // 12 likers with a name, and the newest (the first row) one who has given none.
        for (n in 1..13) {
            val liker = backend.store.customerFor("+7111000%04d".format(n), "phone")
            // Only n = 13 is left without a first name.
            if (n < 13) liker.addProperty("first_name", "C$n")
            backend.store.sympathies.getOrPut(liker.get("id").asString) { mutableSetOf() } += me
        }
        register(client)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UserActivitiesFragment.newInstance()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.user_activities_list)
        val adapter = list.adapter as com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<*>
        // A 300-high viewport fits only a few rows, so scrolling makes the list recycle holders
        // and rebind them to other likers.
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 300)
        }
        // Lays out on each check so rows keep being bound; 14 is the header plus 13 likers.
        waitFor { layout(); adapter.items.size == 14 }
        assertEquals(14, adapter.items.size)

        // Scrolled down and back, the rows' holders are bound to other likers: each row shows its liker's name.
        val untitled = sortedSetOf<String>()
        // 120 steps of 10 down, then 120 of 10 up: 1200 pixels each way, back to the top.
        for (dy in List(120) { 10 } + List(120) { -10 }) {
            list.scrollBy(0, dy)
            for (row in (0 until list.childCount).map(list::getChildAt)) {
                // getChildAdapterPosition maps the view to its item; the header is not a
                // DefaultNotification and is skipped.
                val item = adapter.items[list.getChildAdapterPosition(row)] as? app.notifications.NotificationListItem.DefaultNotification ?: continue
                val name = item.data.author?.name.orEmpty()
                // A named liker whose title view is not visible means the holder kept the hidden
                // title it had for the nameless liker; such names are collected.
                if (name.isNotEmpty() && row.findViewById<View>(R.id.item_title).visibility != View.VISIBLE) untitled += name
            }
        }
        assertEquals(sortedSetOf<String>(), untitled)
    }

    @Test
    fun leavingTellsTheProfileToHideItsUnreadIndicator() {
        register(signedIn("+70000000003"))
        val hidden = mutableListOf<Any>()
        // Listens on nav's router under this key before the screen exists, so a result sent during
        // setup or release is not missed.
        nav.getRouter().setResultListener("HIDE_UNREAD_EVENTS_INDICATOR") { hidden += it }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val screen = UserActivitiesFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        (screen as Releasable).release()

        // Exactly one result, Unit, after release.
        assertEquals(listOf<Any>(Unit), hidden)
    }
}
