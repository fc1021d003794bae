/*
 * Opens the profile fragment for user u2 under Robolectric and drives it through fakes.
 * openProfileScreen builds the fragment and calls back with "injectProfile", where the fragment
 * gets a view-model factory. Each view model it creates reads a fake loader, which logs the load
 * to calls and publishes a SUCCESS state with one name row. The error, authorization, refresh and
 * state instances go into both the view model's holder and the more-effect delegate's holder, in a
 * different argument order in each. After each click the main looper is idled, so posted work runs
 * before the assertions read calls, the adapter and the dialogs.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AlertDialog
import app.di.registry.FeatureRegistry
import app.feature.manager.UninitializedFeatureContainer
import app.model.screen.ProfileAction
import app.model.screen.ProfileUiState
import app.model.screen.ViewItem
import app.model.selection.UserActivities
import app.profile.binding.ProfileBinding
import app.resources16.StringProvider
import app.router.DefaultsHolder
import app.userprofile.ui.UserProfileAdapter
import appinfo.Settings2
import host.answering
import host.unused
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import mediacache.MediaCacheProvider
import navigation4.ResultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import profile2.ProfileLoader
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileBottomSheetMoreDialogBinding
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.BlockUserInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile.ProfileUiStatus
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_more_dialog.UserProfileMoreDialogFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.UserProfileViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.UserProfileMoreEffectDelegateImpl
import ui.labels.FeatureFlags
import userprofile.UserProfileLauncherModel
import host.openProfileScreen
import host.shown
import host.row
import host.unconfined

/**
 * Someone else's profile, injected by the profile component of that user: the rows of the loaded profile, the
 * activities button with its badge, and the more menu's block, confirmed in its dialog, after which the profile
 * loads again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Shared log of fake calls; the assertions compare its exact start and its last two entries,
     * so a new entry from any fake shifts them.
     */
    private val calls = mutableListOf<String>()
    private val dispatchers = unconfined()

    // The flows that the component shares between the view model and its delegates.
    private val state = MutableStateFlow(ProfileUiState())
    /**
     * Null at start, which the test expects to leave the activities button hidden; a value set
     * later reaches the screen through observeUserActivities.
     */
    private val activities = MutableStateFlow<UserActivities?>(null)
    /**
     * Unlimited buffers mean a send never suspends, whichever side reads these.
     */
    private val errors = Channel<String>(Channel.UNLIMITED)
    private val authorization = Channel<String>(Channel.UNLIMITED)
    private val needRefresh = Channel<Unit>(Channel.UNLIMITED)

    /** Each load publishes the rows that the profile answer maps to. */
    private val loader = object : ProfileLoader {
        // Loading and skeleton are fixed at false, so only the state flow decides what the screen
        // shows.
        override fun observeLoading(): Flow<Boolean> = flowOf(false)
        override fun observeSkeleton(): Flow<Boolean> = flowOf(false)
        override fun observeUserActivities(): Flow<UserActivities?> = activities
        // The screen is opened for u2 while the preferences hold customer u1, and the test expects
        // "load u2 false" here, both on open and again after the block.
        override fun loadProfile(userId: String, isOwnProfile: Boolean) {
            calls += "load $userId $isOwnProfile"
            // Each call replaces the whole state, so a repeated load republishes the same single
            // row instead of adding to it.
            state.value = ProfileUiState(ProfileUiStatus.SUCCESS, listOf(ViewItem.UserName("Anna", ", 25", null, null)))
        }
        override fun loadVideos(userId: String, isOwnProfile: Boolean, showSkeleton: Boolean) = Unit
        override suspend fun refresh() = Unit
    }

    /**
     * The arguments are positional and must follow the view model's constructor order; unused()
     * and answering fill the slots whose results this test never asserts on.
     */
    private fun viewModel(model: UserProfileLauncherModel) = UserProfileViewModel(
        model,
        DefaultsHolder(),
        loader,
        answering { emptyFlow<Unit>() },
        UserProfileMoreEffectDelegateImpl(
            object : SessionInfoProvider { override fun isAuthorized() = true },
            object : StringProvider {
                // Fixed texts, so the confirmation dialog is found by its type, not by its
                // wording.
                override fun getFormattedString(resId: Int, vararg objects: Any) = "Block?"
                override fun getString(resId: Int) = "Block"
            },
            UserProfileMoreEffectDelegateImpl.FlowHolder(authorization, errors, needRefresh, state, MutableStateFlow(null)),
            object : BlockUserInteractor {
                // Reports success and logs "block <id>"; the last assertion expects this entry
                // right before the reload.
                override suspend fun invoke(userId: String) = Status.Success.also { calls += "block $userId" }
            },
            unused(),
            dispatchers,
        ),
        answering { emptyFlow<Any>() },
        answering { emptyFlow<Any>() },
        unused(),
        unused(),
        unused(),
        answering { null },
        answering { emptyFlow<Any>() },
        unused(),
        ProfilePreferences(app).apply { setCustomerId("u1") },
        UserProfileViewModel.FlowHolder(
            errors, authorization, needRefresh, Channel(), MutableStateFlow(false), Channel(),
            state, MutableStateFlow<ProfileAction>(ProfileAction.Idle), MutableSharedFlow(),
        ),
    )

    /**
     * Navigator handed to openProfileScreen; its contract launches an empty intent and only wraps
     * whatever result code and intent come back.
     */
    private val cityPicker = object : ResultNavigator {
        override val resultLauncher = object : ActivityResultContract<Unit, ActivityResult>() {
            override fun createIntent(context: Context, input: Unit) = Intent()
            override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
        }
    }

    /**
     * The callback gets each injection method name together with the fragment, and only
     * "injectProfile" fills fields. The expected log puts "component u2" before "inject", so the
     * component is built first.
     */
    private fun openScreen() = openProfileScreen({ UserProfileFragment.newInstance(UserProfileLauncherModel("u2")) }, calls, cityPicker) { method, fragment ->
        if (method == "injectProfile") {
            calls += "inject"
            with(fragment) {
                // Every field set here must be in place before the fragment's view uses it;
                // settings answers each feature-flag query with false.
                mediaCacheProvider = MediaCacheProvider(app)
                viewModelFactory = object : UserProfileViewModel.Factory {
                    override fun create(userProfileLauncherModel: UserProfileLauncherModel) = viewModel(userProfileLauncherModel)
                }
                dataHandler = unused()
                settings = answering<Settings2> { answering<FeatureFlags> { false } }
            }
        }
    }

    /**
     * Runs everything queued on the paused main looper; clicks need it because fragment
     * transactions and dialogs are posted rather than run at once.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * FeatureRegistry is global, so the container set up for this test is reset before the next
     * one.
     */
    @After
    fun tearDown() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    @Test
    fun anotherUsersProfileShowsItsRowsAndTheMoreMenuBlocksTheUser() {
        val fragment = openScreen()
        val binding = ProfileBinding.bind(fragment.requireView())
        // The order shows the component is made first, then injection, then the first load with
        // the own-profile flag false.
        assertEquals(listOf("component u2", "inject", "load u2 false"), calls)
        val adapter = binding.recyclerView.adapter as UserProfileAdapter
        val name = listOf<ViewItem>(ViewItem.UserName("Anna", ", 25", null, null))
        // shown gets the adapter's items and the expected list; the assertion checks what it
        // returns.
        assertEquals(name, shown({ adapter.items }, name))
        assertTrue(binding.moreButton.visibility == View.VISIBLE)
        // Hidden while the activities flow is still null.
        assertFalse(binding.activitiesButton.visibility == View.VISIBLE)

        // An activities block with unread events shows the button and its badge.
        activities.value = UserActivities(hasUnreadEvents = true)
        idle()
        // With hasUnreadEvents = true, both the button and its badge must be visible.
        assertTrue(binding.activitiesButton.visibility == View.VISIBLE && binding.activitiesBadge.visibility == View.VISIBLE)

        // More offers report and block; block asks first, and the confirmed block loads the profile again.
        binding.moreButton.performClick()
        idle()
        // The more menu is a child fragment of the profile, found under its class-name tag.
        val menu = fragment.childFragmentManager.findFragmentByTag("UserProfileMoreDialogFragment") as UserProfileMoreDialogFragment
        // Row index 1 is block, the second action after report.
        UserProfileBottomSheetMoreDialogBinding.bind(menu.requireView()).recyclerView.row(1, 2000).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The tap only opened the dialog, so no block has been sent yet.
        assertFalse(calls.any { it.startsWith("block") })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming blocks u2 and then reloads it, which leaves these two entries last.
        assertEquals(listOf("block u2", "load u2 false"), calls.takeLast(2))
    }
}
