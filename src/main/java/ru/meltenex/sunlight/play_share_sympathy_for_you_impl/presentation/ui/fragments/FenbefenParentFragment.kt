/*
 * Hosts a tabbed pager screen that opens on the FenbefenPage given to newInstance. The fragment is
 * injected through the feature API when attached. In onViewCreated it sets up the toolbar insets,
 * toolbar, pager and tabs, then starts observers and calls reportCounter. While the view is
 * STARTED, two view-model flows drive it: one tells the parent fragment to retry or close, and the
 * other blocks or unblocks tab switching. The feature API is released in onDestroy, and release
 * hands back handling to the view model.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import fenbefen.ui.FenbefenPagerAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.base.FeatureApi
import appinfo.Settings2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Provider
import ui.labels.FeatureFlags
import dev.chrisbanes.insetter.InsetterDsl as InsetsBuilder
import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeInsetsBuilder
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.cyrono.RenreRelLoadingState
import app.cyrono.ScreenCallbacks
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.R
import ui.fenbefen.binding.ProfileTabsBinding as FragmentFenbefenParentBinding
import app.sympathy6.FenbefenFragmentInjector as BelraTroForYouInternalApi
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import app.sympathy.FenbefenTabsViewModel as SympathiesParentViewModel

class FenbefenParentFragment : BaseFragment(R.layout.fragment_fenbefen_parent), Releasable {

    companion object {
        private const val ARG_PAGE = "arg:page"

        /**
         * bundleOf stores the page as a Serializable, matching the getSerializable read in the
         * page property, so the choice survives fragment recreation.
         */
        fun newInstance(tab: FenbefenPage): FenbefenParentFragment {
            return FenbefenParentFragment().apply {
                arguments = bundleOf(ARG_PAGE to tab)
            }
        }
    }

    /**
     * Resolved on first use; the cast throws ClassCastException if the registered FeatureApi is
     * not this injector type.
     */
    private val internalApi: BelraTroForYouInternalApi by lazy {
        getFeatureApi(FeatureApi::class.java) as BelraTroForYouInternalApi
    }

    @Inject
    lateinit var viewModelProvider: Provider<SympathiesParentViewModel>

    /**
     * The factory asks the injected provider for an instance only when the view model store holds
     * none, so viewModelProvider must be injected before the first access; later accesses reuse
     * the stored instance across configuration changes.
     */
    private val viewModel by viewModels<SympathiesParentViewModel> {
        viewModelFactory { initializer { viewModelProvider.get() } }
    }

    @Inject
    lateinit var appInfoProvider: Settings2

    /**
     * Read once on first access; the object returned by certificate at that moment is kept for the
     * fragment's lifetime.
     */
    private val appInfoState: FeatureFlags by lazy { appInfoProvider.certificate }

    private val binding by viewBinding(FragmentFenbefenParentBinding::bind)

    /**
     * On API 33 and above the typed getSerializable is used, while older versions cast the untyped
     * result. requireNotNull throws IllegalArgumentException when the argument is missing or of
     * another type, for example when the fragment was built without newInstance.
     */
    private val page: FenbefenPage by lazy {
        val arguments = requireArguments()
        val value = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_PAGE, FenbefenPage::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_PAGE) as? FenbefenPage
        }
        requireNotNull(value)
    }

    override fun onAttached() {
        internalApi.injectParentFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarInsets()
        setupToolbar()
        setupViewPager()
        initObservers()
        // Runs on every view creation, so it is called again whenever the view is recreated.
        viewModel.reportCounter()
    }

    override fun onDestroy() {
        // Released before super.onDestroy, tying the feature API to the fragment itself rather
        // than to its view.
        releaseFeatureApi(FeatureApi::class.java)
        super.onDestroy()
    }

    private fun setupToolbarInsets() {
        binding.toolbar.applyInsetter {
            configureInsetter(this)
        }
    }

    private fun configureInsetter(it: InsetsBuilder) {
        it.type(false, false, true, false, false, false, false, false) {
            configureTypeInsets(this)
        }
    }

    private fun configureTypeInsets(it: TypeInsetsBuilder) {
        it.padding(false, true, false, false, false, false, false)
    }

    /**
     * Both collectors run in parallel; repeatOnLifecycle cancels them when the view drops below
     * STARTED and starts collecting again once it returns.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loadingState().collect {
                        handleBlockNavigationState(it)
                    }
                }
                launch {
                    viewModel.nextPageLoadingState().collect {
                        handleBlockTabsState(it)
                    }
                }
            }
        }
    }

    private fun setupViewPager() {
        with(binding.viewPager) {
            // Swiping is off, so pages change only through tab selection or setCurrentItem.
            isUserInputEnabled = false
            adapter = FenbefenPagerAdapter(this@FenbefenParentFragment)
        }
        // attach() creates one tab per adapter item and titles each by its position through the
        // view model.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(viewModel.getTabTitle(position))
        }.attach()

        // Shows the tab passed to newInstance without animation; ordinal ties FenbefenPage's
        // declaration order to the adapter's page order.
        binding.viewPager.setCurrentItem(page.ordinal, false)
    }

    private fun setupToolbar() {
        with(binding) {
            textViewTitle.text = requireContext().getString(R.string.fenbefen__screen_title)
            // Shown only when the flag allows it and the activity's loading value is exactly
            // false; a null value or an activity that is not RenreRelLoadingState hides it.
            imageViewBack.isVisible = appInfoState.isBackToSlEnabled() &&
                    (activity as? RenreRelLoadingState)?.loadingLiveData?.value == false
            imageViewBack.setOnClickListener {
                viewModel.finishWithResult()
            }
        }
    }

    /**
     * A true value calls the parent's onRetry and false calls onClose; without a ScreenCallbacks
     * parent nothing happens.
     */
    internal fun handleBlockNavigationState(isBlock: Boolean) {
        (parentFragment as? ScreenCallbacks)?.run {
            if (isBlock) {
                onRetry()
            } else {
                onClose()
            }
        }
    }

    internal fun handleBlockTabsState(isBlock: Boolean) {
        // Consuming touch events on the tab views keeps the user from switching tabs while blocked
        (binding.tabLayout.getChildAt(0) as LinearLayout).let {
            for (i in 0 until it.childCount) {
                it.getChildAt(i).setOnTouchListener { _, _ ->
                    isBlock
                }
            }
        }
    }

    /**
     * Only forwards to the view model, which decides what going back does.
     */
    override fun release() {
        viewModel.onBackPressed()
    }
}
