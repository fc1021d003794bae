/*
 * Runs three settings fragments under Robolectric through openProfileScreen; each gets, in its
 * injection callback, a Provider of a view model built on fakes. The main settings load logs
 * "load" and then waits on the CompletableDeferred held in answer. So a test first sees the
 * loading state and then decides the outcome by completing that deferred with answer(), which also
 * idles the looper. Logout, restart and deactivate reach the calls log through listener fakes. The
 * switch tests tap Compose rows through their semantics click action and hold each save or change
 * on its own deferred, so the new value can be checked before a failure restores the old one.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import actions.ActionListener
import app.datahandling.DataHandler
import app.di.registry.FeatureRegistry
import app.feature.manager.UninitializedFeatureContainer
import app.documents.model.ProfileSettingsDocumentUiModel
import app.documents.model.ProfileSettingsDocumentsUiModel
import app.model.event.ProfileSettingsContent
import app.model.event.ProfileSettingsItem
import app.sympathy3.SympathyDatingModel
import javax.inject.Provider
import ui.profile.settings.UserProfileSettingsAdapter
import app.model.state.NotificationSettingsState
import app.navigation.NavigationListener
import app.router.DefaultsHolder
import app.ui.mapper.ConfigUiMapper
import app.ui.mapper.DatingUiMapper
import app.ui.mapper.InfoUiMapper
import app.ui.mapper.ScreenItemsMapper
import appinfo.Settings2
import host.answering
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import mapper.UiStateMapper
import navigation2.NavigationBlockListener
import org.junit.After
import org.junit.Before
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
import profile.UserProfileConfigurationResponse
import profile.UserProfileDatingResponse
import profile.UserProfileInfoResponse
import profile.UserProfileNotificationSettingResponse
import profile.UserProfileNotificationsResponse
import profile.UserProfileSettingsResponse
import review.data.ReviewRepository
import ru.meltenex.sunlight.navigation.ActionFromPage
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileFragmentNotificationSettingsBinding
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileNotificationSettingsInteractor
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileSettingsInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.settings.ProfileSettingDocumentsUiModelMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileDocumentsSettingsViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileNotificationSettingsViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileSettingsViewModel
import ui.labels.FeatureFlags
import databinding.ErrorViewBinding
import databinding.UserProfileFragmentDocumentsSettingsBinding
import databinding.UserProfileFragmentSettingsBinding
import host.openProfileScreen
import host.assertReadable
import host.findView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import host.composeNodes
import host.row
import host.waitFor
import host.resumeComposeDispatcher
import java.time.Duration
import user.profile.notifications.NotificationSettingsAdapter

/**
 * The settings screens over their view models, injected by the profile component of user u1: the settings list
 * (loading, the logout confirmation, a failed load and its retry, a refused dating change), the notification settings
 * and the documents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileSettingsScreenTest {
    /**
     * Log of fake calls, read in order by the assertions.
     */
    private val calls = mutableListOf<String>()
    /**
     * A completed deferred keeps its value for good, so a second load needs a new one; that is why
     * this is a var that the retry test replaces.
     */
    private var answer = CompletableDeferred<DataWrapper<UserProfileSettingsResponse>>()
    /**
     * Info, dating and configuration parts; the settings list is expected to show five rows for
     * it, with dating enabled at start.
     */
    private val settings = UserProfileSettingsResponse(
        UserProfileInfoResponse("Ann", "+70000000000", "female", "25", "Support", "mailto:help@example.org"),
        UserProfileDatingResponse("Show me in dating", true, null),
        UserProfileConfigurationResponse("App", emptyList()),
    )

    /**
     * A var because viewModel() reads it only when the Provider runs at injection, so the dating
     * test can wrap it before opening the screen. The lambda answers with an empty flow only for
     * "observeReviews", and with null otherwise.
     */
    private var reviews = answering<ReviewRepository> { if (it == "observeReviews") emptyFlow<Any>() else null }

    /**
     * Builds a new view model each time the Provider is asked.
     */
    private fun viewModel() = UserProfileSettingsViewModel(
        UserProfileSettingsViewModel.UiFlowHolder(
            MutableStateFlow(ProfileSettingsContent.LoadingContent), MutableSharedFlow(), Channel(),
        ),
        // Both optional rows (logout, deactivate) are switched on.
        ScreenItemsMapper(InfoUiMapper(), DatingUiMapper(), ConfigUiMapper(), answering<Settings2> { answering<FeatureFlags> { true } }),
        ProfileSettingDocumentsUiModelMapper(),
        ProfilePreferences(RuntimeEnvironment.getApplication()).apply { setCustomerId("u1") },
        object : UserProfileSettingsInteractor {
            // Reads the answer field at call time, logs "load", then suspends until that deferred
            // is completed.
            override suspend fun loadProfileSettings() = answer.also { calls += "load" }.await()
        },
        object : ActionListener {
            // After confirmation the logout test expects this entry and then the restart one, in
            // that order.
            override fun perform() { calls += "logout" }
        },
        reviews,
        object : NavigationBlockListener {
            override fun refresh() { calls += "restart" }
        },
        object : NavigationListener {
            // Deactivation reaches this listener and is logged as "deactivate".
            override fun onClose() { calls += "deactivate" }
        },
        DefaultsHolder(),
    )

    /**
     * Only "injectSettings" is handled; the log gains "inject" just before the view model's first
     * load.
     */
    private fun openScreen() = openProfileScreen({ UserProfileSettingsFragment.newInstance("u1") }, calls) { method, fragment ->
        if (method == "injectSettings") {
            calls += "inject"
            fragment.viewModelProvider = Provider { viewModel() }
        }
    }

    /**
     * Opens the notification screen with the given interactor and returns its view binding; the
     * view model is built in the "injectNotificationSettings" injection.
     */
    private fun openNotificationSettings(interactor: UserProfileNotificationSettingsInteractor) =
        UserProfileFragmentNotificationSettingsBinding.bind(openProfileScreen({ UserProfileNotificationSettingsFragment.newInstance("u1") }, calls) { method, fragment ->
            if (method == "injectNotificationSettings") fragment.viewModelProvider = Provider {
                UserProfileNotificationSettingsViewModel(
                    UserProfileNotificationSettingsViewModel.NotificationFlowHolder(
                        MutableStateFlow(NotificationSettingsState.Loading), MutableSharedFlow(), Channel(),
                    ),
                    interactor, UiStateMapper(), DefaultsHolder(),
                )
            }
        }.requireView())

    /**
     * Completing an already completed deferred does nothing, so each outcome needs a fresh answer.
     * Idling the main looper lets the result reach the views.
     */
    private fun answer(wrapper: DataWrapper<UserProfileSettingsResponse>) {
        answer.complete(wrapper)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The switches' rows are Compose views, whose new values need Compose's dispatcher (another class may have stopped it).
    @Before
    fun setUp() = resumeComposeDispatcher()

    /**
     * FeatureRegistry is global; resetting it keeps one test's container out of the next test.
     */
    @After
    fun tearDown() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    @Test
    fun theListLoadsUnderTheProgressBarAndLogoutAsksFirst() {
        val fragment = openScreen()
        val binding = UserProfileFragmentSettingsBinding.bind(fragment.requireView())
        assertEquals(listOf("component u1", "inject", "load"), calls)
        // The load is still suspended on answer, so only the progress bar shows.
        assertTrue(binding.progressBar.isVisible())

        answer(DataWrapper(Status.Success, settings))
        assertFalse(binding.progressBar.isVisible())
        assertTrue(binding.recyclerView.isVisible())
        // Five rows for the sample response, with dating second and logout fourth.
        assertEquals(5, binding.recyclerView.adapter!!.itemCount)

        // The logout row (the fourth) asks before it logs out and restarts the app.
        binding.recyclerView.measureAndLayout()
        // View holders exist only after layout, which is why the list is measured and laid out
        // just before.
        val logout = binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView as DatingButtonView
        // The button's click handler is called directly, with the button itself as the view.
        logout.onClick(logout)
        shadowOf(Looper.getMainLooper()).idle()
        // The tap only opened the confirmation dialog.
        assertFalse("logout" in calls)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming runs the logout listener and then the restart one.
        assertEquals(listOf("logout", "restart"), calls.takeLast(2))
    }

    @Test
    fun aFailedLoadShowsTheErrorViewWhoseButtonLoadsAgain() {
        val fragment = openScreen()
        val binding = UserProfileFragmentSettingsBinding.bind(fragment.requireView())
        // An error status with no data and the message "down".
        answer(DataWrapper(Status.Error(null, "down")))
        // Only the error layout shows; progress and list are hidden.
        assertTrue(binding.layoutError.isVisible())
        assertFalse(binding.progressBar.isVisible())
        assertFalse(binding.recyclerView.isVisible())

        // A new deferred before the retry: the old one already holds the error and would end the
        // second load at once.
        answer = CompletableDeferred()
        // The error layout's first child holds the retry button.
        ErrorViewBinding.bind(binding.layoutError.getChildAt(0)).button.performClick()
        answer(DataWrapper(Status.Success, settings))
        // The button started a second load, which received the success answer.
        assertEquals(2, calls.count { it == "load" })
        assertFalse(binding.layoutError.isVisible())
        assertTrue(binding.recyclerView.isVisible())
    }

    @Test
    fun notificationSettingsShowTheErrorViewOnAFailedLoadAndItsButtonLoadsTheList() {
        // Read on every load call, so changing it before the retry decides the second result.
        var load = DataWrapper<UserProfileNotificationsResponse>(Status.Error(null, "down"))
        val interactor = object : UserProfileNotificationSettingsInteractor {
            override suspend fun loadNotificationSettings() = load
            // Saving always succeeds here; only the load can fail.
            override suspend fun saveNotificationSettings(notificationId: String, isSelected: Boolean) = DataWrapper<Unit>(Status.Success)
        }
        val binding = openNotificationSettings(interactor)
        assertTrue(binding.layoutError.isVisible())
        // The failed load leaves the progress layout hidden as well.
        assertFalse(binding.layoutProgress.isVisible())

        // Two settings, one on and one off, under the header text.
        load = DataWrapper(Status.Success, UserProfileNotificationsResponse("Tell me about", listOf(
            UserProfileNotificationSettingResponse("likes", "Likes", "", true),
            UserProfileNotificationSettingResponse("chats", "Messages", "", false),
        )))
        ErrorViewBinding.bind(binding.layoutError.getChildAt(0)).button.performClick()
        // Idling lets the reloaded list reach the views.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.layoutError.isVisible())
        assertEquals("Tell me about", binding.descriptionTextView.text.toString())
        // One row for each setting.
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        // the rows' titles read on the screen's black
        assertReadable(findView(binding.recyclerView) { it is TextView && it.text.toString() == "Likes" } as TextView)
    }

    @Test
    fun aNotificationSwitchWhoseSaveFailedIsOffAgainSoItsNextTapSavesOnAgain() {
        // Each save logs "id=value" in call order.
        val saves = mutableListOf<String>()
        // A var so each save can be held on a fresh deferred.
        var save = CompletableDeferred<DataWrapper<Unit>>()
        val binding = openNotificationSettings(object : UserProfileNotificationSettingsInteractor {
            // A single setting, likes, off at start.
            override suspend fun loadNotificationSettings() = DataWrapper(Status.Success, UserProfileNotificationsResponse("Tell me about",
                listOf(UserProfileNotificationSettingResponse("likes", "Likes", "", false))))
            override suspend fun saveNotificationSettings(notificationId: String, isSelected: Boolean) =
                save.also { saves += "$notificationId=$isSelected" }.await()
        })
        // The adapter's items carry each row's current value.
        val adapter = binding.recyclerView.adapter as NotificationSettingsAdapter
        // the row shown again with the switch's value once the list has it, and the switch drawn
        fun shownWith(selected: Boolean) {
            waitFor { adapter.items.single().isSelected == selected }
            assertEquals(selected, adapter.items.single().isSelected)
            binding.recyclerView.row(0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Finds the first Compose node with a click action in row 0 and runs that action, as a tap
        // would.
        fun tapSwitch() = composeNodes(binding.recyclerView.row(0)).first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        tapSwitch()
        // The switch reads on while the save still waits.
        shownWith(true)
        save.complete(DataWrapper(Status.Error(null, "down")))
        // The failed save puts the value back to off.
        shownWith(false)
        // the switch shows off again, so a tap turns it on (it kept "on" and saved off)
        save = CompletableDeferred()
        tapSwitch()
        // Both saves sent true; had the failure left the switch on, the second tap would have sent
        // likes=false.
        assertEquals(listOf("likes=true", "likes=true"), saves)
    }

    @Test
    fun aDatingSwitchWhoseChangeWasRefusedIsOnAgainSoItsNextTapTurnsItOffAgain() {
        val changes = mutableListOf<String>()
        var change = CompletableDeferred<DataWrapper<SympathyDatingModel>>()
        // The stub stays as the delegate for every call not overridden below.
        val none = reviews
        // Per this test's assertions, turning dating off goes through loadReviews and turning it
        // on through loadReviewSummary; each logs its label, then waits on change.
        reviews = object : ReviewRepository by none {
            override suspend fun loadReviews(customerId: String) = change.also { changes += "off" }.await()
            override suspend fun loadReviewSummary(customerId: String) = change.also { changes += "on" }.await()
        }
        // Opened after reviews is reassigned, so the view model gets the wrapper.
        val binding = UserProfileFragmentSettingsBinding.bind(openScreen().requireView())
        answer(DataWrapper(Status.Success, settings))
        // Dating is the item at index 1, enabled at start by the sample response.
        val adapter = binding.recyclerView.adapter as UserProfileSettingsAdapter
        // the dating row (the second) shown again with the switch's value once the list has it, and the switch drawn
        fun shownWith(enabled: Boolean) {
            waitFor { (adapter.items[1] as ProfileSettingsItem.Dating).isEnabled == enabled }
            assertEquals(enabled, (adapter.items[1] as ProfileSettingsItem.Dating).isEnabled)
            binding.recyclerView.row(1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fun tapSwitch() = composeNodes(binding.recyclerView.row(1)).first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        tapSwitch()
        // Off while the change still waits.
        shownWith(false)
        change.complete(DataWrapper(Status.Error(null, "down")))
        // The refused change puts the switch back on.
        shownWith(true)
        // the switch shows on again, so a tap turns it off (it kept "off" and turned on)
        change = CompletableDeferred()
        tapSwitch()
        // Two "off" entries: the second tap turned it off again rather than on.
        assertEquals(listOf("off", "off"), changes)
    }

    @Test
    fun aTappedDocumentGoesToTheLinkHandler() {
        val handled = mutableListOf<NavigationData>()
        // Two browser documents; the handler should receive the second one's data unchanged.
        val terms = ViewData(ViewType.BROWSER, "https://example.org/terms", "Terms")
        val privacy = ViewData(ViewType.BROWSER, "https://example.org/privacy", "Privacy")
        val documents = ProfileSettingsDocumentsUiModel(listOf(
            ProfileSettingsDocumentUiModel("Terms", terms), ProfileSettingsDocumentUiModel("Privacy", privacy),
        ))
        // The documents are passed in through newInstance; only "injectDocumentsSettings" sets the
        // handler and the view model.
        val fragment = openProfileScreen({ UserProfileDocumentsSettingsFragment.newInstance("u1", documents) }, calls) { method, fragment ->
            if (method == "injectDocumentsSettings") {
                fragment.navigationHandler = object : DataHandler {
                    override fun handleData(activity: FragmentActivity, navigationData: NavigationData,
                                            sourceBlock: SunlightAnalyticBlock, actionFromPage: ActionFromPage?) {
                        // Records each navigation data the screen hands over.
                        handled += navigationData
                    }
                }
                fragment.viewModelProvider = Provider {
                    UserProfileDocumentsSettingsViewModel(
                        UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder(MutableSharedFlow()), DefaultsHolder(),
                    )
                }
            }
        }
        val recycler = UserProfileFragmentDocumentsSettingsBinding.bind(fragment.requireView()).recyclerView
        // Layout first, so the view holder at position 1 exists.
        recycler.measureAndLayout()
        assertEquals(2, recycler.adapter!!.itemCount)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the tapped second document reaches the handler.
        assertEquals(listOf<NavigationData>(privacy), handled)
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
     */
    private fun View.isVisible() = visibility == View.VISIBLE

    /**
     * Exact specs give the list a fixed 1080 by 4000 pixel size, so it lays out rows without a
     * window; the positions the tests read must fall inside that height.
     */
    private fun RecyclerView.measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }
}
