/*
 * Tests the profile edit view model under Robolectric, wiring real interactors, mappers and
 * preferences to an in-memory repository and hand-written fakes. Each fake appends a short entry
 * to calls, so the tests can check which calls happened and in what order. viewModel() builds a
 * fresh instance and idles the main looper, so the first edit-data load has run before any
 * assertion. Emitted events are read back from the replay cache of the shared flow in holder.
 * Tests change editAnswer between calls to steer what the next load returns.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit

import android.os.Looper
import app.common.provider.Entity
import app.model.action.AvatarDialogCommand
import app.model.action.ItemsState
import app.model.selection.UserActivities
import app.profile.model.UserProfileAvatarsResponse
import app.profile.model.UserProfileEditBlockResponse
import app.profile.model.UserProfileEditResponse
import app.router.DefaultsHolder
import app.userprofile.UserProfileNavigator
import cyranex.CyraNexBootstrap
import java.lang.reflect.Proxy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.ImagePickRequest
import profile2.ProfileEvents
import profile2.ProfileLoader
import repository.UserProfileEditRepository
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileAvatarInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileEditInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.AvatarUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.AvatarsUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.CityUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.EditableFieldMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.InfoUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.InterestsUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.NameUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.NotificationUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.PersonalUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.ProfileEditUiBlocksFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction
import video.VideoBootstrap
import host.unconfined

/** The profile edit screen's view model: the list it loads, the avatar dialog it offers, the video gallery and the photo removal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserProfileEditViewModelTest {
    /**
     * Each entry names the call and the user id, e.g. "delete photo u1", so one list comparison
     * checks both the calls made and their order.
     */
    private val calls = mutableListOf<String>()
    /**
     * Starts true and changes only through the avatar state provider fake, so the gallery test can
     * see whether removing the photo cleared the avatar.
     */
    private var hasAvatar = true
    /**
     * Avatar data carried inside every successful edit answer; only its first image is set.
     */
    private val avatars = UserProfileAvatarsResponse(Image("p.png"), null, null, null, "+10", true)
    /**
     * A var so a test can swap in an error before reloading. The default success holds the avatar
     * data plus one block, and the first test expects these to become two list rows.
     */
    private var editAnswer = DataWrapper(Status.Success, UserProfileEditResponse(avatars, listOf(
        UserProfileEditBlockResponse("name", "Name", "50%", true, "Your name", null, "Ann", null, null, 20, 2, null, null, null),
    )))
    /**
     * Real preferences on the Robolectric application with customer id "u1", which is why every
     * recorded repository call ends in u1.
     */
    private val prefs = ProfilePreferences(RuntimeEnvironment.getApplication()).apply { setCustomerId("u1") }
    private val dispatchers = unconfined()
    /**
     * Repository fake: the load and both deletes record themselves, the bootstrap always answers
     * 1000, 15000 and 0.75f, and saving succeeds without recording anything.
     */
    private val repository = object : UserProfileEditRepository {
        override suspend fun deleteCyraNex(userId: String) = DataWrapper<Unit>(Status.Success).also { calls += "delete video $userId" }
        override suspend fun getCyraNexBootstrap(userId: String) = DataWrapper(Status.Success, CyraNexBootstrap(1000, 15000, 0.75f))
        override suspend fun deletePhotoAvatar(userId: String) = DataWrapper<Unit>(Status.Success).also { calls += "delete photo $userId" }
        override suspend fun saveEditedData(userId: String, blockId: String, blockValue: String) = DataWrapper<Unit>(Status.Success)
        // Reads editAnswer at call time, so a change to the field affects only later loads.
        override suspend fun getEditData(userId: String) = editAnswer.also { calls += "load $userId" }
    }
    /**
     * State starts Empty. The shared flow replays up to eight events, which lets the tests inspect
     * everything emitted. The channels are unlimited, so sends never suspend while nothing
     * receives.
     */
    private val holder = UserProfileEditViewModel.FlowHolder(
        MutableStateFlow(ItemsState.Empty), MutableSharedFlow(replay = 8),
        Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED),
    )

    /**
     * The ProfileEvents proxy answers every method with null. The trailing idle runs the work that
     * construction posted to the main looper before the caller reads any state.
     */
    private fun viewModel() = UserProfileEditViewModel(
        holder,
        UserProfileEditInteractorImpl(repository, dispatchers, prefs),
        UserProfileAvatarInteractorImpl(repository, dispatchers, prefs),
        ProfileEditUiBlocksFactory(
            AvatarUiBlockMapper(dispatchers), AvatarsUiBlockMapper(dispatchers), NameUiBlockMapper(dispatchers),
            CityUiBlockMapper(dispatchers), InfoUiBlockMapper(dispatchers), PersonalUiBlockMapper(dispatchers),
            NotificationUiBlockMapper(dispatchers), InterestsUiBlockMapper(dispatchers),
        ),
        prefs,
        EditableFieldMapper(),
        Entity(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileEvents::class.java)) { _, _, _ -> null } as ProfileEvents,
        object : UserProfileNavigator {
            override fun openUserProfile(userId: String, navModel: ImagePickRequest, requestCode: Int) { calls += "open $userId" }
        },
        DefaultsHolder(),
        object : ProfileAvatarStateProvider {
            override val states: Flow<Boolean> = emptyFlow()
            override fun observeAvatarState(): Flow<Boolean> = emptyFlow()
            // Writes through to the test's hasAvatar field; the two flows above stay empty, so no
            // outside avatar change reaches the view model.
            override fun setAvatarState(hasAvatar: Boolean) { this@UserProfileEditViewModelTest.hasAvatar = hasAvatar }
            override fun setEnabled(hasAvatar: Boolean) = Unit
        },
        object : ProfileLoader {
            override fun observeLoading(): Flow<Boolean> = emptyFlow()
            override fun observeSkeleton(): Flow<Boolean> = emptyFlow()
            override fun observeUserActivities(): Flow<UserActivities?> = emptyFlow()
            override fun loadProfile(userId: String, isOwnProfile: Boolean) = Unit
            override fun loadVideos(userId: String, isOwnProfile: Boolean, showSkeleton: Boolean) = Unit
            // Only refresh records anything, so calls shows whether removing the photo made the
            // profile reload.
            override suspend fun refresh() { calls += "refresh profile" }
        },
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Newest event kept by the replay cache; last() throws if nothing has been emitted yet.
     */
    private fun lastEvent() = holder.mutableUiEventFlow.replayCache.last()

    @Test
    fun theUsersEditListLoadsAndAFailedLoadLeavesTheScreenLoading() {
        val vm = viewModel()
        // The cast fails the test unless the first load produced Data.
        val state = vm.uiState.value as ItemsState.Data
        assertEquals(2, state.items.size)
        assertEquals(listOf("load u1"), calls)

        // An error answer with no payload; after start() reloads, the test expects Loading rather
        // than the earlier data or an error state.
        editAnswer = DataWrapper(Status.Error(null, "down"))
        vm.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ItemsState.Loading, vm.uiState.value)
    }

    @Test
    fun theAvatarDialogOffersRemovalOnlyWhenThereIsAnAvatar() {
        val vm = viewModel()
        // Each of these three calls should emit one dialog command, read back in order as
        // dialogs[0..2].
        vm.onAvatarStateChanged(hasAvatar = true)
        vm.onAvatarStateChanged(hasAvatar = false)
        vm.onAvatarPlaceholderChanged(hasAvatar = true)
        shadowOf(Looper.getMainLooper()).idle()

        // Every cached event is cast to OpenAvatarDialog, so the test also relies on construction
        // emitting no other event into the replay cache.
        val dialogs = holder.mutableUiEventFlow.replayCache.map { (it as AvatarDialogCommand.OpenAvatarDialog).actions }
        assertTrue(UserAvatarDialogAction.DELETE_PHOTO in dialogs[0])
        assertTrue(UserAvatarDialogAction.DELETE_PHOTO !in dialogs[1])
        // For the placeholder with an avatar, the expected offer is exactly the two video actions,
        // in this order.
        assertEquals(listOf(UserAvatarDialogAction.CHOOSE_VIDEO_FROM_GALLERY, UserAvatarDialogAction.DELETE_VIDEO), dialogs[2])
    }

    @Test
    fun theGalleryOpensWithTheServersLimitsAndRemovingThePhotoClearsTheAvatar() {
        val vm = viewModel()
        vm.getVideoBootstrapAndOpenGallery()
        shadowOf(Looper.getMainLooper()).idle()
        // The repository's 1000, 15000 and 0.75f must reach the gallery command unchanged as a
        // VideoBootstrap.
        assertEquals(AvatarDialogCommand.OpenVideoGallery(VideoBootstrap(1000, 15000, 0.75f)), lastEvent())

        vm.onDeletePhotoAvatarClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, hasAvatar)
        // The order shows that the photo is deleted for u1 before the profile refresh; the initial
        // load is the first entry.
        assertEquals(listOf("load u1", "delete photo u1", "refresh profile"), calls)
    }
}
