/*
 * Shows a user's notification settings as a list and forwards list actions and retries to the view
 * model. The user id comes from the fragment arguments and selects the feature component, which
 * injects the view model provider in onAttached, so injection must happen before the view model is
 * first used. While the view is at least STARTED, state and one-off events from the view model are
 * collected. Each state switches the loading and error layouts, and only a content state fills the
 * description and the adapter.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog2.showRetryDialog
import app.resource.removeErrorView
import app.resource.showError
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import userprofile.api.UserProfileApi
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import res.R
import ru.meltenex.sunlight.extensions.getDrawable
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.nullIfNullOrEmpty
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileFragmentNotificationSettingsBinding
import app.userprofile.di.UserProfileComponent2 as UserProfileInternalApi
import user.profile.notifications.NotificationSettingsAdapter as UserProfileNotificationSettingsAdapter
import app.model.state.DialogEffect as ProfileNotificationSettingsUiEvent
import app.model.state.NotificationSettingsState as ProfileNotificationSettingsUiState
import ui.views.addDivider
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileNotificationSettingsViewModel

class UserProfileNotificationSettingsFragment :
    BaseFragment(layoutId = R.layout.user_profile__fragment_notification_settings) {

    /* ------------------------------ MVVM ------------------------------ */

    @Inject
    lateinit var viewModelProvider: Provider<UserProfileNotificationSettingsViewModel>

    /**
     * Built from the injected provider, so the first access must come after onAttached has run
     * injection.
     */
    private val viewModel: UserProfileNotificationSettingsViewModel by viewModelFactory {
        viewModelProvider.get()
    }

    /* ------------------------------ META ------------------------------ */

    private val userProfileComponent: UserProfileInternalApi by lazy {
        // Resolved once per fragment from the feature API for this userId; the cast throws if the
        // returned object is not that component type.
        getFeatureApi(
            UserProfileApi::class.java,
            userId
        ) as UserProfileInternalApi
    }

    /* ------------------------------ UI ------------------------------ */

    val binding by viewBinding(UserProfileFragmentNotificationSettingsBinding::bind)

    /**
     * Read lazily from the arguments, and requireArguments throws when none were set, so instances
     * should come from newInstance.
     */
    private val userId: String by lazy { requireArguments().getStringOrThrow(USER_ID_ARG) }

    /**
     * The view model is the listener, so item actions go straight to it; the adapter is scoped to
     * the fragment and outlives each view.
     */
    private val notificationsAdapter by lazy {
        UserProfileNotificationSettingsAdapter(
            listener = viewModel
        )
    }

    companion object {
        private const val USER_ID_ARG = "USER_ID_ARG"

        fun newInstance(bloggerId: String): UserProfileNotificationSettingsFragment {
            return UserProfileNotificationSettingsFragment().apply {
                // The id given here is what userId later reads back under USER_ID_ARG.
                arguments = bundleOf(USER_ID_ARG to bloggerId)
            }
        }
    }

    /* ------------------------------ LIFECYCLE ------------------------------ */

    override fun onAttached() {
        // The lazy component is first built here, so userId is first read here as well.
        userProfileComponent.injectNotificationSettings(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        setupInsets()
        setupViews()
        setupRecyclerView()
        // Observers start last because handleUiState writes to the binding and the adapter set up
        // above.
        initObservers()
    }

    override fun onDestroyView() {
        // The fragment-scoped adapter would otherwise stay attached to the destroyed view's
        // RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupInsets() {
        binding.toolbar.applyInsetter {
            type(false, false, true) {
                padding(false, true)
            }
        }
        binding.layoutProgress.applyInsetter {
            type(false, false, true) {
                padding(false, true)
            }
        }
    }

    private fun setupViews() {
        binding.backImageView.setOnClickListener {
            viewModel.goBack()
        }
        binding.titleTextView.setText(R.string.user_profile__notification_settings_title)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // A new view's RecyclerView starts without an adapter, so the divider and adapter are
            // attached once per view and not stacked on repeat calls.
            if (adapter == null) {
                requireContext().getDrawable(R.drawable.user_profile__list_item_divider)
                    ?.run {
                        addDivider(
                            dividerDrawable = this
                        )
                    }
                adapter = notificationsAdapter
            }
            // Fails if the attached adapter is missing or of another type
            val settingsAdapter = adapter as UserProfileNotificationSettingsAdapter
        }
    }

    /* ------------------------------ OBSERVERS ------------------------------ */

    private fun initObservers() {
        val viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both collectors run side by side; they are cancelled when the view drops below
                // STARTED and relaunched when it returns.
                launch { viewModel.uiState.collect(::handleUiState) }
                launch { viewModel.uiEvents.collect(::handleUiEvent) }
            }
        }
    }

    /* ------------------------------ EVENT HANDLERS ------------------------------ */

    internal fun handleUiState(uiState: ProfileNotificationSettingsUiState) {
        // Every state sets both visibilities, so Loading shows progress and hides the error, while
        // Empty shows the error and hides progress.
        showLoading(uiState is ProfileNotificationSettingsUiState.Loading)
        showErrorState(uiState is ProfileNotificationSettingsUiState.Empty)

        // States other than SettingsContent leave the previous description and items in place.
        if (uiState !is ProfileNotificationSettingsUiState.SettingsContent) return

        binding.descriptionTextView.text = uiState.description
        notificationsAdapter.items = uiState.items
    }

    internal fun handleUiEvent(event: ProfileNotificationSettingsUiEvent) {
        when (event) {
            is ProfileNotificationSettingsUiEvent.ShowErrorDialog -> showErrorDialog(event.message)
        }
    }

    /* ------------------------------ HELPER METHODS ------------------------------ */

    private fun showLoading(isLoading: Boolean) {
        binding.layoutProgress.isVisible = isLoading
    }

    private fun showErrorState(isError: Boolean) {
        binding.layoutError.isVisible = isError
        if (isError) {
            // The error layout's retry action calls the same view model method as the dialog's
            // retry.
            binding.layoutError.showError { viewModel.runAndClearRetry() }
        } else {
            binding.layoutError.removeErrorView()
        }
    }

    private fun showErrorDialog(errorMessage: String?) {
        requireContext().showRetryDialog(
            getString(R.string.error_dialog_title),
            { viewModel.runAndClearRetry() },
            errorMessage.nullIfNullOrEmpty()
                ?: getString(R.string.error_dialog__retry_message)
        )
    }

}
