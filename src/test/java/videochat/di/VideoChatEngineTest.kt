/*
 * Builds the full video chat component against the test backend and a chat server, then drives one
 * conversation from the main thread. engine() signs a phone number in, copies the customer id into
 * profile preferences and hands the Dagger factory all its dependencies. onMain runs the talk
 * steps while pumping the main looper. talk reconnects, waits for the shared StateStore to reach
 * HiddenEntity, lets a second user answer, and checks the room list, unread status, token and
 * message list. stop() resets StateStore afterwards, since its scope and state outlive a test.
 */
package videochat.di

import android.app.Application
import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.result.Result2
import app.videochat.room.VideoChatUnreadStatus
import appinfo.SettingsProvider
import backend.signedIn
import chat.ChatState
import chat.message.ChatMessage.ContentMessage
import chatserver.ChatServer
import component.CoreComponent
import app.dispatchers.DispatchersProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import matrix.MatrixHolder
import matrix.StateStore
import network.api.AuthApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState
import java.util.concurrent.TimeUnit
import host.answering
import backend.FeatureFixture

/**
 * The video chat engine as its component builds it: it signs in to the chat server with the backend's
 * one-time password, opens a chat with a customer, and lists the room and its messages as the other
 * customer answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoChatEngineTest : FeatureFixture() {
    @After
    fun stop() {
        StateStore.scope = null
        StateStore.setState(ChatState.ChatEnabledState)
    }

    private fun engine(): VideoChatComponent {
        val client = backend.signedIn(context, "+70000000001")
        // The cast and the non-null assertion make the test fail at once if the customer info call
        // does not succeed or has no content.
        val customerId = runBlocking {
            (client.create(AuthApi::class.java).getCustomerInfo() as Result2.Success).value.content!!.customerId
        }
        val profile = ProfilePreferences(context).apply { setCustomerId(customerId) }
        val features = FeaturePreferences2(context)
        MatrixHolder.getOrCreateMatrix(context)
        val dispatchers = object : DispatchersProvider {
            override fun getIo() = Dispatchers.IO
            // Main work runs unconfined, in the calling thread, rather than on Android's main
            // dispatcher.
            override fun getMain() = Dispatchers.Unconfined
            override fun getDefault() = Dispatchers.Default
        }
        return DaggerVideoChatComponent.factory().create(
            object : CoreNetworkApi {
                override fun provideRetrofitCoroutines() = client
                override fun provideRetrofitDefault() = client
            },
            object : CoreDependencies by CoreComponentBuilder(context).buildComponent("app") {
                override fun getThemeProvider() = dispatchers
            },
            answering<CookieDependencies> { answering<ru.meltenex.sunlight.session.SessionInfoProvider> { true } },
            answering<CoreComponent> { answering<device.info.DeviceInfoProvider> { "device-1" } },
            answering<SettingsProvider> { answering<appinfo.Settings2> { "app" } },
            answering<PreferencesProvider> { if (it == "featurePreferences") features else profile },
            answering<AnalyticsProvider> { object : Analytics { override fun trackEvent(event: app.analytics5.AnalyticsTarget) = Unit } },
        )
    }

    /**
     * Runs the steps on the main thread as the screens do, letting its looper run (the live room lists
     * are observed there) while the chat work goes on in the io threads; at most 30 s.
     */
    private fun onMain(steps: suspend () -> Unit) {
        val run = CoroutineScope(Dispatchers.Main).async { steps() }
        val end = System.currentTimeMillis() + 30_000
        // Each turn runs 10 ms of main looper work and sleeps 5 ms so the io threads can progress.
        // The loop stops when the steps end or after 30 s.
        while (!run.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        assertTrue("the steps ended", run.isCompleted)
        // getCompleted rethrows any failure of the steps, so an assertion that fails inside them
        // fails the test here.
        run.getCompleted()
    }

    @Test
    fun opensAChatWithACustomerAndListsTheirAnswer() {
        val engine = engine()
        onMain { talk(engine) }
    }

    private suspend fun talk(engine: VideoChatComponent) {
        engine.chatSession.reconnect()
        // The steps go on only once the shared state reaches HiddenEntity after the reconnect.
        StateStore.stateFlow.first { it is ChatState.HiddenEntity }

        // The chat server lives under /chat on the backend; removing a trailing slash keeps the
        // path from doubling it.
        val server = ChatServer.at(backend.url.removeSuffix("/") + "/chat")
        val other = server.login("boris", server.issueOneTimePassword("boris"), "device-2")
        // The returned value is the room id, which the rest of the steps and the second user both
        // use.
        val roomId = engine.chatSummaryGenerator.generateSummary("boris", SunlightAnalyticBlock.CHAT)
        other.roomService().closeRoom(roomId)
        other.roomService().getRoom(roomId)!!.timeline().sendTextMessage("Hi")

        // Takes the first emitted list and requires exactly one room in it.
        val room = engine.chatMessagesStore.observeMessages().first().single()
        assertEquals(listOf(roomId, "boris", "Hi", VideoChatState.JOINED, true),
            listOf(room.roomId, room.otherUserCustomerId, room.lastMessage.messageText, room.realRoomState, room.isIncoming))
        // The single incoming message counts as one highlighted unread.
        assertEquals(VideoChatUnreadStatus.HighlightedStatus(1), room.unreadStatus)
        // For this customer the token provider returns the room id itself.
        assertEquals(roomId, engine.chatTokenProvider.fetchChatToken("boris"))

        engine.chatMessageSender.sendText(roomId, "Hello", false)
        val store = engine.chatMessageStore
        store.clearRoomMessages(roomId)
        val messages = store.observeMessages().first()
        // The list holds the sent "Hello" before the received "Hi". Other message kinds fall back
        // to toString so a mismatch still prints readably.
        assertEquals(listOf("TextOutgoing Hello", "TextIncoming Hi"), messages.map {
            when (it) {
                is ContentMessage.TextOutgoing -> "TextOutgoing ${it.text}"
                is ContentMessage.TextIncoming -> "TextIncoming ${it.text}"
                else -> it.toString()
            }
        })
        store.clearMessages()
    }
}
