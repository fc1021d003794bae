/*
 * Tests the profile's more-menu delegate with plain JUnit and runBlocking, using fakes for the
 * session, strings and the block and unblock interactors. The delegate's output is read from its
 * observe flows and from the channels in holder. Every read sits inside withTimeout(1000), so a
 * missing emission fails after one second instead of hanging the test. authorized and
 * unblockAnswer are vars that the tests change between calls.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import app.model.screen.ProfileUiState
import app.resources16.StringProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.BlockUserInteractor
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.UnblockUserInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile.ProfileUiStatus
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction
import host.unconfined

/** The profile's "more" menu: what it offers, the sign-in it asks for, and the block and unblock requests. */
class UserProfileMoreEffectDelegateTest {
    private val calls = mutableListOf<String>()
    /**
     * The session fake reads this on every check, so a test can switch between guest and signed-in
     * mid-test.
     */
    private var authorized = true
    /**
     * What the unblock interactor fake returns; the last test switches it to an error.
     */
    private var unblockAnswer: Status = Status.Success

    /**
     * Unlimited channels let the delegate send without waiting for the test to receive.
     */
    private val holder = UserProfileMoreEffectDelegateImpl.FlowHolder(
        authorizationChannel = Channel(Channel.UNLIMITED),
        errorChannel = Channel(Channel.UNLIMITED),
        needRefreshProfileChannel = Channel(Channel.UNLIMITED),
        profileStateFlow = MutableStateFlow(ProfileUiState()),
        profileFlow = MutableStateFlow(null),
    )

    private val delegate = UserProfileMoreEffectDelegateImpl(
        object : SessionInfoProvider { override fun isAuthorized() = authorized },
        object : StringProvider {
            // Fixed strings; the sign-in prompt test expects the "text" that getString returns
            // here.
            override fun getFormattedString(resId: Int, vararg objects: Any) = "title"
            override fun getString(resId: Int) = "text"
        },
        holder,
        object : BlockUserInteractor {
            // Blocking always succeeds and records the user id.
            override suspend fun invoke(userId: String): Status { calls += "block $userId"; return Status.Success }
        },
        object : UnblockUserInteractor {
            override suspend fun invoke(userId: String): Status { calls += "unblock $userId"; return unblockAnswer }
        },
        unconfined(),
    )

    @Test
    fun theMenuOffersUnblockOnlyForABlockedProfile() = runBlocking {
        delegate.onMoreClick(isProfileBlocked = true)
        // A blocked profile should offer report then unblock, in that order.
        assertEquals(listOf(UserProfileAction.REPORT_USER, UserProfileAction.UNBLOCK_USER), withTimeout(1000) { delegate.observeActions().first() })
        delegate.onMoreClick(isProfileBlocked = false)
        // An unblocked profile should offer report then block.
        assertEquals(listOf(UserProfileAction.REPORT_USER, UserProfileAction.BLOCK_USER), withTimeout(1000) { delegate.observeActions().first() })
    }

    @Test
    fun aGuestIsAskedToSignInAndAUserGetsTheBlockDialog() = runBlocking {
        authorized = false
        delegate.onMoreActionSelected(UserProfileAction.BLOCK_USER)
        // As a guest, choosing block should only send a sign-in prompt.
        assertEquals("text", withTimeout(1000) { holder.authorizationChannel.receive() })

        authorized = true
        delegate.onMoreActionSelected(UserProfileAction.BLOCK_USER)
        // Signed in, the same choice should put a blocking dialog into the UI state; !! fails the
        // test if the first state is null.
        assertTrue(withTimeout(1000) { delegate.observeUiState().first() }!!.isBlocking)
    }

    @Test
    fun blockingRefreshesTheProfileAndAFailedUnblockShowsTheServersMessage() = runBlocking {
        delegate.blockOrUnblockUser("u1", isBlocking = true)
        // A successful block must ask for a profile refresh and leave the status SUCCESS.
        withTimeout(1000) { holder.needRefreshProfileChannel.receive() }
        assertEquals(ProfileUiStatus.SUCCESS, holder.profileStateFlow.value.status)

        unblockAnswer = Status.Error(null, "Not now")
        delegate.blockOrUnblockUser("u1", isBlocking = false)
        // The server's message from the failed unblock must reach errorChannel unchanged.
        assertEquals("Not now", withTimeout(1000) { holder.errorChannel.receive() })
        // Each interactor was called once for u1, block first.
        assertEquals(listOf("block u1", "unblock u1"), calls)
    }
}
