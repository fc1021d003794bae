/*
 * Shows one user's profile settings as a list and reacts to a view model that emits screen states
 * and one-off events. The user id comes from the arguments and is used to fetch a feature API. In
 * onAttached that API injects the view model provider, and the adapter is built from the view
 * model so rows report to it directly. Setup in onViewCreated wires insets, swipe refresh, toolbar
 * and list before observers start, and collection runs only while the view is started. States
 * switch which of the list, progress bar and error layout is visible, while events open dialogs or
 * a mail chooser, or call back into the view model.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import ui.profile.settings.UserProfileSettingsAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.cyrono.RenreRelLoadingState
import app.dialog2.showRetryDialog
import app.resource.removeErrorView
import app.resource.showError
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.UserProfileFragmentSettingsBinding
import dev.chrisbanes.insetter.applyInsetter
import app.userprofile.di.UserProfileComponent2 as UserProfileInternalApi
import dialogs.showAlertDialog
import userprofile.api.UserProfileApi
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch
import app.model.event.ProfileSettingsItem
import app.model.event.ProfileSettingsEvent as ProfileSettingsUiEvent
import app.model.event.ProfileSettingsContent as ProfileSettingsUiState
import res.R
import profileevents.ChangeEventNames
import ru.meltenex.sunlight.extensions.nullIfEmpty
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileSettingsViewModel

class UserProfileSettingsFragment : BaseFragment(R.layout.user_profile__fragment_settings) {
    val binding by viewBinding(UserProfileFragmentSettingsBinding::bind)

    /**
     * Filled by injectSettings in onAttached, and it must be set before the view model is first
     * read, since that read calls get() on it.
     */
    @Inject
    internal lateinit var viewModelProvider: javax.inject.Provider<UserProfileSettingsViewModel>

    /**
     * Built through the injected provider on first access, which happens through the adapter or
     * the observers.
     */
    private val viewModel by viewModelFactory<UserProfileSettingsViewModel> { viewModelProvider.get() }
    /**
     * Read on first access; requireArguments throws if the fragment was created without arguments,
     * so instances should come from newInstance.
     */
    private val userId: String by lazy { requireArguments().getStringOrThrow(USER_ID_ARG) }
    /**
     * Created once per fragment instance and kept across view recreation; setupRecyclerView
     * attaches it to each new RecyclerView.
     */
    private val adapter by lazy { UserProfileSettingsAdapter(viewModel) }
    /**
     * The `as` cast throws ClassCastException if the returned API is not the internal component
     * type.
     */
    private val internalApi by lazy {
        getFeatureApi(UserProfileApi::class.java, userId) as UserProfileInternalApi
    }
    /**
     * Created lazily without locking; it holds the delayed refresh stops so onStop can cancel them
     * in one call.
     */
    private val mainHandler by lazy(NONE) { Handler(Looper.getMainLooper()) }

    override fun onAttached() {
        internalApi.injectSettings(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hides the bottom bar while this screen is attached; onDetach shows it again.
        setBottomBarHidden(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        setupSwipeRefresh()
        setupToolbar()
        setupRecyclerView()
        initObservers()
    }

    override fun onStop() {
        // Drops any pending delayed stopRefresh before clearing the spinner directly, so no queued
        // callback runs after the fragment has stopped.
        mainHandler.removeCallbacksAndMessages(null)
        stopRefresh()
        super.onStop()
    }

    override fun onDetach() {
        setBottomBarHidden(false)
        super.onDetach()
    }

    /**
     * Only has an effect when the host activity implements RenreRelLoadingState; otherwise the
     * safe cast yields null and nothing happens.
     */
    private fun setBottomBarHidden(hide: Boolean) {
        (activity as? RenreRelLoadingState)?.loadingLiveData?.value = hide
    }

    private fun stopRefresh() {
        binding.layoutSwipeRefresh.isRefreshing = false
    }

    private fun setupInsets() {
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }

        binding.layoutSwipeRefresh.applyInsetter {
            type(navigationBars = true) {
                margin(bottom = true)
            }
        }
    }

    private fun initObservers() {
        with(viewModel) {
            // Each time the view reaches STARTED both flows are collected again, in two coroutines
            // so neither blocks the other.
            repeatOnStarted {
                launch { uiState.collect(::handleUiState) }
                launch { uiEvents.collect(::handleUiEvent) }
            }
        }
    }

    private fun handleUiState(state: ProfileSettingsUiState) {
        when (state) {
            is ProfileSettingsUiState.Data -> showData(state.items)
            // The view model's placeholders: ErrorContent for a reload over a shown list,
            // LoadingContent for a first load, EmptyContent for a failed load.
            ProfileSettingsUiState.ErrorContent -> stopRefreshingDelayed()
            ProfileSettingsUiState.LoadingContent -> showLoading()
            ProfileSettingsUiState.EmptyContent -> showError()
        }
    }

    private fun handleUiEvent(event: ProfileSettingsUiEvent) {
        when (event) {
            // The notification settings row sends CloseScreen, the logout row DismissDialog.
            is ProfileSettingsUiEvent.CloseScreen -> viewModel.openNotificationSettings()
            is ProfileSettingsUiEvent.DismissDialog -> showLogoutAlertDialog()
            is ProfileSettingsUiEvent.OpenErrorDialog -> showError(event.errorMessage)
            is ProfileSettingsUiEvent.SendSupportMail -> openMailClient(event.mailToUrl)
            is ProfileSettingsUiEvent.NavigateToDocuments -> viewModel.openDocuments(event.model)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            // A freshly inflated view has no adapter, so the kept instance is attached here on
            // every view creation.
            if (adapter == null) {
                adapter = this@UserProfileSettingsFragment.adapter
            }
            // Fails if a different adapter is already attached
            adapter as UserProfileSettingsAdapter
        }
    }

    private fun setupSwipeRefresh() {
        binding.layoutSwipeRefresh.run {
            // Pulling down asks the view model to reload; the spinner is cleared later by
            // stopRefresh.
            setOnRefreshListener { viewModel.loadData() }
            setColorSchemeResources(R.color.black)
            isEnabled = true
        }
    }

    private fun setupToolbar() {
        binding.titleTextView.text = requireContext().getString(R.string.user_profile__settings)

        binding.backImageView.setOnClickListener {
            viewModel.goBack()
        }
    }

    // Posts an empty result under this user's settings key, then reloads
    private fun backPress() {
        // The request key is built from userId, so only listeners for this user receive the empty
        // bundle.
        setFragmentResult(ChangeEventNames.settingsChangedEvent(userId), bundleOf())
        viewModel.loadData()
    }

    /**
     * When nullIfEmpty returns null for the message, the common error text is shown instead; the
     * retry action reloads the data.
     */
    private fun showError(message: String) {
        requireContext().showRetryDialog(
            getString(R.string.error_dialog_title),
            {
                viewModel.loadData()
            },
            message.nullIfEmpty()
                ?: getString(R.string.user_profile__common_error_message),
        )
    }

    private fun showLogoutAlertDialog() {
        // show() returns the created dialog, and its buttons can only be fetched after it is
        // shown, so the tint step must come afterwards.
        val dialog = requireContext().showAlertDialog(
            title = getString(R.string.user_profile__settings_logout_alert_title),
            message = getString(R.string.user_profile__settings_logout_alert_message),
            cancelable = true,
            buttons = arrayOf(
                getString(R.string.user_profile__settings_logout_alert_cancel) to {},
                getString(R.string.user_profile__settings_logout_alert_accept) to {
                    viewModel.logout()
                },
            )
        ).show()
        // Only the accept (positive) button is restyled with the secondary button selector, and
        // the selector is resolved against the activity theme.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).backgroundTintList = resources.getColorStateList(
            R.color.selector_secondary_button_colors,
            requireActivity().theme
        )
    }

    private fun openMailClient(url: String) {
        // ACTION_SENDTO uses the given URL as the data URI, and the chooser lets the user pick the
        // mail app each time.
        Intent(
            Intent.ACTION_SENDTO, Uri.parse(url)
        ).also {
            startActivity(
                Intent.createChooser(
                    it,
                    getString(R.string.user_profile__settings_support_email_choose_app),
                )
            )
        }
    }

    private fun showData(items: List<ProfileSettingsItem>) {
        // Replacing the adapter's items updates the list before it is made visible.
        adapter.items = items

        updateVisibility(data = true)
    }

    private fun showLoading() {
        updateVisibility(loading = true)
    }

    private fun showError() {
        updateVisibility(error = true)
    }

    private fun stopRefreshingDelayed() {
        // During a reload over the list (ErrorContent) the list stays visible and the swipe
        // spinner ends 500 ms later, rather than switching to the progress bar.
        mainHandler.postDelayed({ stopRefresh() }, 500)
    }

    /**
     * Each caller in this class sets one flag, so exactly one view is shown. For example,
     * showLoading gives a hidden list, a visible progress bar, and an error layout that is hidden
     * with its error view removed.
     */
    private fun updateVisibility(data: Boolean = false, loading: Boolean = false, error: Boolean = false) = with(binding) {
        recyclerView.isVisible = data
        progressBar.isVisible = loading
        layoutError.isVisible = error

        if (error) {
            // The error layout's refresh action reloads data through the same loadData used by
            // swipe refresh and the retry dialog.
            layoutError.showError(refreshAction = {
                viewModel.loadData()
            })
        } else {
            layoutError.removeErrorView()
        }
    }

    companion object {
        private const val USER_ID_ARG = "USER_ID_ARG"

        /**
         * Stores the id under USER_ID_ARG, which is the key the userId property reads back.
         */
        fun newInstance(userId: String): UserProfileSettingsFragment {
            return UserProfileSettingsFragment().apply {
                arguments = bundleOf(USER_ID_ARG to userId)
            }
        }
    }
}
