/*
 * Tests the push and logout interactors against one fake that is at once the session, its pusher
 * service and its sign-out service. The fake records pushers and sign-out flags in lists. Each
 * test puts the fake into StateStore as a HiddenEntity state and builds the interactors through
 * their factories. It then checks the lists and the store's resulting state. StateStore is shared
 * process state, so the After hook puts it back to ChatEnabledState between tests.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.sydalor.PushPreferences
import appinfo.Settings2
import chat.ChatState
import device.info.DeviceInfoProvider
import kotlinx.coroutines.runBlocking
import matrix.MatrixHolder
import matrix.StateStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pusher.PusherConfig
import pushers.PusherApi
import retrofit2.Retrofit
import ru.meltenex.sunlight.prefs.ProfilePreferences
import session.Session
import signout.SignOutService
import host.answering
import host.unconfined

/** Sign-in registers the device's pusher; logout drops the open video chat session: the pusher goes, the session signs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoChatLogoutInteractorImplTest {

    /**
     * Members the tested flows should not touch throw through error, so any unexpected use fails
     * the test with a message naming it.
     */
    private class OpenSession(pushKey: String) : Session, PusherApi, SignOutService {
        /**
         * Starts with one pusher built from the constructor key, so every session is already
         * registered before logout.
         */
        val pushers = mutableListOf(PusherConfig(pushKey, "app", pushKey, "en", "", "", "", true, "d", false, false))
        val signOuts = mutableListOf<Boolean>()
        override fun sessionId() = "s1"
        override fun pushersService() = this
        override fun signOutService() = this
        override val myUserId = "@c1:chat"
        override val sessionParams get() = error("logout reads no session params")
        override fun roomService() = error("logout reads no rooms")
        override fun userService() = error("logout reads no users")
        override fun coroutineDispatchers() = error("logout reads no session dispatchers")
        /**
         * The session counts as valid until signOut has been recorded once.
         */
        override fun isValid() = signOuts.isEmpty()
        override fun connect() = Unit
        override fun getKeepAliveConfig() = error("logout keeps nothing alive")
        override fun contentUrlResolver() = error("logout resolves no media")
        override suspend fun addHttpPusher(pusher: PusherConfig) { pushers += pusher }
        override suspend fun getPushers() = pushers.toList()
        /**
         * Only pushers matching both the key and the app id are removed, so a pusher under another
         * key stays listed.
         */
        override suspend fun removeHttpPusher(pushKey: String, appId: String) {
            pushers.removeAll { it.pushKey == pushKey && it.appId == appId }
        }
        /**
         * Records the flag of each call, so a test can tell a server sign-out (true) from a local
         * one (false).
         */
        override suspend fun signOut(signOutFromHomeServer: Boolean) { signOuts += signOutFromHomeServer }
    }

    private fun push(): VideoChatPushInteractorImpl {
        val context = RuntimeEnvironment.getApplication()
        MatrixHolder.getOrCreateMatrix(context)
        // The lambda maps a requested name to an answer, and any other name throws, so only
        // getPathPrefix and getEndpoint may be read from the settings.
        val settings = answering<Settings2> {
            when (it) { "getPathPrefix" -> "app"; "getEndpoint" -> "endpoint"; else -> throw UnsupportedOperationException(it) }
        }
        return VideoChatPushInteractorFactory.newInstance(
            Retrofit.Builder().baseUrl("http://localhost/").build(),
            answering<DeviceInfoProvider> { if (it == "getDeviceId") "d" else throw UnsupportedOperationException(it) },
            StateStore, ProfilePreferences(context), settings)
    }

    /**
     * Each call builds a new push interactor, and through it a new logout interactor.
     */
    private fun logout() = VideoChatLogoutInteractorFactory.newInstance(push(), unconfined())

    @After
    fun resetState() = StateStore.setState(ChatState.ChatEnabledState)

    @Test
    fun logoutRemovesThePusherAndSignsOutOnTheServer() {
        val session = OpenSession("token")
        StateStore.setState(ChatState.HiddenEntity(session))

        logout().dropSession(disableChat = true)

        assertEquals(emptyList<PusherConfig>(), session.pushers)
        // Exactly one sign-out, and it is a server sign-out.
        assertEquals(listOf(true), session.signOuts)
        assertEquals(ChatState.ChatDisabledState, StateStore.stateFlow.value)
    }

    @Test
    fun logoutLeavesThePusherOfAnotherDeviceListedAfterThisOne() {
        val session = OpenSession("token")
        // A second pusher under key "other" with "e" in place of "d", appended after the session's
        // own pusher.
        val other = PusherConfig("other", "app", "other", "en", "", "", "", true, "e", false, false)
        session.pushers += other
        StateStore.setState(ChatState.HiddenEntity(session))

        logout().dropSession(disableChat = true)

        assertEquals(listOf(other), session.pushers)
    }

    @Test
    fun signInRegistersThePusherUnderThePushTokenThatRegistrationStored() = runBlocking {
        // The token is stored before registration. The session starts with an "old" pusher, so the
        // new pusher is expected at the end of the list.
        PushPreferences(RuntimeEnvironment.getApplication()).pushToken = "fcm-1"
        val session = OpenSession("old")
        StateStore.setState(ChatState.HiddenEntity(session))

        push().registerPusher()

        assertEquals("fcm-1", session.pushers.last().pushKey)
    }

    @Test
    fun anInvalidTokenSignsOutLocallyAndKeepsTheState() = runBlocking {
        val session = OpenSession("token")
        val state = ChatState.HiddenEntity(session)
        StateStore.setState(state)

        logout().dropOnInvalidToken()

        // An invalid token yields a single local sign-out (false) and leaves the very same state
        // object in the store.
        assertEquals(listOf(false), session.signOuts)
        assertEquals(state, StateStore.stateFlow.value)
    }
}
