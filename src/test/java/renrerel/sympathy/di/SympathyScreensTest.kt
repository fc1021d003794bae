/*
 * Runs the sympathy screens against a FeatureFixture backend, with a FeatureContainerImpl whose
 * one keyed provider, SympathyComponentBuilder, gets the chat engine, form API and block host
 * built here. Data handling, analytics and the chat launcher append to lists that the tests read
 * back; Settings2 and the chat engine are reflective proxies that answer only the methods listed
 * and throw on any other. Network calls go through the Retrofit client given to containerOf, so
 * server effects such as dating being switched on are checked in the backend's store. One test
 * opens a real chat engine session against the backend's chat server, and the process-wide chat
 * state is reset after each test.
 */
package renrerel.sympathy.di

import host.waitFor
import backend.appRetrofit
import backend.customerId
import backend.signedIn
import activities.service.ServiceProvider2
import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentProvider
import app.datahandling.HandlerProvider
import app.di.registry.FeatureRegistry
import app.feature.FeatureApi
import app.feature.manager.FeatureContainerImpl
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.screen.NavigationShareAction
import app.sympathy2.SympathyButtonResponse
import app.theme.provider.ThemeProvider
import app.userprofile.block.UserBlockHost
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import chatapi.VideoChatEngineApi
import navigation.FormStepNavigator
import org.junit.After
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import chat.ChatState
import chatserver.ChatServer
import host.answering
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import matrix.MatrixHolder
import matrix.StateStore
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import videochat.di.DaggerVideoChatComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ru.galrenix.appdating.R
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationDialog
import sympathy.model.SympathyActivationPopupModel
import videoreview.api.VideoReviewUploadApi
import zenvalia.ComponentsHolder
import java.lang.reflect.Proxy
import activities.service.ActivitiesRepository
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.chat.ChatMessageSender
import app.chat.ChatMessagesStore
import app.chat.ChatSummaryGenerator
import app.flags2.DefaultFlagSet
import app.sympathy2.BelraTro
import app.sympathy2.SympathyAnalyticsBlock
import app.sympathy2.SympathyButton
import app.user.model.BlockUserModel
import app.user.model.UserInfoModel
import appinfo.Settings2
import renrerel.model.RenreRelUserStatus
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyActivity
import app.datahandling.DataHandler
import ru.meltenex.analytic.Analytics
import app.analytics5.AnalyticsTarget
import ru.meltenex.sunlight.navigation.ActionFromPage
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.play_share_sympathy_api.presentation.avatar.model.SympathyPopupAnalyticsType
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.avatar.BelraTroCreateAvatarDialog
import sympathy2.SympathyPopupAnalyticsModel
import sympathy2.SympathyPopupModel
import host.holder
import host.unused
import host.navigation
import backend.FeatureFixture
import host.features
import host.findView
import host.fingerTap
import backend.BackendServer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The sympathy screens with the component that the feature factory builds for them: the activation
 * dialog switches dating on at the server, the avatar popup hands its screen to the data handler, the
 * match screen opens the chat with the match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SympathyScreensTest : FeatureFixture() {
    /**
     * Simple class names of the tracked events, so a test can check for an event type by name.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Navigation data handed to the data handler, in order.
     */
    private val handled = mutableListOf<NavigationData>()

    /**
     * Only tracker is built once; navigator and events are getters, computed on each read.
     */
    private val analyticsProvider = object : AnalyticsProvider {
        override val navigator get() = unused<app.navigator.Navigator>()
        override val tracker = object : Analytics {
            override fun trackEvent(event: AnalyticsTarget) {
                tracked += event.javaClass.simpleName
            }
        }
        override val events get() = unused<ru.meltenex.analytic.AnalyticConfig>()
    }

    /**
     * The avatar popup's primary button ends here; the activity, source and page are ignored.
     */
    private val handlerProvider = object : HandlerProvider {
        override val handler = object : DataHandler {
            override fun handleData(
                activity: FragmentActivity,
                navigationData: NavigationData,
                sourceBlock: SunlightAnalyticBlock,
                actionFromPage: ActionFromPage?,
            ) {
                handled += navigationData
            }
        }
    }

    /**
     * The user info of each chat launch; the match test reads their customer ids.
     */
    private val chats = mutableListOf<UserInfoModel?>()

    /** Opens a match's chat: the match screen's communicate button ends here. */
    private val chatLauncher = object : UserBlockNavigator {
        // Throws if the match screen ever opens the block dialog, failing the test at that point.
        override fun showBlockUserDialog(fragmentManager: FragmentManager, blockUserModel: BlockUserModel) =
            error("the match screen does not block")

        override fun launch(
            roomId: String?,
            userInfoModel: UserInfoModel?,
            shouldBackToChatActivities: Boolean,
            startActivityOptions: Bundle?,
            reorderToFront: Boolean,
            fromProfile: Boolean,
        ) {
            // Only the user info is kept; the room id and the flags are ignored.
            chats += userInfoModel
        }
    }

    private val navigation = navigation()

    /**
     * Status lookups whose refresh does nothing and which return null for any customer or list of
     * customers.
     */
    private val statusApi = object : ServiceProvider2 {
        override fun getService() = object : ActivitiesRepository {
            override suspend fun refresh() = Unit
            override suspend fun loadByCustomerId(customerId: String): RenreRelUserStatus? = null
            override suspend fun loadByCustomerIds(customerIds: List<String>): List<RenreRelUserStatus>? = null
        }
        override fun getDelayConfigListener() = unused<activities.service.DelayConfigListener>()
    }

    private val settingsProvider = object : SettingsProvider {
        // Answers getCertificate with a new DefaultFlagSet and throws with the method's name for
        // any other call, so a screen reading another setting fails naming it.
        override val settings: Settings2 = Proxy.newProxyInstance(Settings2::class.java.classLoader, arrayOf(Settings2::class.java)) { _, method, _ ->
            if (method.name == "getCertificate") DefaultFlagSet() else error("the screens do not read ${method.name}")
        } as Settings2
    }

    /** The chat engine: the match screen creates or joins the match's room. */
    private val videoChatEngine = Proxy.newProxyInstance(VideoChatEngineApi::class.java.classLoader, arrayOf(VideoChatEngineApi::class.java)) { _, method, _ ->
        when (method.name) {
            "getChatSummaryGenerator" -> object : ChatSummaryGenerator {
                // The room id is made from the customer id, e.g. "boris-id" gives
                // "room-of-boris-id", with no server call.
                override suspend fun generateSummary(customerId: String, analyticSource: SunlightAnalyticBlock) = "room-of-$customerId"
            }
            "getChatMessagesStore" -> unused<ChatMessagesStore>()
            "getChatMessageSender" -> unused<ChatMessageSender>()
            else -> error("the screens do not call ${method.name}")
        }
    } as VideoChatEngineApi

    /**
     * Builds the container that the sympathy screens read: client serves both Retrofit kinds, and
     * chatEngine defaults to the proxy above, while the chat session test passes the engine it
     * built.
     */
    private fun containerOf(client: Retrofit, chatEngine: VideoChatEngineApi = videoChatEngine): FeatureContainerImpl {
        val network = object : CoreNetworkApi {
            override fun provideRetrofitCoroutines() = client
            override fun provideRetrofitDefault() = client
        }
        // Only these two launch objects can be looked up by class; the chat launcher is the one
        // the match test reads.
        val launchers = object : ComponentsHolder {
            override val components = mapOf<Class<*>, NavigationShareAction>(
                UserBlockNavigator::class.java to chatLauncher,
                FormStepNavigator::class.java to unused<FormStepNavigator>(),
            )
        }
        val blockHost = object : UserBlockHost {
            // a like asks for the customer's icebreakers, as the video chat's component gives them
            override val blockRouter = app.block.di.CustomerBlockRouter(app.videochat.di.IcebreakersModule().let {
                // The icebreakers repository is built through IcebreakersModule on the given
                // client, so its requests reach the same backend as the screens' own calls.
                it.provideIcebreakersRepository(it.provideIcebreakersApi(client), host.plainConverter(), context)
            })
        }
        val dorsaToApi = object : FeatureApi {
            override fun getScreenRouter() = unused<VideoReviewUploadApi>()
        }
        // features gets the core holders, then a lambda that receives the container and returns
        // the keyed providers; the sympathy component is registered under the ThemeProvider class.
        val container = features(mapOf(
            CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
            CoreNetworkApi::class.java to holder(network),
            CoreNavigationApi::class.java to holder(navigation),
            ServiceProvider2::class.java to holder(statusApi),
            AnalyticsProvider::class.java to holder(analyticsProvider),
            HandlerProvider::class.java to holder(handlerProvider),
            SettingsProvider::class.java to holder(settingsProvider),
            ComponentsHolder::class.java to holder(launchers),
        )) { container ->
            mapOf<Class<*>, KeyedComponentProvider<*>>(
            ThemeProvider::class.java to SympathyComponentBuilder(
                container, chatEngine, dorsaToApi, blockHost,
            ),
        )
        }
        return container
    }

    @Test
    fun confirmingTheActivationDialogSwitchesDatingOnAndClosesIt() {
        // A Retrofit client signed in with this phone number; its customerId gives the id that the
        // dialog is opened for.
        val anna = backend.signedIn(context, "+70000000001")
        val annaId = anna.customerId()
        // Set before the dialog is created, so its component takes Anna's client.
        FeatureRegistry.setFeatureContainer(containerOf(anna))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val popup = SympathyActivationPopupModel(
            title = "Sympathies are off",
            text = "Others can't like you",
            subtext = "Turn them on",
            showDatingProfileForm = false,
            confirmButton = SympathyButtonResponse("Turn on"),
            skipButton = SympathyButtonResponse("Later"),
            avatarsList = emptyList(),
        )

        // show commits a fragment transaction; idling the main looper runs it so the dialog's view
        // exists.
        BelraTroActivationDialog.newInstance(popup, annaId).show(activity.supportFragmentManager, "activation")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("activation") as BelraTroActivationDialog
        val screen = dialog.requireView()
        assertEquals("Sympathies are off", screen.findViewById<TextView>(R.id.text_view_title).text.toString())
        assertEquals("Turn on", screen.findViewById<TextView>(R.id.button_confirm).text.toString())

        screen.findViewById<TextView>(R.id.button_confirm).performClick()
        // The wait ends once the dialog has removed itself after the confirm.
        waitFor { activity.supportFragmentManager.findFragmentByTag("activation") == null }

        // The backend recorded the switch for Anna's id, so the dialog's request reached the
        // server.
        assertTrue(annaId in backend.store.datingEnabled)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("activation"))
    }

    @Test
    fun theAvatarPopupsButtonHandsItsScreenOnAndCloses() {
        // An app client from the fixture; this test checks no server state.
        FeatureRegistry.setFeatureContainer(containerOf(backend.appRetrofit(context)))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The data the primary button must pass on unchanged: the handled list is compared with it
        // below.
        val profile = ViewData(ViewType.PROFILE, null, "Profile")
        val popup = SympathyPopupModel(
            title = "Add a photo",
            subTitle = "Sympathies need a face",
            frontImageUrl = "",
            skipButtonLabel = "Skip",
            buttonLabel = "Add",
            viewData = profile,
            analyticsModel = SympathyPopupAnalyticsModel(SunlightAnalyticBlock.SYMPATHY, SympathyPopupAnalyticsType.AVATAR, "feed"),
            secondButtonLabel = null,
            secondViewData = null,
            videoUrl = null,
            videoPreview = null,
        )

        BelraTroCreateAvatarDialog.newInstance(popup).show(activity.supportFragmentManager, "avatar")
        ShadowLooper.idleMainLooper()
        val screen = activity.supportFragmentManager.findFragmentByTag("avatar")!!.requireView()
        assertEquals("Add a photo", screen.findViewById<TextView>(R.id.title_view).text.toString())
        screen.findViewById<TextView>(R.id.primary_button).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf<NavigationData>(profile), handled)
        // The swipe-block bottom sheet's analytics event is among those tracked by the time the
        // button is tapped.
        assertTrue("SwipeBlockBottomsheetAnalytics" in tracked)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("avatar"))
    }

    /**
     * The match shared by the match tests; single fields are changed with copy.
     */
    private val match = BelraTro(
        userId = "boris-id", userName = "Boris", sympathyButton = SympathyButton(null, "Write"), userAge = "25",
        message = "It's a match with", videoUrl = null, backgroundImageUrl = null, verificationImageUrl = null,
        defaultMessagesList = listOf("Hi!"), messageHint = "Say hi", avatarImageUrl = null,
        analyticsBlock = SympathyAnalyticsBlock(source = "feed"),
    )

    /**
     * Defaults to the app client and the proxy chat engine; the chat session test passes Anna's
     * client and its own engine.
     */
    private fun openMatch(sympathy: BelraTro = match, client: Retrofit = backend.appRetrofit(context), chatEngine: VideoChatEngineApi = videoChatEngine): RenreRelMatchSympathyActivity {
        FeatureRegistry.setFeatureContainer(containerOf(client, chatEngine))
        val intent = RenreRelMatchSympathyActivity.createIntent(context, sympathy, false, null)
        val activity = Robolectric.buildActivity(RenreRelMatchSympathyActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theMatchScreenShowsTheMatchAndItsButtonOpensTheChatWithIt() {
        val activity = openMatch()
        // The button's root view, from which the title and button are then found.
        val screen = activity.findViewById<android.view.View>(R.id.button_communicate).rootView
        // The title joins message, name and age with spaces: "It's a match with" + "Boris" + "25"
        // gives "It's a match with Boris 25".
        assertEquals("It's a match with Boris 25", screen.findViewById<TextView>(R.id.text_view_title).text.toString())
        assertEquals("Write", screen.findViewById<TextView>(R.id.button_communicate).text.toString())
        screen.findViewById<TextView>(R.id.button_communicate).performClick()
        ShadowLooper.idleMainLooper()

        // One chat launch, with the match's user id as the customer id.
        assertEquals(listOf("boris-id"), chats.map { it?.customerId })
    }

    @After
    fun closeTheChatSession() {
        // The chat engine's session (opened for a message from the match screen) is process-wide.
        StateStore.scope?.cancel()
        // Cancels the session's scope, clears it, then puts the state back to ChatEnabledState, so
        // the next test does not find this test's session state.
        StateStore.scope = null
        StateStore.setState(ChatState.ChatEnabledState)
    }

    @Test
    fun aDefaultMessageOfTheMatchScreenIsSentToTheMatchsRoom() {
        val anna = backend.signedIn(context, "+70000000001")
        // The profile preferences carry Anna's customer id; the chat component gets them through
        // the PreferencesProvider below.
        val profile = ProfilePreferences(context).apply { setCustomerId(anna.customerId()) }
        // The chat server under the backend's "/chat" path; removeSuffix keeps a base url ending
        // in "/" from giving a double slash.
        val server = ChatServer.at(backend.url.removeSuffix("/") + "/chat")
        // Boris logs in once with a one-time password, so the server knows his user before Anna's
        // screen makes a room with him.
        server.login("boris", server.issueOneTimePassword("boris"), "device-2")
        // The chat engine as the app builds it, its session open (the main screen opens it in the app).
        MatrixHolder.getOrCreateMatrix(context)
        // The video chat component from its Dagger factory, on Anna's client and with device id
        // "device-1"; the PreferencesProvider lambda returns FeaturePreferences2 for
        // "featurePreferences" and Anna's profile for anything else.
        val chat = DaggerVideoChatComponent.factory().create(
            object : CoreNetworkApi {
                override fun provideRetrofitCoroutines() = anna
                override fun provideRetrofitDefault() = anna
            },
            CoreComponentBuilder(context).buildComponent("app"),
            answering<CookieDependencies> { answering<ru.meltenex.sunlight.session.SessionInfoProvider> { true } },
            answering<component.CoreComponent> { answering<device.info.DeviceInfoProvider> { "device-1" } },
            answering<SettingsProvider> { answering<Settings2> { "app" } },
            answering<PreferencesProvider> { if (it == "featurePreferences") FeaturePreferences2(context) else profile },
            analyticsProvider,
        )
        // Reconnects on the main dispatcher, then completes at the first HiddenEntity state, which
        // the assertion below takes as the session being open.
        val session = CoroutineScope(Dispatchers.Main).async { chat.chatSession.reconnect(); StateStore.stateFlow.first { it is ChatState.HiddenEntity } }
        waitFor { session.isCompleted }
        assertTrue("the chat session is open", session.isCompleted)

        // The match's user id is set to "boris", the login on the chat server, so the room the
        // screen makes is with that user.
        val screen = openMatch(match.copy(userId = "boris"), anna, chat)
        // A room counts only when exactly one exists for Boris; none or several give null.
        val room = { server.roomsOf(server.userId("boris")).singleOrNull() }
        waitFor { room() != null }
        assertTrue("the match screen made the room with Boris", room() != null)
        screen.findViewById<android.view.ViewGroup>(R.id.layout_default_messages).findViewById<TextView>(R.id.button).performClick()
        // "Hi!" is the match's only default message; it counts as sent once any event's body in
        // the room equals it.
        val sent = { room()!!.events.any { it.content?.get("body") == "Hi!" } }
        waitFor { sent() }
        assertTrue("the room with Boris holds the message", sent())
    }

    @Test
    fun backClosesTheMatchScreen() {
        val activity = openMatch()

        // The activity's back hands over to its screen (Releasable), which leaves through the router.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Leaving through the router finishes the activity, which isFinishing reports.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTapOnTheMatchsClipShowsNoPlayerControls() {
        // The match's clip, a 10 s HLS stream (one text segment), which the player gets ready on the host.
        backend.store.videos["1"] = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:10.0,\n${backend.url}vtt/\n#EXT-X-ENDLIST\n".toByteArray()
        // The playlist's one segment URL ends in "vtt/"; this route answers it with a WebVTT text
        // holding one cue from 0 to 9 seconds.
        backend.routeFirst("GET", "vtt/") { BackendServer.Raw("WEBVTT\n\n00:00:00.000 --> 00:00:09.000\nclip\n".toByteArray(), "text/vtt") }
        // The video URL points at the backend's upload path for the playlist stored under "1".
        val clip = openMatch(match.copy(videoUrl = "${backend.url}upload/1/")).findViewById<PlayerView>(R.id.player_view)
        // The tap below only means something once the clip is playing.
        waitFor(times = 1000, advanceClock = true) { clip.player?.isPlaying == true }
        assertTrue(clip.player!!.isPlaying)
        // A tap on the player view, where the player view can show its own controller.
        fingerTap(clip)
        ShadowLooper.idleMainLooper()
        // findView gives null when no shown PlayerControlView lies inside the clip's view.
        assertEquals("the player's own controls", null, findView(clip) { it is PlayerControlView && it.isShown })
    }

    @Test
    fun theVideoPopupsPreviewShowsOverItsClipAndItsPauseShowsNoPlayerControls() {
        // The video popup's clip comes from host.silentClip and its preview image from the
        // backend.
        FeatureRegistry.setFeatureContainer(containerOf(backend.appRetrofit(context)))
        // The controller is kept so the host activity can be paused later.
        val screenOf = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = screenOf.get()
        val popup = SympathyPopupModel(
            title = "Record a video avatar", subTitle = "Sympathies need a face", frontImageUrl = "", skipButtonLabel = "Skip",
            buttonLabel = "Record", viewData = ViewData(ViewType.PROFILE, null, "Profile"),
            analyticsModel = SympathyPopupAnalyticsModel(SunlightAnalyticBlock.SYMPATHY, SympathyPopupAnalyticsType.VIDEO, "feed"),
            secondButtonLabel = "Later", secondViewData = null,
            videoUrl = host.silentClip(), videoPreview = ru.meltenex.sunlight.network.model.Image("${backend.url}preview/", 9, 16),
        )

        BelraTroCreateAvatarDialog.newInstance(popup).show(activity.supportFragmentManager, "avatar")
        ShadowLooper.idleMainLooper()
        val screen = activity.supportFragmentManager.findFragmentByTag("avatar")!!.requireView()
        val clip = screen.findViewById<PlayerView>(R.id.player_view)
        waitFor(times = 1000, advanceClock = true) { clip.player?.isPlaying == true }
        assertTrue(clip.player!!.isPlaying)
        // The host renders no frame, so the preview stays (the dialog hides it at the first one): over the clip.
        val frame = clip.parent as android.view.ViewGroup
        // Children are walked from last to first, the drawing order from top down, and the first
        // shown one must be the preview; e.g. with three children, indexes 2, 1 and 0 are tried in
        // that order.
        assertEquals("over the clip", R.id.image_view_preview, (frame.childCount - 1 downTo 0).map(frame::getChildAt).first { it.isShown }.id)
        // Its only controls are the dialog's: it plays on resume and pauses on pause (under another screen, at Home).
        fun controls() = findView(clip) { it is PlayerControlView && it.isShown }
        // Controls found while playing, kept to be compared after the pause.
        val playing = controls()
        // Pausing the host activity pauses the dialog inside it.
        screenOf.pause()
        ShadowLooper.idleMainLooper()
        // The player no longer plays when ready, so the pause reached it.
        assertTrue(!clip.player!!.playWhenReady)
        // Both lookups must find nothing: no player controls while playing and none after the
        // pause.
        assertEquals("the player's own controls, as it plays and paused", listOf<android.view.View>(), listOfNotNull(playing, controls()))
    }
}
