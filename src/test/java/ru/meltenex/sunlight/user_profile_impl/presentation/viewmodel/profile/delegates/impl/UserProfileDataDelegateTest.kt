/*
 * Tests the profile data delegate with real mappers and fakes for the profile request, online
 * status, distance, videos and chat availability. Each loadProfile call takes the next answer from
 * a queue, so each test enqueues exactly as many answers as it makes loads. The delegate publishes
 * its results into the state flows in flows, and the tests read the profile, UI state and rows
 * from there. Responses are built from JSON with Gson, so each test sets only the fields it needs.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import activities.service.ActivitiesRepository
import app.analytics9.SympathyPopupFactory
import app.chat.ChatAvailabilityObserver
import app.entity.mapper.ChatItemMapper
import app.icons.IconResourceMapper
import app.model.screen.ProfileAction
import app.model.screen.ProfileUiState
import app.model.screen.ViewItem
import app.model.selection.Profile
import app.profile.mapper.ButtonStatusMapper
import app.profile.mapper.ProfileDataMapper
import app.profile.mapper.ProfileInfoMapper
import app.profile.mapper.ProfileStatusMapper
import app.profile.mapper.ProfileSympathyStatusParser
import app.profile.mapper.SympathyStateMapper
import app.resources16.ColorResolver
import com.google.gson.Gson
import customer.data.CustomerRepository
import geo.model.UserDistanceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profile.response.UserProfileResponse
import renrerel.model.RenreRelUserStatus
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.UserProfileInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile.ProfileUiStatus
import video.profile.VideoProfileView
import host.unconfined

/** The profile screen's rows: the answer with the user's status and distance, the videos row in its slot, a failed first load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserProfileDataDelegateTest {
    /**
     * removeFirst throws if a load runs with nothing queued, so an unexpected extra request fails
     * the test.
     */
    private val answers = ArrayDeque<DataWrapper<UserProfileResponse>>()
    private val calls = mutableListOf<String>()
    private val dispatchers = unconfined()
    /**
     * Every string is "text" and every color 0, so the names and ages asserted below must come
     * from the response and not from resources.
     */
    private val strings = object : ColorResolver {
        override fun getColor(resId: Int) = 0
        override fun getFormattedString(resId: Int, vararg objects: Any) = "text"
        override fun getString(resId: Int) = "text"
    }
    /**
     * Passed in position order; the tests read profileStateFlow, profileFlow and userVideosFlow
     * and write userVideosFlow.
     */
    private val flows = UserProfileDataDelegateImpl.ProfileFlows(
        MutableStateFlow(false), MutableStateFlow(null), MutableStateFlow(ProfileUiState()),
        MutableStateFlow<ProfileAction>(ProfileAction.Idle), MutableStateFlow(null),
    )
    private val delegate = UserProfileDataDelegateImpl(
        object : UserProfileInteractor {
            // Records each profile request with its user id.
            override suspend fun invoke(userId: String) = answers.removeFirst().also { calls += "profile $userId" }
        },
        object : ActivitiesRepository {
            override suspend fun refresh() {}
            // The status is always "online" and the distance below is always "2 km", the values
            // the first test expects in the Profile.
            override suspend fun loadByCustomerId(customerId: String) = RenreRelUserStatus(customerId, "online", null)
            override suspend fun loadByCustomerIds(customerIds: List<String>) = null
        },
        object : CustomerRepository {
            override suspend fun getCustomerData(customerId: String) = DataWrapper(Status.Success, UserDistanceModel("2 km"))
            override suspend fun getCustomerName(customerId: String) = null
        },
        object : VideoProfileView {
            override fun observeLoading(): Flow<Boolean> = flowOf(false)
            // Records the showSkeleton flag, so the first test can check that a load asks for the
            // videos with a skeleton.
            override fun reloadVideos(userId: String, isOwnProfile: Boolean, showSkeleton: Boolean) {
                calls += "videos $userId $showSkeleton"
            }
            override fun setEditMode(isEditMode: Boolean) {}
            override fun refreshVideos(userId: String, isOwnProfile: Boolean, showSkeleton: Boolean) {}
            override fun openVideo(videoId: String) {}
            override fun loadMoreVideos(userId: String, isOwnProfile: Boolean, isPaging: Boolean) {}
        },
        object : ChatAvailabilityObserver {
            override suspend fun observeChatAvailable(customerId: String): Flow<Boolean> = flowOf(true)
        },
        ProfileDataMapper(
            strings, SympathyPopupFactory(), ButtonStatusMapper(ProfileSympathyStatusParser()),
            ChatItemMapper(IconResourceMapper(RuntimeEnvironment.getApplication())),
        ),
        ProfileInfoMapper(strings),
        ProfileStatusMapper(),
        SympathyStateMapper(),
        flows,
        dispatchers,
    )

    /**
     * Wraps the parsed response in a success, just as the interactor fake hands answers back.
     */
    private fun answer(json: String) = DataWrapper(Status.Success, Gson().fromJson(json, UserProfileResponse::class.java))

    /**
     * The rows of the current UI state.
     */
    private fun rows() = flows.profileStateFlow.value.data

    @Test
    fun anotherUsersProfileShowsTheirStatusDistanceAndTheVideosRowInItsSlot() {
        answers += answer("""{"profile":{"name":"Anna","age":25,"analytics":{"blogger_id":"u1","is_own":false}}}""")
        delegate.loadProfile("u1", isOwnProfile = false)

        val profile = flows.profileFlow.value as Profile
        assertEquals(listOf("online", "2 km"), listOf(profile.profileStatus?.status, profile.distanceLabel))
        assertEquals(ProfileUiStatus.SUCCESS, flows.profileStateFlow.value.status)
        val name = rows().filterIsInstance<ViewItem.UserName>().single()
        // With age 25 in the JSON, the name row is expected to carry ", 25" as its age text.
        assertEquals(listOf("Anna", ", 25"), listOf(name.name, name.age))
        // One profile request, then one video reload with the skeleton on.
        assertEquals(listOf("profile u1", "videos u1 true"), calls)

        val videos = ViewItem.VideoEmpty("Videos", "none yet")
        // Setting the videos flow after the load should place that item in the rows exactly once,
        // and the test expects no SpacerItem among the rows afterwards.
        flows.userVideosFlow.value = videos
        assertEquals(1, rows().count { it == videos })
        assertEquals(0, rows().count { it === ViewItem.SpacerItem })
    }

    @Test
    fun theOwnProfilesActivitiesBlockReachesTheScreen() {
        // An own profile whose notify block reports unread events.
        answers += answer("""{"profile":{"name":"Anna","notify":{"unread_events":true},"analytics":{"blogger_id":"u1","is_own":true}}}""")
        delegate.loadProfile("u1", isOwnProfile = true)

        // runBlocking is needed because first() suspends; the first emitted activities value must
        // carry the unread flag.
        assertEquals(true, runBlocking { delegate.observeUserActivities().first() }?.hasUnreadEvents)
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorAndAFailedReloadKeepsTheRows() {
        answers += DataWrapper(Status.Error(null, "down"))
        delegate.loadProfile("u1", isOwnProfile = true)
        // After a failed first load, the whole UI state must equal the default one with only the
        // status set to ERROR.
        assertEquals(ProfileUiState(ProfileUiStatus.ERROR), flows.profileStateFlow.value)

        answers += answer("""{"profile":{"name":"Anna","analytics":{"blogger_id":"u1","is_own":true}}}""")
        delegate.loadProfile("u1", isOwnProfile = true)
        val loaded = rows()
        answers += DataWrapper(Status.Error(null, "down"))
        // The reload that fails after a successful one must leave the previous rows unchanged.
        delegate.loadProfile("u1", isOwnProfile = true)
        assertEquals(loaded, rows())
        // On this own profile no distance label is expected, although the customer fake would
        // answer "2 km".
        assertEquals(null, (flows.profileFlow.value as Profile).distanceLabel)
    }
}
