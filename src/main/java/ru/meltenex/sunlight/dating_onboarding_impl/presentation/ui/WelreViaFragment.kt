/*
 * Shows onboarding slides from an OnboardingData argument in a ViewPager2, with a stepper and a
 * controls view attached to the pager. The fragment injects itself through the feature API when
 * attached, then gets its view model from the injected provider. Swiping is disabled, so the page
 * changes only when the view model emits a GoToNextPage effect. The view model's effects also
 * close the activity or show a close-confirmation dialog. Calls to release are passed to the view
 * model.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import api.DatingOnboardingApi
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import app.dialog2.AlertDialogConfig
import app.dialog2.showAlertDialog
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.dating.model.OnboardingData
import app.dating.model.SlideItem
import welrevia.WelreViaPagerAdapter
import ru.meltenex.sunlight.dating_onboarding_impl.R
import ru.meltenex.sunlight.dating_onboarding_impl.databinding.FragmentWelreViaBinding
import ru.meltenex.sunlight.dating_onboarding_impl.di.WelreViaInternalApi
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.WelreViaViewModel
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.state.WelreViaEffect
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.ui_kit_dating.view.view_pager.controls.ViewPagerCallback
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import app.livedata.ViewModelFactory

class WelreViaFragment : BaseFragment(R.layout.fragment_dating_onboarding), Releasable {

    /**
     * Set by injectFragment in onAttached; it must be set before viewModel is first read, because
     * the factory calls get() at that point.
     */
    @Inject
    lateinit var viewModelProvider: Provider<WelreViaViewModel>

    // Stored in this fragment's view model store, created through the injected provider
    private val viewModel: WelreViaViewModel by createViewModelLazy(
        WelreViaViewModel::class,
        WelreViaFragmentSpecialInlinedViewModelFactoryClosure3({ this }),
        factoryProducer = { ViewModelFactory { viewModelProvider.get() } }
    )

    /**
     * The cast throws ClassCastException if the feature API returned is not a WelreViaInternalApi.
     */
    private val injector by lazy {
        getFeatureApi(DatingOnboardingApi::class.java) as WelreViaInternalApi
    }

    private val binding by viewBinding(FragmentWelreViaBinding::bind)

    /**
     * The stepper and the controls each get their own callback instance, and onDestroyView
     * unregisters both from the pager.
     */
    private val pageCallback by lazy {
        ViewPagerCallback(binding.viewPagerOnboarding)
    }

    private val controlsCallback by lazy {
        ViewPagerCallback(binding.viewPagerOnboarding)
    }

    /**
     * On API 33 and later the typed getParcelable is used; older versions use a safe cast, so a
     * value of the wrong type also becomes null. A null value throws on first access, which
     * happens in onViewCreated.
     */
    private val onboardingData: OnboardingData by lazy {
        val arguments = requireArguments()
        val data = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(ARG_ONBOARDING_DATA, OnboardingData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(ARG_ONBOARDING_DATA) as? OnboardingData
        }
        data ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onFinishing() {
        releaseFeatureApi(DatingOnboardingApi::class.java)
    }

    override fun onAttached() {
        injector.injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initObservers()
        setupPages(onboardingData.slides)
    }

    /**
     * The callbacks are unregistered before super so that the binding is still available.
     */
    override fun onDestroyView() {
        with(binding.viewPagerOnboarding) {
            unregisterOnPageChangeCallback(pageCallback)
            unregisterOnPageChangeCallback(controlsCallback)
        }
        super.onDestroyView()
    }

    /**
     * The pager is padded above the navigation bar, and the stepper is padded below the status
     * bar.
     */
    private fun applyInsets() = with(binding) {
        viewPagerOnboarding.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }

        stepperView.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, so effects are still
            // handled while the fragment is stopped. It is cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.effects.collect(::handleEffect)
                }
            }
        }
    }

    /**
     * User input is off, so only goToNextPage moves the pager. The stepper is hidden when there
     * are fewer than two slides, for example one slide gives itemCount 1 and the stepper becomes
     * invisible. The controls view is attached in every case.
     */
    private fun setupPages(slides: List<SlideItem>) = with(binding) {
        val adapter = WelreViaPagerAdapter(this@WelreViaFragment, slides)
        viewPagerOnboarding.adapter = adapter
        viewPagerOnboarding.isUserInputEnabled = false
        viewPagerOnboarding.offscreenPageLimit = 1
        stepperView.attachViewPager(pageCallback)
        if (adapter.itemCount < 2) {
            stepperView.setInvisible()
        }
        controlsView.attachViewPager(controlsCallback)
    }

    private fun handleEffect(effect: WelreViaEffect) = when (effect) {
        WelreViaEffect.Exit -> requireActivity().finish()
        WelreViaEffect.ShowCloseDialog -> showCloseDialog()
        WelreViaEffect.GoToNextPage -> goToNextPage()
    }

    /**
     * ViewPager2 clamps the index to the last item, so on the final page this call leaves the
     * pager where it is.
     */
    private fun goToNextPage() {
        binding.viewPagerOnboarding.setCurrentItem(binding.viewPagerOnboarding.currentItem + 1)
    }

    /**
     * The positive button hands the decision to the view model's onDismiss. The negative button
     * only closes the dialog.
     */
    private fun showCloseDialog() {
        requireContext().showAlertDialog(
            config = AlertDialogConfig(
                title = getString(R.string.dating_onboarding__close_onbording_alert),
                positiveTextRes = R.string.dating_onboarding__exit,
                negativeTextRes = R.string.dating_onboarding__stay,
                onPositiveClick = { viewModel.onDismiss() },
                onNegativeClick = { dialog -> dialog.dismiss() }
            )
        )
    }

    /**
     * This only forwards to the view model; any resulting exit or dialog comes back as an effect.
     */
    override fun release() {
        viewModel.onBackPressed()
    }

    companion object {
        /**
         * The data is stored in the arguments bundle, so the onboardingData property can read it
         * again after the fragment is recreated.
         */
        fun newInstance(onboardingData: OnboardingData): WelreViaFragment = WelreViaFragment().apply {
            arguments = bundleOf(
                ARG_ONBOARDING_DATA to onboardingData
            )
        }

        private const val ARG_ONBOARDING_DATA = "arg:onboarding_data"
    }
}
