/*
 * Shows a searchable list of regions and hands the user's choice back to the hosting activity.
 * Item taps and search edits go to DalviRiaSelectViewModel, and its regions and loading flag are
 * collected into the adapter and the progress view. renderStatus and renderState turn status
 * values into a no-internet placeholder, an error dialog or a result. The view model comes from a
 * provider that injection must fill before onViewCreated starts collecting. A success state writes
 * an Intent result and finishes the activity.
 */
package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import javax.inject.Provider
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.feature.api.FeatureApi
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import androidx.lifecycle.lifecycleScope
import app.dialog2.showErrorDialog
import kotlinx.coroutines.launch
import region.RegionLoadState
import region.DatingSuccessRegionEvent as RegionSuccessEvent
import dating.region.select.DalviRiaSelectAdapter
import ru.meltenex.sunlight.dating_region_select_impl.R
import ru.meltenex.sunlight.dating_region_select_impl.databinding.FragmentDalviRiaSelectBinding
import app.injection.dalviria.DalviRiaSelectInjector as DalviRiaSelectInternalApi
import ru.meltenex.sunlight.dating_region_select_impl.presentation.viewmodel.DalviRiaSelectViewModel
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.network.model.Status
import ui.views.removeNoInternetView
import ui.views.showNoInternetView

class DalviRiaSelectFragment : BaseFragment(R.layout.fragment_dating_region_select), Releasable {

    /**
     * Filled by diApi.inject(this) in onAttached. It must be assigned before viewModel is first
     * read, or the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<DalviRiaSelectViewModel>

    internal val viewModel by viewModelFactory { viewModelProvider.get() }

    /**
     * The cast throws ClassCastException if the feature API returned for this fragment is not a
     * DalviRiaSelectInternalApi.
     */
    private val diApi by lazy { getFeatureApi(FeatureApi::class.java) as DalviRiaSelectInternalApi }

    private val binding by viewBinding(FragmentDalviRiaSelectBinding::bind)

    internal val adapter by lazy {
        // Built on first use in setupAdapter. Each tap reports the item to the view model first
        // and only then hides the keyboard.
        DalviRiaSelectAdapter { item ->
            viewModel.onItemClicked(item)
            binding.editTextSearch.hideKeyboard()
        }
    }

    private var searchWatcher: TextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        setupAdapter()
        setupSearch()
        observeData()
    }

    override fun onAttached() {
        diApi.inject(this)
    }

    private fun setupInsets() {
        binding.imageViewClose.applyInsetter {
            type(statusBars = true) { padding(top = true) }
        }
        binding.recyclerViewRegion.applyInsetter {
            type(navigationBars = true) { padding(bottom = true) }
        }
    }

    private fun setupAdapter() {
        binding.recyclerViewRegion.adapter = adapter
    }

    private fun setupSearch() {
        // Drops any stored watcher first, so the field never holds two watchers that both report
        // every edit to the view model.
        removeSearchWatcher()
        searchWatcher = object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit reaches the view model, including the empty text set by the clear
                // button.
                viewModel.onSearchTextChanged(s.toString())
                binding.imageViewClear.setVisibleOrGone(s.isNullOrEmpty().not())
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        }
        binding.editTextSearch.addTextChangedListener(searchWatcher)

        // The close button shares release with other callers, so closing is handled by the view
        // model's back logic.
        binding.imageViewClose.setOnClickListener {
            binding.editTextSearch.hideKeyboard()
            release()
        }
        binding.imageViewClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, so the view model also receives an empty
            // query.
            binding.editTextSearch.setText("")
            binding.imageViewClear.setGone()
        }
    }

    private fun observeData() {
        // The collectors share one lifecycle-bound block, so all three follow the same restart
        // behaviour.
        repeatOnStarted {
            launch { viewModel.regions.collect { adapter.setItems(it) } }
            launch { viewModel.loading.collect { showProgress(it) } }
            launch(block = DalviRiaSelectFragmentObserveDataClosure1x3(this@DalviRiaSelectFragment))
        }
        // The choice's state is collected for the view's life: a restart would replay a failed save's error dialog.
        viewLifecycleOwner.lifecycleScope.launch(block = DalviRiaSelectFragmentObserveDataClosure1x4(this@DalviRiaSelectFragment))
    }

    internal fun renderStatus(status: Status) {
        // Every status rewrites the overlay. Error adds a placeholder whose retry calls
        // loadInitialData, and any other status removes it.
        setLoading(status is Status.Loading)
        if (status is Status.Error) {
            binding.containerContent.showNoInternetView(-1) { viewModel.loadInitialData() }
        } else {
            binding.containerContent.removeNoInternetView()
        }
    }

    internal fun renderState(status: RegionLoadState) {
        // States other than Loading, Error and Success only hide the overlay.
        setLoading(status is RegionLoadState.Loading)
        if (status is RegionLoadState.Error) {
            showError()
        }
        if (status is RegionLoadState.Success) setRegionResult(status.successRegionEvent)
    }

    private fun setLoading(isLoading: Boolean) {
        // renderStatus and renderState both drive this overlay, so whichever ran last decides
        // whether it is visible.
        binding.frameLayoutProgress.setVisibleOrGone(isLoading)
    }

    // Hands the selected region back to the calling activity and closes it
    private fun setRegionResult(successRegionEvent: RegionSuccessEvent) {
        val intent = Intent()
            .also {
                it.putExtra("arg_region_changed", successRegionEvent.isChanged)
                it.putExtra("arg_city_name", successRegionEvent.cityName)
            }
        // Result code 100 together with the two extras is what the caller reads. If the fragment
        // has no activity, nothing is set and nothing finishes.
        activity?.setResult(100, intent)
        activity?.finish()
    }

    private fun showError() {
        // If the fragment is detached and has no context, no dialog is shown.
        context?.showErrorDialog(null, getString(R.string.region_select_error))
    }

    internal fun showProgress(isProgress: Boolean) {
        binding.progressView.setVisibleOrGone(isProgress)
        // The clear icon is hidden while progress runs. Afterwards it returns based on the text,
        // for example shown for "Mos" and gone for "".
        if (isProgress) {
            binding.imageViewClear.setGone()
            binding.progressView.startAnimation()
        } else {
            binding.progressView.stopAnimation()
            binding.imageViewClear.setVisibleOrGone(binding.editTextSearch.text.isNullOrEmpty().not())
        }
    }

    private fun removeSearchWatcher() {
        // Clears the stored field, so a second call does nothing.
        searchWatcher?.let {
            binding.editTextSearch.removeTextChangedListener(it)
            searchWatcher = null
        }
    }

    override fun release() {
        // Also reached from the close button in setupSearch.
        viewModel.onBackPressed()
    }

    companion object {
        fun createFragment(): DalviRiaSelectFragment {
            return DalviRiaSelectFragment()
        }
    }
}
