/*
 * Drives the profile settings screen: it loads the settings through the interactor, maps them into
 * a list of items and publishes that list as state, while clicks become one-off events or router
 * calls. State and events live in the flows of the UiFlowHolder passed in, so any other holder of
 * that object sees the same values. The dating switch changes its row at once and then asks the
 * review repository for the server's model, and a stream from that repository keeps the row up to
 * date. Stream values only change the screen once a Data state exists, so the first load must
 * succeed before they have any effect.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationListener
import app.documents.model.ProfileSettingsDocumentsUiModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ui.profile.settings.UserProfileSettingsListener
import actions.ActionListener
import app.ui.mapper.ScreenItemsMapper
import app.model.event.ProfileSettingsContent
import app.model.event.ProfileSettingsEvent
import app.model.event.ProfileSettingsItem
import app.router.DefaultsHolder
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import app.sympathy3.SympathyDatingModel
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileSettingsInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.settings.ProfileSettingDocumentsUiModelMapper
import userprofile.UserProfileScreens
import navigation2.NavigationBlockListener
import review.data.ReviewRepository

internal class UserProfileSettingsViewModel(
    private val flowHolder: UiFlowHolder,
    private val listFactory: ScreenItemsMapper,
    private val documentsUiModelMapper: ProfileSettingDocumentsUiModelMapper,
    private val profilePreferences: ProfilePreferences,
    private val settingsInteractor: UserProfileSettingsInteractor,
    private val logoutInteractor: ActionListener,
    private val sympathyInteractor: ReviewRepository,
    private val splashLauncher: NavigationBlockListener,
    private val deactivateAccountLauncher: NavigationListener,
    private val router: DefaultsHolder,
) : ViewModel(), UserProfileSettingsListener {

    /**
     * Read lazily, so customerId is taken on first use by navigation or the switch, not when the
     * view model is built.
     */
    private val pages by lazy { profilePreferences.customerId }
    /**
     * Coroutines launched with this handler log their exceptions under the class's simple name
     * instead of passing them on to the thread's uncaught-exception handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.logException(UserProfileSettingsViewModel::class.simpleName, exception)
    }

    val uiEvents = flowHolder.mutableUiEventFlow.asSharedFlow()
    val uiState = flowHolder.mutableUiStateFlow.asStateFlow()
    /**
     * receiveAsFlow splits the channel's elements among collectors, so each element reaches only
     * one of them.
     */
    val refreshEvents = flowHolder.refreshChannel.receiveAsFlow()

    /**
     * The load starts before the subscription, and until the load succeeds any values from the
     * stream are dropped by changeDatingUiModel.
     */
    init {
        loadData()

        subscribeSympathyDatingState()
    }

    private fun changeDatingUiModel(data: SympathyDatingModel) {
        // If the state is not Data, for example while loading, the value is discarded rather than
        // kept for later.
        val state = uiState.value as? ProfileSettingsContent.Data ?: return

        flowHolder.mutableUiStateFlow.value = state.copy(
            items = with(ProfileSettingsItem) { state.items.applyData(data) }
        )
    }

    // The dating row takes the switch's value at once, as the notification settings' rows do.
    private fun setDatingEnabled(isEnabled: Boolean) {
        val state = uiState.value as? ProfileSettingsContent.Data ?: return
        // Only Dating items are copied and all other items stay the same objects; if the new value
        // equals the old one, the StateFlow does not emit again.
        flowHolder.mutableUiStateFlow.value = state.copy(items = state.items.map { if (it is ProfileSettingsItem.Dating) it.copy(isEnabled = isEnabled) else it })
    }

    private fun setPlaceholderState() {
        // A reload started while data is on screen sends ErrorContent, which the screen shows as a
        // refresh over the list; only a first load, or one from a non-data state, sends
        // LoadingContent, the progress bar.
        flowHolder.mutableUiStateFlow.value = if (uiState.value is ProfileSettingsContent.Data) {
            ProfileSettingsContent.ErrorContent
        } else {
            ProfileSettingsContent.LoadingContent
        }
    }

    private fun loadScreenData() {
        // The placeholder is set at once, before the request runs, so the screen leaves Data even
        // when the request later fails.
        setPlaceholderState()

        viewModelScope.launch(exceptionHandler) {
            val wrapper = settingsInteractor.loadProfileSettings()

            // A Success with null data matches neither branch, so the placeholder set above stays
            // on screen, as it does for any status that is neither Success nor Error.
            if (wrapper.data != null && wrapper.status is Status.Success) {
                flowHolder.mutableUiStateFlow.value = ProfileSettingsContent.Data(
                    items = listFactory.buildScreenItems(wrapper.data)
                )
            }

            // On Error the whole list is replaced by EmptyContent, even if data was shown before
            // the reload.
            if (wrapper.status is Status.Error) {
                flowHolder.mutableUiStateFlow.value = ProfileSettingsContent.EmptyContent
            }
        }
    }

    private fun modifyUiEvent(event: ProfileSettingsEvent) {
        // The emit is launched because a shared flow can suspend when its buffer is full; whether
        // an event is kept when nobody collects depends on how the holder's flow was built.
        viewModelScope.launch(exceptionHandler) {
            flowHolder.mutableUiEventFlow.emit(event)
        }
    }

    private fun subscribeSympathyDatingState() {
        // Collection lasts as long as viewModelScope and stops when the view model is cleared.
        viewModelScope.launch {
            sympathyInteractor.observeReviews()
                .onEach { changeDatingUiModel(it) }
                .collect()
        }
    }

    /**
     * Public so that the screen can start a reload or a retry.
     */
    fun loadData() {
        loadScreenData()
    }

    //region implemented interfaces
    override fun onMailToClicked(mailToUrl: String) {
        modifyUiEvent(ProfileSettingsEvent.SendSupportMail(mailToUrl))
    }

    override fun onItemClicked(id: String, viewData: ViewData?) {

        if (id == "documents") {
            // If the mapper returns null, no event is sent and the click has no effect.
            val uiModel = documentsUiModelMapper.map(viewData) ?: return

            modifyUiEvent(ProfileSettingsEvent.NavigateToDocuments(uiModel))
        }
        else if (id == "notification_settings") {
            modifyUiEvent(ProfileSettingsEvent.CloseScreen)
        }
    }

    override fun onSwitchChanged(isChecked: Boolean) {
        // The row changes before the request, so the switch reacts even while the call is still
        // running.
        setDatingEnabled(isChecked)
        viewModelScope.launch(exceptionHandler) {
            // Unchecked calls loadReviews and checked calls loadReviewSummary, both with pages as
            // the argument.
            val wrapper = if (!isChecked) {
                sympathyInteractor.loadReviews(pages)
            }
            else {
                sympathyInteractor.loadReviewSummary(pages)
            }

            if (wrapper.data != null && wrapper.status is Status.Success) {
                changeDatingUiModel(wrapper.data)
                // The result is sent only after a successful change, never when the request fails.
                router.sendResult("VIDEO_REVIEWS_TAB_UPDATE", Unit)
            }

            if (wrapper.status is Status.Error) {
                // The row is set back, so the switch shows the value that the server kept.
                setDatingEnabled(!isChecked)
                modifyUiEvent(ProfileSettingsEvent.OpenErrorDialog(wrapper.status.message ?: ""))
            }
        }
    }

    override fun onResetClicked() {
        modifyUiEvent(ProfileSettingsEvent.DismissDialog)
    }

    override fun onRefreshRequested() {
        deactivateAccountLauncher.onClose()
    }
    //endregion

    //region public
    fun openDocuments(model: ProfileSettingsDocumentsUiModel) {
        router.navigateTo(
            UserProfileScreens.profileScreenWithModel(
                pages,
                model
            )
        )
    }

    fun openNotificationSettings() {
        router.navigateTo(UserProfileScreens.notificationSettingsScreen(pages))
    }

    fun goBack() {
        router.goBack()
    }

    fun logout() {
        // The logout action runs before the splash refresh.
        logoutInteractor.perform()
        splashLauncher.refresh()
    }
    //endregion

    class UiFlowHolder(
        val mutableUiStateFlow: MutableStateFlow<ProfileSettingsContent>,
        val mutableUiEventFlow: MutableSharedFlow<ProfileSettingsEvent>,
        val refreshChannel: Channel<Unit>,
    )

    private companion object
}
