/*
 * Runs a searchable region picker: onAttached injects dependencies, then onViewCreated binds the
 * list adapter, wires the search field and starts collecting view-model flows while the view is
 * started. Typed text goes to the view model, which pushes back filtered regions, a loading flag,
 * a load status and a selection state. The fragment turns these into list updates, spinners, a
 * retry screen, an error dialog or a finished activity. Tapping a row hands the item to the view
 * model, and a later SuccessState closes the host activity with result extras.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.view

import app.analytics4.AnalyticsProvider
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import app.regionselect.RegionSelectComponentBuilder
import ui.binding.RegionSearchBinding
import app.dialog2.showErrorDialog
import emptystate.removeEmptyView
import emptystate.showNoInternetView
import app.feature.provider.CoreDependencies
import javax.inject.Provider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.navigation2.CoreNavigationApi
import app.region.RegionItem
import regionselect.RegionSelectAdapter
import resources.R
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.region_select_impl.presentation.viewmodel.RegionSelectViewModel
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import app.model.state2.RegionState
import app.model.state2.SuccessRegionEvent
import by.kirich1409.viewbindingdelegate.viewBinding

class RegionSelectFragment : BaseFragment(R.layout.fragment_region_select), Releasable {

    /**
     * Built lazily on first access, which happens in setupAdapter; row taps are routed to
     * onItemSelected.
     */
    internal val adapter: RegionSelectAdapter by lazy { createAdapter() }
    private val binding: RegionSearchBinding by viewBinding(
        RegionSelectFragmentSpecialInlinedViewBindingFragmentDefaultClosure(),
        emptyVbCallback()
    )
    /**
     * Filled by injection in onAttached and must be set before viewModel is first read, because
     * the factory producer calls get() on it.
     */
    internal lateinit var viewModelProvider: Provider<RegionSelectViewModel>
    internal val viewModel: RegionSelectViewModel by createViewModelLazy(
        RegionSelectViewModel::class,
        RegionSelectFragmentSpecialInlinedViewModelFactoryClosure3(
            RegionSelectFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = RegionSelectFragmentSpecialInlinedViewModelFactoryClosure { viewModelProvider.get() }
    )
    /**
     * Kept so setupSearch can remove the earlier listener before adding a new one.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Builds the region-select component from five feature services and injects this fragment,
     * which fills viewModelProvider.
     */
    override fun onAttached() {
        RegionSelectComponentBuilder
            .createFactory()
            .create(
                getFeatureService(CoreDependencies::class.java),
                getFeatureService(CoreNetworkApi::class.java),
                getFeatureService(CoreNavigationApi::class.java),
                getFeatureService(AnalyticsProvider::class.java),
                getFeatureService(CookieFacadeApi::class.java),
            )
            .inject(this@RegionSelectFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupSearch()
        observeData()
    }

    /**
     * Each flow gets its own coroutine so one suspended collector does not hold up the others;
     * repeatOnStarted scopes all of them to the started state.
     */
    private fun observeData() {
        repeatOnStarted {
            launch {
                viewModel.regions.collect {
                    adapter.submitList(it)
                }
            }
            launch {
                viewModel.loading.collect(::updateProgress)
            }
            launch {
                // Null statuses are skipped, so handleStatus receives only non-null values.
                viewModel.status.collect {
                    it?.let(::handleStatus)
                }
            }
            // Collects the region selection state
            launch(block = RegionSelectFragmentObserveDataClosure1x4(this@RegionSelectFragment))
        }
    }

    private fun setupAdapter() = with(binding) {
        regionsRecycler.adapter = adapter
    }

    private fun setupSearch() = with(binding) {
        // Without this, recreating the view would stack a second listener on the field and report
        // each text change twice.
        clearTextWatcher()
        val doAfterTextChanged: (Editable?) -> Unit =
            { text ->
                viewModel.onSearchTextChanged(text.toString())
                clearImage.setVisibleOrGone(text.isNullOrEmpty().not())
            }
        textWatcher = searchEditText.doAfterTextChanged(doAfterTextChanged)
        closeImage.setOnClickListener {
            searchEditText.hideKeyboard()
            // Close goes through release, the same back path that the Releasable contract uses.
            release()
        }
        clearImage.setOnClickListener {
            // Setting empty text fires the text watcher, so the view model also receives an empty
            // query.
            searchEditText.setText("")
            clearImage.setGone()
        }
    }

    /**
     * While loading, the clear icon is hidden so it does not overlap the progress view; once
     * loading ends it comes back only if the field holds text.
     */
    internal fun updateProgress(isProgress: Boolean) {
        binding.progressView.setVisibleOrGone(isProgress)
        if (isProgress) {
            binding.clearImage.setGone()
            binding.progressView.startAnimation()
        } else {
            binding.progressView.stopAnimation()
            binding.clearImage.setVisibleOrGone(binding.searchEditText.text.isNullOrEmpty().not())
        }
    }

    /**
     * Loading shows the frame progress; Error replaces the content with a no-internet view whose
     * retry reloads regions; any other status removes that view.
     */
    internal fun handleStatus(status: Status) {
        showFrameProgress(status is Status.Loading)
        if (status is Status.Error) {
            binding.rootLayout.showNoInternetView(-1) {
                viewModel.loadRegions()
            }
        } else {
            binding.rootLayout.removeEmptyView()
        }
    }

    /**
     * LoadingState shows the frame progress and every other state hides it; ErrorState also shows
     * a dialog, and SuccessState finishes the activity.
     */
    internal fun handleRegionState(status: RegionState) {
        showFrameProgress(status is RegionState.LoadingState)
        if (status is RegionState.ErrorState) showErrorMessage()
        if (status is RegionState.SuccessState) finishWithResult(status.successRegionEvent)
    }

    private fun showFrameProgress(isLoading: Boolean) {
        binding.progressFrame.setVisibleOrGone(isLoading)
    }

    /**
     * context is null once the fragment is detached, and then no dialog appears.
     */
    private fun showErrorMessage() {
        context?.showErrorDialog(
            null,
            getString(R.string.region_select_error)
        )
    }

    /**
     * Returns result code 100 with the changed flag and city name under these keys for the caller
     * to read; both activity calls do nothing if the fragment has no activity.
     */
    private fun finishWithResult(successRegionEvent: SuccessRegionEvent) {
        val intent = Intent().apply {
            putExtra("arg_region_changed", successRegionEvent.isChanged)
            putExtra("arg_city_name", successRegionEvent.cityName)
        }
        activity?.setResult(100, intent)
        activity?.finish()
    }

    override fun release() {
        viewModel.goBack()
    }

    private fun clearTextWatcher() {
        textWatcher?.let(binding.searchEditText::removeTextChangedListener)
        textWatcher = null
    }

    /**
     * Passes onItemSelected as the row click callback.
     */
    private fun createAdapter() = RegionSelectAdapter(::onItemSelected)

    private fun onItemSelected(item: RegionItem) {
        viewModel.onItemClick(item)
        // Hides the keyboard after the tap so it does not cover what follows.
        binding.searchEditText.hideKeyboard()
    }

    /**
     * Hands each region selection state that the view model emits on to the fragment.
     */
    internal class SelectionEventCollector(
        private val fragment: RegionSelectFragment
    ) : FlowCollector<RegionState> {
        override suspend fun emit(value: RegionState) = fragment.handleRegionState(value)
    }

    companion object {
        fun create() = RegionSelectFragment()
    }
}
