/*
 * Shows the auth screen's loading and error states from the view model's status flow. Once the
 * status reaches Success, it launches the onboarding contract. The onboarding result code decides
 * how the host AuthActivity finishes: 100 means success, 200 means cancel, and other codes are
 * ignored. Dependencies are injected in onAttached through the resolved component, and this must
 * happen before viewModel is first read, since its factory calls viewModelProvider.
 */
package ru.meltenex.sunlight.auth_impl.authorization.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.contract.RouterProvider
import app.ui.binding5.ProgressLayoutBinding
import app.onboarding.di.AuthOnboardingComponent
import emptystate.removeEmptyView
import emptystate.showNoInternetView
import javax.inject.Inject
import javax.inject.Provider
import app.livedata.ViewModelFactory
import app.onboarding.contract.OnboardingContract
import app.resources11.LayoutIds
import ru.meltenex.sunlight.auth_impl.authorization.presentation.viewmodel.AuthViewModel
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.network.model.Status
import app.ui.screens.BaseFragment

class AuthFragment : BaseFragment(LayoutIds.fragment_authorization) {

    @Inject
    lateinit var viewModelProvider: Provider<AuthViewModel>

    private val binding by viewBinding(ProgressLayoutBinding::bind)

    /**
     * Scoped to this fragment. The factory asks the injected Provider for an AuthViewModel only
     * when the view model is first created.
     */
    private val viewModel: AuthViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            ViewModelFactory { viewModelProvider.get() }
        }
    )

    private val featureApi by lazy { resolveFeatureApi() }

    /**
     * Registered at construction, because the Activity Result API requires registration before the
     * fragment is started.
     */
    private val resultLauncher = registerForActivityResult(OnboardingContract()) { result ->
        when (result.resultCode) {
            // The safe cast turns both branches into no-ops when the fragment is hosted outside
            // AuthActivity.
            100 -> (activity as? AuthActivity)?.finishWithSuccess()
            200 -> (activity as? AuthActivity)?.finishWithCancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            observeData()
        }
    }

    private fun observeData() {
        // Collection runs only while the lifecycle is at least STARTED and is suspended otherwise.
        lifecycleScope.launchWhenStarted {
            viewModel.status.collect { renderScreenState(it) }
        }
    }

    private fun renderScreenState(status: Status) {
        when (status) {
            is Status.Error -> {
                showLoading(false)
                // Hides progress and shows the no-internet view in the container; its retry action
                // reloads through the view model.
                binding.container.showNoInternetView(-1) { viewModel.loadContent() }
            }

            Status.Loading -> {
                // Clears any earlier error view before showing progress.
                binding.container.removeEmptyView()
                showLoading(true)
            }

            // Every Success emission launches onboarding again.
            Status.Success -> resultLauncher.launch(Unit)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        // Animates the progress bar's visibility change within the container.
        TransitionManager.beginDelayedTransition(binding.container)
        binding.progressBar.setVisibleOrGone(isLoading)
    }

    override fun onAttached() {
        featureApi.injectAuthFragment(this)
    }

    /**
     * @return dagger component linked with this fragment, which can inject stuff
     * into this fragment
     * */
    private fun resolveFeatureApi() = getFeatureService(RouterProvider::class.java) as AuthOnboardingComponent
}
