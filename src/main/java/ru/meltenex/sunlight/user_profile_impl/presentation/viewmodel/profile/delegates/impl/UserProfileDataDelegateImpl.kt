/*
 * Fetches one user's profile through the interactor, adds the activity status and, on someone
 * else's profile, the distance label, and publishes the results into the shared ProfileFlows.
 * loadProfile remembers the request and launches a load in the delegate's scope; refresh reruns
 * the remembered request in the caller's coroutine. A load drives two indicators: the skeleton
 * while no profile is held yet, and the loading flag on later loads. On success, showItems keeps
 * one job that combines the mapped items with the videos row and the unread flag, so the screen
 * state is rebuilt whenever either of them changes.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import activities.service.ActivitiesRepository
import app.chat.ChatAvailabilityObserver
import app.model.screen.ProfileAction
import app.model.screen.ProfileUiState
import app.model.screen.ViewItem
import app.model.selection.Profile
import app.model.selection.UserActivities
import app.profile.mapper.ProfileDataMapper
import app.profile.mapper.ProfileInfoMapper
import app.profile.mapper.ProfileStatusMapper
import app.profile.mapper.SympathyStateMapper
import customer.data.CustomerRepository
import dispatchers.DispatchersProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import profile2.ProfileLoader
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.UserProfileInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile.ProfileUiStatus
import video.profile.VideoProfileView

/**
 * Loads the profile screen's data: the profile answer, the user's status and distance beside it,
 * and the videos row that the videos delegate fills in the slot that `ProfileInfoMapper` keeps
 * for it (`SpacerItem`). On someone else's profile, the chat button shows whether that chat has
 * unread messages.
 */
class UserProfileDataDelegateImpl(
    private val userProfileInteractor: UserProfileInteractor,
    private val activitiesRepository: ActivitiesRepository,
    private val customerRepository: CustomerRepository,
    private val videoProfileView: VideoProfileView,
    private val chatAvailabilityObserver: ChatAvailabilityObserver,
    private val profileDataMapper: ProfileDataMapper,
    private val profileInfoMapper: ProfileInfoMapper,
    private val profileStatusMapper: ProfileStatusMapper,
    private val sympathyStateMapper: SympathyStateMapper,
    private val profileFlows: ProfileFlows,
    dispatchersProvider: DispatchersProvider,
) : BaseViewModelDelegate(dispatchersProvider), ProfileLoader {

    /**
     * True while a load runs over a profile that is already shown; load sets it and clears it
     * again.
     */
    private val loadingFlow = MutableStateFlow(false)
    /**
     * True only while a load runs with no profile held yet.
     */
    private val skeletonFlow = MutableStateFlow(false)
    /**
     * The userId and isOwnProfile of the last loadProfile call; refresh reuses them and does
     * nothing while this is null.
     */
    private var lastRequest: Pair<String, Boolean>? = null
    /**
     * The collector that showItems starts; it is cancelled before a new one is launched, so only
     * the latest profile's items reach profileStateFlow.
     */
    private var itemsJob: Job? = null

    override fun observeLoading(): Flow<Boolean> = loadingFlow.asStateFlow()

    override fun observeSkeleton(): Flow<Boolean> = skeletonFlow.asStateFlow()

    /**
     * Emits null while no profile has been loaded.
     */
    override fun observeUserActivities(): Flow<UserActivities?> = profileFlows.profileFlow.map { it?.userActivities }

    override fun loadProfile(userId: String, isOwnProfile: Boolean) {
        lastRequest = userId to isOwnProfile
        scope.launch { load(userId, isOwnProfile) }
    }

    override fun loadVideos(userId: String, isOwnProfile: Boolean, showSkeleton: Boolean) {
        videoProfileView.reloadVideos(userId, isOwnProfile, showSkeleton)
    }

    override suspend fun refresh() {
        // Before any loadProfile call this returns at once; otherwise it returns only after the
        // load has finished.
        val (userId, isOwnProfile) = lastRequest ?: return
        load(userId, isOwnProfile)
    }

    private suspend fun load(userId: String, isOwnProfile: Boolean) {
        // Example: opening the screen with profileFlow still null shows the skeleton; a later
        // refresh, with a profile held, raises the loading flag instead and leaves the old content
        // in place.
        val firstLoad = profileFlows.profileFlow.value == null
        skeletonFlow.value = firstLoad
        loadingFlow.value = !firstLoad
        val wrapper = userProfileInteractor(userId)
        val data = wrapper.data
        if (wrapper.status is Status.Success && data != null) {
            // If the status lookup fails, profileStatus becomes null and the load goes on. The
            // distance label is fetched only for someone else's profile.
            val profile = profileDataMapper.mapProfile(data).copy(
                profileStatus = runCatching { activitiesRepository.loadByCustomerId(userId) }.getOrNull(),
                distanceLabel = if (isOwnProfile) null else customerRepository.getCustomerData(userId).data?.label,
            )
            profileFlows.profileFlow.value = profile
            profileFlows.blockedFlow.value = profile.isBlocked
            profileFlows.sympathyButtonStateFlow.value =
                sympathyStateMapper.resolveSympathyState(profile.sympathyData?.status, isOwnProfile)
            showItems(userId, profile, isOwnProfile)
            // The video row shows its own skeleton only on the first load.
            loadVideos(userId, isOwnProfile, showSkeleton = firstLoad)
        } else if (firstLoad) {
            profileFlows.profileStateFlow.value = ProfileUiState(status = profileStatusMapper.mapStatus(wrapper.status))
        }
        // Both indicators are cleared after success and failure alike.
        skeletonFlow.value = false
        loadingFlow.value = false
    }

    private suspend fun showItems(userId: String, profile: Profile, isOwnProfile: Boolean) {
        val items = profileInfoMapper.mapProfile(profile, isOwnProfile)
        // The own profile has no chat to watch, so no unread state is ever emitted beyond the
        // false added below.
        val unreadFlow: Flow<Boolean> = if (isOwnProfile) emptyFlow<Boolean>() else chatAvailabilityObserver.observeChatAvailable(userId)
        itemsJob?.cancel()
        itemsJob = scope.launch {
            // onStart(false) gives combine a first unread value, so the items appear before the
            // chat flow reports anything. It also lets the empty flow of the own profile take part
            // at all.
            combine(profileFlows.userVideosFlow, unreadFlow.onStart { emit(false) }) { videos, hasUnread ->
                items.map { item ->
                    when {
                        // The spacer is matched by identity and replaced by the videos row once
                        // userVideosFlow holds one; until then the spacer stays in the list.
                        item === ViewItem.SpacerItem -> videos ?: item
                        // Only the unread flag changes; every other field of the button is kept.
                        item is ViewItem.ChatButton -> item.copy(hasUnreadMessages = hasUnread)
                        else -> item
                    }
                }
            }.collect { profileFlows.profileStateFlow.value = ProfileUiState(ProfileUiStatus.SUCCESS, it) }
        }
    }

    /** The flows that the profile screen's delegates share. */
    class ProfileFlows(
        val blockedFlow: MutableStateFlow<Boolean>,
        val profileFlow: MutableStateFlow<Profile?>,
        val profileStateFlow: MutableStateFlow<ProfileUiState>,
        val sympathyButtonStateFlow: MutableStateFlow<ProfileAction>,
        val userVideosFlow: MutableStateFlow<ViewItem?>,
    )
}
