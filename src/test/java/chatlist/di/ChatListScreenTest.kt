/*
 * Runs the chat list screen in HostActivity with the component that ChatListFeature builds from an
 * engine object reporting one room with Boris, and a Retrofit signed in at the server. register
 * places a feature container in FeatureRegistry: services on that Retrofit, a user-status
 * repository, a data handler, settings, navigators and the feature table. Each test calls it
 * before adding ChatListFragment, since the screen's dependencies come from that container. The
 * tests then measure and lay out the RecyclerView by hand and poll until rows are bound. They
 * check the rows, opening a chat, the matches screen with its statuses and day groups, and the
 * empty stub.
 */
package chatlist.di

import host.waitFor
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import activities.service.ServiceProvider2
import app.chat.ChatLocalCache
import app.chat.ChatMessagesStore
import app.chat.ChatRoomCloser
import app.chat.ChatSession
import app.chat.ChatUrlBuilder
import app.chat.RoomIdResolver
import app.chat.UserBlockManager
import app.datahandling.HandlerProvider
import app.dating.api.DatingFeatureApi
import app.di.registry.FeatureRegistry
import app.feature.network.FeatureComponentBuilder
import app.navigation2.CoreNavigationApi
import app.user.model.BlockUserModel
import app.user.model.UserInfoModel
import app.userprofile.block.UserBlockNavigator
import app.videochat.room.VideoChatLastMessage
import app.videochat.room.VideoChatRoomSummary
import app.videochat.room.VideoChatUnreadStatus
import appinfo.SettingsProvider
import chat.screens.ChatListScreenData
import chat.screens.ChatScreenState
import chatapi.VideoChatEngineApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import messaging.format.SenderIdResolver
import messaging.format.TimeFormatter
import navigation7.TabNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renrerel.RenreRelNavigator
import resources.R
import retrofit2.Retrofit
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.ChatListFragment
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.room.VideoChatRoomMark
import host.HostActivity
import host.holder
import host.navigation
import backend.FeatureFixture
import host.features
import host.services
import host.analytics
import host.launchers
import host.unused

/** The chat list screen with the component that ChatListFeature builds: the rooms of the chat engine and the likes banner of the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListScreenTest : FeatureFixture() {
    /**
     * Every launch of the user block navigator appends "roomId nickname" here, so a test can check
     * which room a tapped row opened and for whom.
     */
    private val opened = mutableListOf<String>()

    /** The chat engine's part that the chat list reads: one room with Boris and its last message. */
    private var roomIsEmpty = false

    /**
     * The engine handed to ChatListFeature: the parts the chat list reads answer with fixed data,
     * and every other part throws through error() on any read, so touching one fails the test at
     * once.
     */
    private val engine = object : VideoChatEngineApi {
        // A getter, not a stored value, so every read builds the summary anew and picks up
        // roomIsEmpty as the test set it; its last message is "See you" at timestamp 0.
        val room get() = VideoChatRoomSummary(
            "!room", "@boris", "boris", "Boris", VideoChatLastMessage("See you", 0L, true, false),
            VideoChatUnreadStatus.DefaultStatus(VideoChatRoomMark.READ), VideoChatState.JOINED, true, false, roomIsEmpty, false
        )
        override val chatSession = object : ChatSession {
            override fun getConfig() = ChatListScreenData("Matches", "", "No chats yet")
            // The state flow stays at Content, so the screen is never moved into an error state by
            // it.
            override fun observeEvents() = MutableStateFlow<ChatScreenState>(ChatScreenState.Content)
            override fun disconnect() = Unit
            override suspend fun reconnect() = Unit
        }
        override val chatMessagesStore = object : ChatMessagesStore {
            override fun getChatTitle(customerId: String) = null
            // The flow and the messages snapshot below give the same single-room list, so
            // whichever the screen reads, it sees Boris's room.
            override fun observeMessages() = flowOf(listOf(room))
            override val messages get() = listOf(room)
            override fun observeUnreadCount() = flowOf(0)
        }
        override val timeFormatter = object : TimeFormatter {
            // Every time renders as "12:00" whatever the millis, including null.
            override fun format(millis: Long?) = "12:00"
        }
        override val roomIdResolver = object : RoomIdResolver {
            override fun buildRoomId(customerId: String?) = ""
        }
        override val chatUrlBuilder = object : ChatUrlBuilder {
            override fun buildChatUrl(customerId: String?) = ""
        }
        override val senderIdResolver = object : SenderIdResolver {
            // Strips a leading "@", so the room's "@boris" resolves to "boris", the key the
            // matches test expects in its status maps.
            override fun resolve(senderId: String) = senderId.removePrefix("@")
        }
        override val userBlockManager = object : UserBlockManager {
            override suspend fun blockUser(userId: String) = Unit
            override suspend fun unblockUser(userId: String) = Unit
        }
        override val chatLocalCache = object : ChatLocalCache {
            override fun open() = Unit
            override fun close() = Unit
            override suspend fun hasCachedData() = false
            override suspend fun isRoomCached(roomId: String) = false
            override fun evictRoom(roomId: String) = Unit
            override fun flush() = Unit
            override fun clear() = Unit
        }
        override val chatRoomCloser = object : ChatRoomCloser {
            override suspend fun closeRoom(roomId: String) = Unit
        }
        // These engine parts are off the chat list's path; any read of one throws.
        override val chatMessageStore get() = error("not read by the chat list")
        override val chatTokenProvider get() = error("not read by the chat list")
        override val chatCreator get() = error("not read by the chat list")
        override val chatAvailabilityObserver get() = error("not read by the chat list")
        override val roomStateRepository get() = error("not read by the chat list")
        override val chatSummaryGenerator get() = error("not read by the chat list")
        override val chatMessageSender get() = error("not read by the chat list")
        override val readReceiptSender get() = error("not read by the chat list")
    }

    /**
     * Records each launch into opened; the block dialog call does nothing.
     */
    private val videoChat = object : UserBlockNavigator {
        override fun showBlockUserDialog(fragmentManager: androidx.fragment.app.FragmentManager, blockUserModel: BlockUserModel) = Unit
        override fun launch(
            roomId: String?, userInfoModel: UserInfoModel?, shouldBackToChatActivities: Boolean,
            startActivityOptions: Bundle?, reorderToFront: Boolean, fromProfile: Boolean,
        ) {
            opened += "$roomId ${userInfoModel?.nickname}"
        }
    }

    /**
     * Sets the process-wide container. Its services are built on the given client, and its factory
     * maps DatingFeatureApi to ChatListFeature over engine and the core FeatureComponent to
     * FeatureComponentBuilder.
     */
    private fun register(client: Retrofit) {
        FeatureRegistry.setFeatureContainer(features(services(context, client, navigation(), analytics(),
            ServiceProvider2::class.java to holder(object : ServiceProvider2 {
                override fun getService() = object : activities.service.ActivitiesRepository {
                    override suspend fun refresh() = Unit
                    override suspend fun loadByCustomerId(customerId: String) = null
                    // Every asked customer comes back "online" with one fixed colour value, one
                    // status per id in the asked order; the matches test reads this as {"boris":
                    // "online"}.
                    override suspend fun loadByCustomerIds(customerIds: List<String>) =
                        customerIds.map { renrerel.model.RenreRelUserStatus(it, "online", 0xFF00C853.toInt()) }
                }
                override fun getDelayConfigListener() = error("not read by the chat list")
            }),
            HandlerProvider::class.java to holder(object : HandlerProvider {
                override val handler = object : app.datahandling.DataHandler {
                    override fun handleData(
                        activity: androidx.fragment.app.FragmentActivity,
                        navigationData: ru.meltenex.sunlight.network.model.viewdata.NavigationData,
                        sourceBlock: ru.meltenex.sunlight.network.model.SunlightAnalyticBlock,
                        actionFromPage: ru.meltenex.sunlight.navigation.ActionFromPage?,
                    ) = Unit
                }
            }),
            SettingsProvider::class.java to holder(object : SettingsProvider {
                // Injected into the screen, which reads nothing of it.
                override val settings = unused<appinfo.Settings2>()
            }),
            launchers(
                UserBlockNavigator::class.java to videoChat,
                TabNavigator::class.java to object : TabNavigator {
                    override fun openTab(tab: String) = Unit
                },
                RenreRelNavigator::class.java to object : RenreRelNavigator {
                    override fun launchWithHideContainer(renreRelNavModel: renrerel.RenreRelNavModel?, sourceBlock: ru.meltenex.sunlight.network.model.SunlightAnalyticBlock, renreRelActionToPage: ru.meltenex.sunlight.play_share_api.RenreRelActionToPage) = Unit
                    override fun launchNewTask(deeplinkIntent: android.content.Intent?, fadeAnim: Boolean) = Unit
                    override fun launch(renreRelNavModel: renrerel.RenreRelNavModel?, sourceBlock: ru.meltenex.sunlight.network.model.SunlightAnalyticBlock, renreRelActionToPage: ru.meltenex.sunlight.play_share_api.RenreRelActionToPage) = Unit
                },
            ),
        )) {
            // The factory gets the built dependencies as it and returns the feature table that the
            // screen's lookups go through.
            mapOf(
                DatingFeatureApi::class.java to ChatListFeature(it, engine),
                app.feature3.FeatureComponent::class.java to FeatureComponentBuilder(it),
            )
        })
    }

    @Test
    fun showsTheRoomsUnderTheLikesBannerAndOpensTheTappedChat() {
        // Registered with a Retrofit signed in as this phone, so the server calls the screen makes
        // carry that session.
        register(signedIn("+70000000001"))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist when the list is
        // looked up next.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatListFragment.newInstance()).commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_chat_list)
        // Each call measures and lays the list out at 1080 by 4000, so rows are bound without a
        // real window pass. A row's text comes from the row itself if it is a TextView, else from
        // its title_text or text_view_title child. Rows with none of these are skipped.
        fun texts(): List<String> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).mapNotNull { i ->
                val row = list.getChildAt(i)
                (row as? TextView ?: row.findViewById(R.id.title_text) ?: row.findViewById<TextView>(R.id.text_view_title))
                    ?.text?.toString()
            }
        }
        // The rooms arrive through flows, so polls until Boris's row is bound before asserting.
        waitFor { "Boris" in texts() }

        // Order matters: the likes banner first, then the "Chats" header, then the room.
        assertEquals(listOf("No new likes yet", "Chats", "Boris"), texts())
        // The room row is the first child that has a message view; the banner and header rows have
        // none.
        val row = (0 until list.childCount).map(list::getChildAt).first { it.findViewById<View>(R.id.text_view_message) != null }
        assertEquals("See you", row.findViewById<TextView>(R.id.text_view_message).text.toString())
        // the room's read mark looks unlike the sent one (their placeholders were the same blue)
        fun middle(d: android.graphics.drawable.Drawable?) = (d as android.graphics.drawable.BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        val read = middle(row.findViewById<android.widget.ImageView>(R.id.image_view_read_status).drawable)
        // The read mark's centre pixel must differ from that of the sent-status drawable.
        org.junit.Assert.assertNotEquals("the read mark looks as the sent one", middle(activity.getDrawable(R.drawable.chat_list__ic_status_sent)), read)
        // Clicking calls UserBlockNavigator.launch with room "!room" and Boris's nickname, which
        // lands in opened as "!room Boris".
        row.performClick()
        assertEquals(listOf("!room Boris"), opened)
        assertTrue(activity.findViewById<View>(R.id.error_stub).visibility != View.VISIBLE)
    }

    @Test
    fun allMatchesOpensTheMatchesScreenWithTheirStatusUnderTheirDays() {
        // Set before register and before the list loads, because the room summary reads it on
        // every build; with an empty room the list is expected to show the all-matches entry this
        // test waits for.
        roomIsEmpty = true
        register(signedIn("+70000000001"))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The navigator holder comes from the registered container; a ContentHost on
        // android.R.id.content lets navigation commands act on that container, where the matches
        // screen is then looked for.
        val navigation = FeatureRegistry.getDependency(CoreNavigationApi::class.java)
        navigation.getNavigatorHolder().setNavigator(app.ui.screens.ContentHost(activity, android.R.id.content))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatListFragment.newInstance()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_chat_list)
        // Lays the list out first so the all-matches view can be bound, then looks it up across
        // the activity; null until then.
        fun allMatches(): View? {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return activity.findViewById(R.id.text_view_all_matches)
        }
        waitFor { allMatches() != null }

        allMatches()!!.performClick()
        var screen: androidx.fragment.app.Fragment? = null
        // Polls until the content container holds MatchesListFragment, keeping the found fragment
        // in screen for the view model lookup below.
        waitFor {
            screen = activity.supportFragmentManager.findFragmentById(android.R.id.content)
            screen is ru.meltenex.sunlight.chat_list_impl.presentation.ui.MatchesListFragment
        }

        // ViewModelProvider on the fragment returns the MatchesListViewModel already held for that
        // fragment, so these are the statuses the screen itself shows.
        val matches = androidx.lifecycle.ViewModelProvider(screen!!)[ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.MatchesListViewModel::class.java]
        // The statuses fill in after the screen appears, so waits until there are some.
        waitFor { matches.statusTexts.isNotEmpty() }
        assertEquals(mapOf("boris" to "online"), matches.statusTexts.toMap())
        assertEquals(true, matches.onlineStates["boris"])
        // the days newest first, as DateGrouper lists them; Boris's match (timestamp 0) under the oldest
        val days = listOf("Сегодня", "Вчера", "Последние 7 дней", "Последние 30 дней", "Более месяца назад")
        // Texts are taken from the Compose nodes under the window; after filtering to day headers
        // and Boris, the five days must come in order with Boris last.
        val shown = host.composeNodes(activity.window.decorView).flatMap { host.texts(it) }
        assertEquals(days + "Boris", shown.filter { it in days || it == "Boris" })
    }

    @Test
    fun noChatsYetIsNotShownOverAListedRoom() {
        register(signedIn("+70000000001"))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatListFragment.newInstance()).commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_chat_list)
        // Polls until the adapter holds all three items: the banner, the "Chats" header and
        // Boris's room.
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals("the banner, \"Chats\" and Boris's room", 3, list.adapter?.itemCount)
        // With a room listed, the empty stub stays gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_stub).visibility)
    }
}
