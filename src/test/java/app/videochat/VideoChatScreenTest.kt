package app.videochat

import host.waitFor
import video.chat.push.VideoChatPushFilter
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.push.VideoChatPushNotificationLimitInteractor
import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.hardware.camera2.CameraDevice
import android.opengl.GLSurfaceView
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.result.Result2
import app.screen.NavigationShareAction
import app.user.model.UserInfoModel
import app.userprofile.block.UserBlockHost
import app.userprofile.block.UserBlockNavigator
import app.videochat.di.VideoChatComponentBuilder
import appinfo.SettingsProvider
import backend.signedIn
import chat.ChatState
import chatserver.ChatServer
import component.CoreComponent
import matrix.MatrixHolder
import matrix.StateStore
import network.api.AuthApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import renrerel.RenreRelNavigator
import ru.galrenix.appdating.R
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatActivity
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatBlockUserBottomSheetFragment
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatFragment
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatRecordMessageFragment
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatViewModel
import video.recording.RecorderState
import videochat.di.DaggerVideoChatComponent
import videochat.messages.adapter.VideoChatMessagesAdapter
import zenvalia.ComponentsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import host.answering
import host.holder
import host.navigation
import backend.FeatureFixture
import host.features

/**
 * The video chat activity and screen with the component that VideoChatComponentBuilder builds on the chat engine:
 * it opens a chat with a customer on the chat server, sends the typed text (which shows as a row), and blocks the customer
 * through the block dialog that its router shows; its record button opens the recorder on the phone's camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [start.Clip::class, start.Clip.GlScreen::class, start.Clip.Extractor::class,
    start.Camera.Session::class, start.Camera.Recorder::class, start.Frames.Texture::class, start.Frames.Codec::class,
    start.Frames.Egl::class, start.Frames.EglExt::class, start.Muxer::class])
class VideoChatScreenTest : FeatureFixture() {
    private var screen: org.robolectric.android.controller.ActivityController<VideoChatActivity>? = null

    @After
    fun stop() {
        // The screen's view model and the session job watch the chat state, which outlives the test.
        screen?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        StateStore.scope?.cancel()
        StateStore.scope = null
        StateStore.setState(ChatState.ChatEnabledState)
        System.clearProperty(androidx.camera.core.VideoCapture.CLIP)
    }

    private lateinit var engine: videochat.di.VideoChatComponent

    /** Registers the app's dependencies and the video chat feature; answers one's own customer id. */
    private fun register(): String {
        val client = backend.signedIn(context, "+70000000001")
        val customerId = kotlinx.coroutines.runBlocking {
            (client.create(AuthApi::class.java).getCustomerInfo() as Result2.Success).value.content!!.customerId
        }
        val profile = ProfilePreferences(context).apply { setCustomerId(customerId) }
        val features = FeaturePreferences2(context)
        val preferences = answering<PreferencesProvider> { if (it == "featurePreferences") features else profile }
        MatrixHolder.getOrCreateMatrix(context)
        val core = CoreComponentBuilder(context).buildComponent("app")
        val network = object : CoreNetworkApi {
            override fun provideRetrofitCoroutines() = client
            override fun provideRetrofitDefault() = client
        }
        val analytics = object : AnalyticsProvider {
            override val navigator get() = error("not read by the video chat")
            override val tracker = object : Analytics {
                override fun trackEvent(event: app.analytics5.AnalyticsTarget) = Unit
            }
            override val events get() = error("not read by the video chat")
        }
        engine = DaggerVideoChatComponent.factory().create(
            network, core,
            answering<CookieDependencies> { answering<ru.meltenex.sunlight.session.SessionInfoProvider> { true } },
            answering<CoreComponent> { answering<device.info.DeviceInfoProvider> { "device-1" } },
            answering<SettingsProvider> { answering<appinfo.Settings2> { "app" } },
            preferences, analytics,
        )
        val navigation = navigation()
        val launchers = object : ComponentsHolder {
            override val components: Map<Class<*>, NavigationShareAction> = mapOf(
                UserBlockNavigator::class.java to VideoChatRouter(navigation.getRouter()),
                RenreRelNavigator::class.java to answering<RenreRelNavigator> { Unit },
            )
        }
        val statuses = object : ServiceProvider2 {
            override fun getService() = object : activities.service.ActivitiesRepository {
                override suspend fun refresh() = Unit
                override suspend fun loadByCustomerId(customerId: String) =
                    renrerel.model.RenreRelUserStatus(customerId, "online", 0xFF00C853.toInt())
                override suspend fun loadByCustomerIds(customerIds: List<String>) =
                    customerIds.map { renrerel.model.RenreRelUserStatus(it, "online", 0xFF00C853.toInt()) }
            }
            override fun getDelayConfigListener() = error("not read by the video chat")
        }
        val container = features(mapOf(
            CoreDependencies::class.java to holder(core),
            CoreNetworkApi::class.java to holder(network),
            CoreNavigationApi::class.java to holder(navigation),
            AnalyticsProvider::class.java to holder(analytics),
            PreferencesProvider::class.java to holder(preferences),
            ComponentsHolder::class.java to holder(launchers),
        )) { container ->
            mapOf(
            UserBlockHost::class.java to VideoChatComponentBuilder(container, engine, statuses),
        )
        }
        FeatureRegistry.setFeatureContainer(container)
        return customerId
    }

    private val server by lazy { ChatServer.at(backend.url.removeSuffix("/") + "/chat") }

    /** Opens the chat with Boris once the chat session is up (the chat list brings it up in the app). */
    private fun openChat(): VideoChatActivity {
        server.login("boris", server.issueOneTimePassword("boris"), "device-2")
        val session = CoroutineScope(Dispatchers.Main).async {
            engine.chatSession.reconnect()
            StateStore.stateFlow.first { it is ChatState.HiddenEntity }
        }
        waitFor { session.isCompleted }
        val intent = VideoChatActivity.newIntent(context, null, UserInfoModel(customerId = "boris", nickname = "Boris", avatarUrl = null), false, false)
        val activity = Robolectric.buildActivity(VideoChatActivity::class.java, intent).setup().also { screen = it }.get()
        waitFor { activity.findViewById<View>(R.id.layout_text_input).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun opensAChatWithACustomerSendsTheTextAndBlocksThem() {
        val me = register()
        val activity = openChat()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.video_chat_container) as VideoChatFragment
        val viewModel = ViewModelProvider(screen)[VideoChatViewModel::class.java]

        waitFor { viewModel.currentRoomId().isNotEmpty() && activity.findViewById<View>(R.id.layout_text_input).visibility == View.VISIBLE }
        val roomId = viewModel.currentRoomId()
        assertEquals(setOf(server.userId(me), server.userId("boris")), server.room(roomId)!!.members.keys)
        // The header shows the peer's status from the status service.
        val status = activity.findViewById<TextView>(R.id.text_view_status)
        waitFor { status.text.toString() == "online" }
        assertEquals("online", status.text.toString())

        activity.findViewById<EditText>(R.id.edit_text_message).setText("Hello")
        activity.findViewById<View>(R.id.image_view_send).performClick()
        waitFor { server.room(roomId)!!.events.any { it.content?.get("body") == "Hello" } }
        assertEquals("", activity.findViewById<EditText>(R.id.edit_text_message).text.toString())
        // The sent text shows as an outgoing row of the message list.
        val messages = activity.findViewById<RecyclerView>(R.id.recycler_view_messages)
        val row = { messages.measure(exactly(1080), exactly(1600)); messages.layout(0, 0, 1080, 1600)
            messages.children.firstOrNull { it.findViewById<TextView>(R.id.text_view_message)?.text?.toString() == "Hello" } }
        waitFor { row() != null }
        assertEquals(VideoChatMessagesAdapter.MESSAGE_OUT_MESSAGE_TYPE, messages.getChildViewHolder(row()!!).itemViewType)

        activity.findViewById<View>(R.id.icon_bread_crumbs).performClick()
        var sheet: VideoChatBlockUserBottomSheetFragment? = null
        waitFor {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<VideoChatBlockUserBottomSheetFragment>().firstOrNull()
            sheet?.view != null
        }
        sheet!!.requireView().findViewById<View>(R.id.button_block).performClick()
        waitFor { server.userId("boris") in server.ignoredBy(server.userId(me)) }
        assertTrue(server.userId("boris") in server.ignoredBy(server.userId(me)))
    }

    @Test
    fun anEmptyChatIsMarkedReadOnce() {
        register()
        val activity = openChat()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.video_chat_container)!!)[VideoChatViewModel::class.java]
        waitFor { viewModel.currentRoomId().isNotEmpty() }
        val roomId = viewModel.currentRoomId()
        val reads = { server.room(roomId)!!.events.count { it.type.orEmpty().startsWith("read_room_event_type_") } }
        waitFor { reads() > 0 }
        screen!!.pause().stop().destroy()
        openChat()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // Opened again, the room's read event is found by the name it was sent under: no second one.
        assertEquals(1, reads())
    }

    @Test
    fun theHeaderShowsThePhotoOfTheOneInTheChat() {
        register()
        backend.store.avatars["boris"] = java.io.File("src/main/res/drawable/ic_back.png").readBytes()
        val avatar = openChat().findViewById<View>(R.id.image_view_avatar)
        // Boris's picture, at the address of the room's other member (as the chat list's row loads it).
        val shown = { (avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true }
        waitFor(advanceClock = true) { shown() }
        assertTrue("the stand-in was asked for his picture", "GET /v6/customers/boris/avatar/redirect" in backend.calls)
        assertTrue(shown())
    }

    @Test
    fun aChatWhoseIcebreakersListIsEmptyOpensWithNone() {
        register()
        backend.store.icebreakers.clear()
        val activity = openChat()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.video_chat_container)!!)[VideoChatViewModel::class.java]
        // The server's answer lists no icebreaker: the load ends without one (it took the first of the list, and threw).
        waitFor { viewModel.icebreakerFlow.value != null }
        assertEquals(icebreaker.Icebreaker(), viewModel.icebreakerFlow.value)
    }

    @Test
    fun aChatPushOfTheOpenRoomIsHeldBackUntilTheChatIsLeft() {
        register()
        val activity = openChat()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.video_chat_container)!!)[VideoChatViewModel::class.java]
        waitFor { viewModel.currentRoomId().isNotEmpty() }
        // the push component's filter over the app's store of open chat screens
        val filter = VideoChatPushFilter(VideoChatPushNotificationLimitInteractor(ViewDataVideoChatMapper(JsonDataMapper()),
            answering<app.chat.RoomEventStore> { false }, engine.chatLocalCache))
        val push = NotificationData(viewType = ViewType.SLPLAY_CHAT_MESSAGE,
            viewData = """{"type":"m","room_id":"${viewModel.currentRoomId()}","room_name":"r","event_id":"${'$'}new"}""")
        fun heldBack() = kotlinx.coroutines.runBlocking { filter.shouldShowNotification(push) }

        // back in the foreground with the room known
        screen!!.pause().resume()
        assertTrue("the open room's push is shown", heldBack())
        screen!!.pause()
        assertFalse("the chat is left, its room's push is still held back", heldBack())
    }

    @Test
    fun theHeadersBackClosesTheChat() {
        register()
        val activity = openChat()
        // The view model's router exits: the chat's own navigator closes its screen (no command waits for the next one).
        activity.findViewById<View>(R.id.image_view_back).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recordButtonOpensTheRecorderOnThePhonesCamera() {
        register()
        start.Camera.add(context)
        val activity = openChat()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.video_chat_container) as VideoChatFragment
        val opened = { ReflectionHelpers.getStaticField<CameraDevice?>(ShadowCameraManager::class.java, "lastDevice")?.id }

        // Without the camera and the microphone the record button shows the panel that asks for them, no recorder.
        activity.findViewById<View>(R.id.image_view_record_video).performClick()
        assertTrue(activity.findViewById<View>(R.id.permissions_alert_view).isShown)
        assertTrue(chat.childFragmentManager.fragments.none { it is VideoChatRecordMessageFragment })
        // The camera refused and the denial's "cancel": the recording is given up and the panel goes from the input.
        activity.findViewById<View>(R.id.camera_permission_button).performClick()
        ShadowLooper.idleMainLooper()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
        ShadowLooper.idleMainLooper()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(activity.findViewById<View>(R.id.permissions_alert_view).isShown)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        activity.findViewById<View>(R.id.image_view_record_video).performClick()
        // The engine opens the front camera (the record config's) and the recorder stays open on its camera view.
        waitFor { opened() == "1" }
        val recorder = chat.childFragmentManager.fragments.filterIsInstance<VideoChatRecordMessageFragment>().single()
        assertTrue(recorder.requireView().findViewById<View>(R.id.camera_view) is GLSurfaceView)
        // The camera button switches to the back camera; the record button, before any recording (no frame came),
        // cancels the recorder.
        recorder.requireView().findViewById<View>(R.id.button_change_camera).performClick()
        waitFor { opened() == "0" }
        recorder.requireView().findViewById<View>(R.id.button_record).performClick()
        waitFor { !recorder.isAdded }
        assertFalse(recorder.isAdded)
    }

    @Test
    fun recordsAVideoMessageOnTheCameraAndSendsIt() {
        register()
        start.Camera.add(context)
        System.setProperty(androidx.camera.core.VideoCapture.CLIP, java.io.File("steps/files/frames.mp4").absolutePath)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = openChat()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.video_chat_container) as VideoChatFragment
        val room = ViewModelProvider(chat)[VideoChatViewModel::class.java]
        waitFor { room.currentRoomId().isNotEmpty() }
        activity.findViewById<View>(R.id.image_view_record_video).performClick()
        // The camera's first frame starts the recording; the scene draws each frame into the encoder once the lens is switched.
        val recorder = { chat.childFragmentManager.fragments.filterIsInstance<VideoChatRecordMessageFragment>().firstOrNull() }
        waitFor(advanceClock = true) { recorder()?.view != null && recorder()!!.viewModel.state.value == RecorderState.RecorderPhase.Recording }
        // The indicator's timer shows the time recorded (minutes and seconds).
        waitFor(50, advanceClock = true) { false }
        assertTrue(recorder()!!.requireView().findViewById<TextView>(R.id.text_view_timer).text.matches(Regex("\\d\\d:\\d\\d")))
        recorder()!!.requireView().findViewById<View>(R.id.button_change_camera).performClick()
        waitFor(150, advanceClock = true) { false } // some seconds of frames
        recorder()!!.requireView().findViewById<View>(R.id.button_record).performClick()
        // The stop writes the MP4 and shows its preview: the video plays, its frames under it, and nothing is sent yet.
        val frames = recorder()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_frames)
        waitFor(advanceClock = true) { frames.adapter!!.itemCount > 0 }
        assertEquals(20, frames.adapter!!.itemCount)
        assertTrue(recorder()!!.requireView().findViewById<View>(R.id.layout_bottom_preview).isShown)
        val taken = android.net.Uri.fromFile((recorder()!!.viewModel.state.value as RecorderState.RecorderPhase.VideoTaken).file)
        assertEquals(taken, recorder()!!.binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri)
        val video = { server.room(room.currentRoomId())!!.events.firstOrNull { it.content?.get("msgtype") == "m.video" } }
        assertTrue(video() == null)
        // Its send sends it to the room (its length is read from it); the recorder closes.
        recorder()!!.requireView().findViewById<View>(R.id.button_record_send).performClick()
        waitFor(advanceClock = true) { video() != null && recorder() == null }
        assertTrue((video()!!.content!!["info"] as Map<*, *>)["duration"] as Long > 0)
    }

    /** Opens the chat and its recorder on the camera till it records: answers the chat's screen and the recorder. */
    private fun startRecording(): Pair<VideoChatActivity, () -> VideoChatRecordMessageFragment?> {
        start.Camera.add(context)
        System.setProperty(androidx.camera.core.VideoCapture.CLIP, java.io.File("steps/files/frames.mp4").absolutePath)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = openChat()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.video_chat_container) as VideoChatFragment
        waitFor { ViewModelProvider(chat)[VideoChatViewModel::class.java].currentRoomId().isNotEmpty() }
        activity.findViewById<View>(R.id.image_view_record_video).performClick()
        val recorder = { chat.childFragmentManager.fragments.filterIsInstance<VideoChatRecordMessageFragment>().firstOrNull() }
        waitFor(advanceClock = true) { recorder()?.view != null && recorder()!!.viewModel.state.value == RecorderState.RecorderPhase.Recording }
        return activity to recorder
    }

    /** Records some seconds on the camera and stops: answers the recorder, whose preview shows. */
    private fun recordToPreview(): () -> VideoChatRecordMessageFragment? {
        val recorder = startRecording().second
        // The scene draws frames into the encoder once the lens is switched.
        recorder()!!.requireView().findViewById<View>(R.id.button_change_camera).performClick()
        waitFor(150, advanceClock = true) { false }
        recorder()!!.requireView().findViewById<View>(R.id.button_record).performClick()
        waitFor(advanceClock = true) { recorder()!!.binding.playerView.player != null }
        assertTrue(recorder()!!.requireView().findViewById<View>(R.id.layout_bottom_preview).isShown)
        return recorder
    }

    @Test
    fun homeDuringThePreviewDoesNotOpenTheCameraAgainOnReturn() {
        register()
        val recorder = recordToPreview()
        // The camera is closed with the recording; the switch (which would open the other one) goes with the record button.
        assertFalse(recorder()!!.requireView().findViewById<View>(R.id.button_change_camera).isShown)
        val device = { ReflectionHelpers.getStaticField<CameraDevice?>(ShadowCameraManager::class.java, "lastDevice") }
        val closed = device()
        // Home and back: the engine, which opens the camera and records whenever the screen resumes, leaves the preview be.
        screen!!.pause().stop()
        ShadowLooper.idleMainLooper()
        screen!!.start().resume()
        waitFor(100, advanceClock = true) { device() !== closed }
        assertTrue(device() === closed)
        assertTrue(recorder()!!.requireView().findViewById<View>(R.id.layout_bottom_preview).isShown)
    }

    @Test
    fun closingTheChatWhileRecordingStopsTheRecordersTimer() {
        register()
        val (activity, recorder) = startRecording()
        val timer = recorder()!!.viewModel.seconds
        // Back closes the chat while it records: the recorder's timer ends with it.
        activity.findViewById<View>(R.id.image_view_back).performClick()
        screen!!.pause().stop().destroy()
        screen = null
        ShadowLooper.idleMainLooper()
        val atClose = timer.value
        waitFor(50, advanceClock = true) { false }
        assertEquals(atClose, timer.value)
    }

    @Test
    fun aVideoInSightIsCachedAndMarkedRead() {
        val me = register()
        val activity = openChat()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.video_chat_container) as VideoChatFragment
        val room = ViewModelProvider(chat)[VideoChatViewModel::class.java]
        waitFor { room.currentRoomId().isNotEmpty() }
        // Boris sends a video whose file the backend serves.
        backend.store.videos["clip1"] = java.io.File("steps/files/frames.mp4").readBytes()
        server.join(server.userId("boris"), room.currentRoomId())
        val video = server.send(server.userId("boris"), room.currentRoomId(), "m.room.message",
            mapOf("msgtype" to "m.video", "body" to "clip", "url" to backend.url.removeSuffix("/") + "/upload/clip1/"), "t1")
        // In sight on the list, its file is cached; once the list settles it is marked read.
        val messages = activity.findViewById<RecyclerView>(R.id.recycler_view_messages)
        val cached = { room.timeline.value.orEmpty().any { it is chat.message.ChatMessage.ContentMessage.VideoMessage && it.isCached } }
        val read = { server.room(room.currentRoomId())!!.receipts[server.userId(me)] == video.eventId }
        waitFor(advanceClock = true) { messages.measure(exactly(1080), exactly(1600)); messages.layout(0, 0, 1080, 1600); cached() && read() }
        assertTrue(cached())
        assertTrue(read())
    }

    @Test
    fun anOwnVideoThatBorisHasNotReadShowsTheSentMarkNotTheReadOne() {
        val me = register()
        val activity = openChat()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.video_chat_container) as VideoChatFragment
        val room = ViewModelProvider(chat)[VideoChatViewModel::class.java]
        waitFor { room.currentRoomId().isNotEmpty() }
        server.send(server.userId(me), room.currentRoomId(), "m.room.message",
            mapOf("msgtype" to "m.video", "body" to "clip", "url" to backend.url.removeSuffix("/") + "/upload/clip1/"), "t1")
        val messages = activity.findViewById<RecyclerView>(R.id.recycler_view_messages)
        val mark = {
            messages.measure(exactly(1080), exactly(1600)); messages.layout(0, 0, 1080, 1600)
            messages.children.mapNotNull { it.findViewById<android.widget.ImageView>(R.id.image_view_read) }.firstOrNull { it.isShown }
        }
        waitFor(advanceClock = true) { mark() != null }
        assertEquals(app.res2.DrawableIds.video_chat__ic_message_unread, shadowOf(mark()!!.drawable).createdFromResId)
    }

    @Test
    fun aSentVideoShowsItsPreviewAndItsLength() {
        register()
        val activity = openChat()
        val room = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.video_chat_container)!!)[VideoChatViewModel::class.java]
        waitFor { room.currentRoomId().isNotEmpty() }
        // The recorder's send (its view model's sendVideo) of a recorded clip.
        val clip = java.io.File.createTempFile("clip", ".mp4").apply { java.io.File("steps/files/frames.mp4").copyTo(this, true) }
        kotlinx.coroutines.runBlocking { engine.chatMessageSender.sendVideo(room.currentRoomId(), clip) }
        val messages = activity.findViewById<RecyclerView>(R.id.recycler_view_messages)
        val row = { messages.measure(exactly(1080), exactly(1600)); messages.layout(0, 0, 1080, 1600)
            messages.children.firstOrNull { it.findViewById<View>(R.id.image_view_preview) != null } }
        waitFor(advanceClock = true) { row()?.findViewById<android.widget.ImageView>(R.id.image_view_preview)?.drawable != null }
        // The row shows the video's first frame (its thumbnail) and its length.
        assertTrue(row()!!.findViewById<android.widget.ImageView>(R.id.image_view_preview).drawable != null)
        assertEquals("00:10", row()!!.findViewById<TextView>(R.id.text_view_duration).text.toString())
    }

    @Test
    fun theNewestMessageIsTheBottomRowUnderItsDate() {
        register()
        val activity = openChat()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.video_chat_container) as VideoChatFragment
        val room = ViewModelProvider(chat)[VideoChatViewModel::class.java]
        waitFor { room.currentRoomId().isNotEmpty() }
        val roomId = room.currentRoomId()
        // Boris writes two days ago (the event's time moved back) and today.
        server.join(server.userId("boris"), roomId)
        val old = server.send(server.userId("boris"), roomId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "Earlier"), "t1")
        server.read { this.room(roomId)!!.events.replaceAll { if (it == old) it.copy(originServerTs = it.originServerTs!! - 2 * 86_400_000) else it } }
        server.send(server.userId("boris"), roomId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "Today"), "t2")
        val messages = activity.findViewById<RecyclerView>(R.id.recycler_view_messages)
        val rows = { messages.measure(exactly(1080), exactly(1600)); messages.layout(0, 0, 1080, 1600)
            messages.children.sortedBy { it.top }.map { it.findViewById<TextView>(R.id.text_view_message)?.text?.toString()
                ?: messages.getChildViewHolder(it).itemViewType.toString() }.toList() }
        waitFor(advanceClock = true) { "Today" in rows() }
        // Top down: the older day, the date row of today's messages, the newest at the bottom.
        assertEquals(listOf("Earlier", VideoChatMessagesAdapter.MESSAGE_DATE_TYPE.toString(), "Today"), rows())
    }

    @Test
    fun aNewMessageJoinsTheLoadedOnesAndDropsNone() {
        register()
        val activity = openChat()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.video_chat_container) as VideoChatFragment
        val room = ViewModelProvider(chat)[VideoChatViewModel::class.java]
        waitFor { room.currentRoomId().isNotEmpty() }
        val roomId = room.currentRoomId()
        server.join(server.userId("boris"), roomId)
        val texts = { room.timeline.value.orEmpty().filterIsInstance<chat.message.ChatMessage.ContentMessage.TextIncoming>().map { it.text } }
        val send = { n: Int -> server.send(server.userId("boris"), roomId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "m$n"), "t$n") }
        // Boris writes as many messages as the chat loads at first (20), then one more while the chat is open.
        (1..20).forEach { send(it) }
        waitFor(advanceClock = true) { texts().size == 20 }
        send(21)
        waitFor(advanceClock = true) { "m21" in texts() }
        // The new one joins the list, newest first; the oldest shown stays.
        assertEquals((21 downTo 1).map { "m$it" }, texts())
    }

    @Test
    fun messagesThatCameInTheBackgroundShowOnReturnAndSendingGoesOn() {
        register()
        val activity = openChat()
        val room = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.video_chat_container)!!)[VideoChatViewModel::class.java]
        waitFor { room.currentRoomId().isNotEmpty() }
        val roomId = room.currentRoomId()
        server.join(server.userId("boris"), roomId)
        val send = { text: String -> server.send(server.userId("boris"), roomId, "m.room.message", mapOf("msgtype" to "m.text", "body" to text), text) }
        val messages = activity.findViewById<RecyclerView>(R.id.recycler_view_messages)
        val rows = { messages.measure(exactly(1080), exactly(1600)); messages.layout(0, 0, 1080, 1600)
            messages.children.sortedBy { it.top }.mapNotNull { it.findViewById<TextView>(R.id.text_view_message)?.text?.toString() }.toList() }
        send("m1")
        waitFor(advanceClock = true) { rows() == listOf("m1") }
        // Home: the chat pauses and stops; Boris writes twice meanwhile; the chat comes back with them, oldest on top.
        screen!!.pause().stop()
        send("m2")
        send("m3")
        screen!!.restart().resume()
        waitFor(advanceClock = true) { rows().size >= 3 }
        assertEquals(listOf("m1", "m2", "m3"), rows())
        // A text sent after the return shows under them.
        activity.findViewById<EditText>(R.id.edit_text_message).setText("Hello")
        activity.findViewById<View>(R.id.image_view_send).performClick()
        waitFor(advanceClock = true) { "Hello" in rows() }
        assertEquals(listOf("m1", "m2", "m3", "Hello"), rows())
    }

    @Test
    fun readingOlderOnesTheListStaysWhenAVideoIsCachedAndComesToANewMessage() {
        register()
        val activity = openChat()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.video_chat_container) as VideoChatFragment
        val room = ViewModelProvider(chat)[VideoChatViewModel::class.java]
        waitFor { room.currentRoomId().isNotEmpty() }
        val roomId = room.currentRoomId()
        // Boris sends a video, then 30 texts: the video is the oldest row, out of sight at the top.
        backend.store.videos["clip1"] = java.io.File("steps/files/frames.mp4").readBytes()
        server.join(server.userId("boris"), roomId)
        server.send(server.userId("boris"), roomId, "m.room.message",
            mapOf("msgtype" to "m.video", "body" to "clip", "url" to backend.url.removeSuffix("/") + "/upload/clip1/"), "v1")
        (1..30).forEach { server.send(server.userId("boris"), roomId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "m$it"), "t$it") }
        val messages = activity.findViewById<RecyclerView>(R.id.recycler_view_messages)
        val rows = messages.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        val layout = { messages.measure(exactly(1080), exactly(1600)); messages.layout(0, 0, 1080, 1600) }
        waitFor(advanceClock = true) { layout(); messages.adapter!!.itemCount == 31 }
        // Scrolled up to the video, which is cached once in sight: the list stays on it.
        messages.scrollToPosition(30)
        layout()
        val cached = { room.timeline.value.orEmpty().any { it is chat.message.ChatMessage.ContentMessage.VideoMessage && it.isCached } }
        waitFor(advanceClock = true) { layout(); cached() }
        layout()
        assertEquals(30, rows.findLastVisibleItemPosition())
        // One's own message comes into sight at the bottom.
        activity.findViewById<EditText>(R.id.edit_text_message).setText("Mine")
        activity.findViewById<View>(R.id.image_view_send).performClick()
        waitFor(advanceClock = true) { layout(); messages.adapter!!.itemCount == 32 }
        layout()
        assertEquals(0, rows.findFirstVisibleItemPosition())
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

}
