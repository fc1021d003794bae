/*
 * Shows one tab of review search results in a RecyclerView whose layout follows the
 * AcceptableTypeUiModel passed in the arguments: a two-column grid for CLIP and a vertical list
 * for every other type. onViewCreated builds the list and listeners, then collects six page view
 * model flows while the view is at least STARTED, mapping them onto the items, empty text, error
 * stub, progress bar and scroll position. The page view model is created for this tab's type,
 * while the search view model is shared with the parent fragment. Scroll state goes back to the
 * page view model when another tab is selected and when the view is destroyed, and comes back
 * through scrollStateFlow.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import resources.R
import app.binding.SearchResultsContentBinding
import app.pagination.PaginationScrollListener
import app.pagination.SpacingItemDecoration
import app.search.content.TabContentItem
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import obrelix.ui.ReviewSearchPageContentAdapter
import ui.decoration.GridSpacingItemDecoration
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel

class ObreLixSearchPageFragment :
    BaseFragment(R.layout.fragment_review_search_page) {

    private val binding: SearchResultsContentBinding by viewBinding(SearchResultsContentBinding::bind)

    /**
     * requireArguments throws when no arguments were set, and the cast throws when the stored
     * value is missing or has another type.
     */
    private val type: AcceptableTypeUiModel by lazy {
        requireArguments().getSerializable(ARGUMENT_TYPE) as AcceptableTypeUiModel
    }

    @Inject
    lateinit var viewModelProvider: ObreLixSearchPageViewModel.ViewModelFactory

    /**
     * The factory lambda reads both viewModelProvider and type, so it needs the injection and the
     * arguments to be in place before its first use.
     */
    private val viewModel: ObreLixSearchPageViewModel by viewModelFactory {
        viewModelProvider.create(type)
    }
    /**
     * Scoped to the parent fragment, so every page under the same parent gets the same instance.
     */
    private val searchViewModel: ObreLixSearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
            // relaunches them on the next start. Each collect runs in its own launch, so one
            // suspended flow does not hold up the others.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.itemsFlow.collect { (items,showProgress) ->
                        showItems(items,showProgress)
                    }
                }
                launch {
                    viewModel.tabNameFlow.collect { (tabName,show) ->
                        showEmptyText(tabName, show)
                    }
                }
                launch {
                    viewModel.scrollStateFlow.collect { (scrollState, clipPosition) ->
                        restoreScrollPosition(scrollState, clipPosition)
                    }
                }
                launch {
                    viewModel.errorFlow.collect { isError ->
                        showErrorState(isError)
                    }
                }
                launch {
                    viewModel.loadingFlow.collect { isLoading ->
                        showLoading(isLoading)
                    }
                }
                launch {
                    viewModel.tabIndexFlow.collect { selectedTab ->
                        onTabSelected(selectedTab)
                    }
                }
            }
        }
    }

    /**
     * Assigned in setupRecyclerView and registered as both an item touch listener and a scroll
     * listener.
     */
    private var paginationScrollListener : PaginationScrollListener?= null


    /**
     * A fragment field, so the same adapter instance is reused when the view is recreated. Its
     * first use may come from the span lookup or from the assignment to the RecyclerView.
     */
    private val adapter by lazy {
        ReviewSearchPageContentAdapter(viewModel, searchViewModel)
    }


    private fun setupRecyclerView() = with(binding) {
        when (type) {
            AcceptableTypeUiModel.CLIP -> {
                val gridLayout = GridLayoutManager(context, 2).apply {
                    setSpanSizeLookup(
                        object : GridLayoutManager.SpanSizeLookup() {
                            // Clips take one column, every other item spans the whole row
                            override fun getSpanSize(position: Int): Int {
                                // getOrNull and the safe call make an unknown position or null
                                // items count as a full-width row. For example, with 3 items,
                                // position 5 gets span 2.
                                return when (adapter.items?.getOrNull(position)) {
                                    is TabContentItem.ClipTabContent -> 1
                                    else -> 2
                                }
                            }
                        }
                    )
                }
                // Four prefetched items fill two rows of the two-column grid.
                gridLayout.initialPrefetchItemCount = 4
                paginationScrollListener = PaginationScrollListener(viewModel, gridLayout,viewModel)

                recyclerView.apply {
                    itemAnimator = null
                    layoutManager = gridLayout
                    setupDecoration()
                    paginationScrollListener?.let { addOnItemTouchListener(it) }

                    paginationScrollListener?.let { addOnScrollListener(it) }
                    adapter = this@ObreLixSearchPageFragment.adapter
                }
            }

            else -> {
                recyclerView.apply {
                    val linearLayoutManager = LinearLayoutManager(this@ObreLixSearchPageFragment.context).apply {
                        initialPrefetchItemCount = 12
                    }
                    itemAnimator = null
                    layoutManager = linearLayoutManager
                    paginationScrollListener = PaginationScrollListener(viewModel,linearLayoutManager,viewModel)

                    setupDecoration()
                    paginationScrollListener?.let { addOnItemTouchListener(it) }
                    paginationScrollListener?.let { addOnScrollListener(it) }
                    adapter = this@ObreLixSearchPageFragment.adapter
                }
            }
        }
    }

    /**
     * A saved layout state wins. Otherwise a clip position is used, but only on the CLIP tab, and
     * anything else scrolls to the top. For example, a null state with clipPosition 7 scrolls to 7
     * on CLIP and to 0 on any other tab.
     */
    private fun restoreScrollPosition(layoutManagerState: Parcelable?, clipPosition: Int?) {
        when {
            layoutManagerState != null -> {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(layoutManagerState)
            }

            clipPosition != null && type == AcceptableTypeUiModel.CLIP -> {
                binding.recyclerView.layoutManager?.scrollToPosition(clipPosition)
            }

            else -> {
                binding.recyclerView.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun showErrorState(isError: Boolean) {
        binding.errorStub.root.visibility = if (isError) View.VISIBLE else View.GONE
    }

    private fun showItems(items: List<TabContentItem>, showProgress: Boolean?) {
        // The list is shown only when showProgress is true and items is non-empty, and null counts
        // as false. The adapter still receives the items either way, so with 3 items and
        // showProgress null the list is hidden but filled.
        binding.recyclerView.visibility = if (showProgress == true && items.isNotEmpty()) View.VISIBLE else View.GONE
        adapter.items = items
    }

    private fun showLoading(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun onTabSelected(tabItem: Int) = with(binding) {
        // The tab index is read as an enum ordinal, and an index outside values() throws.
        val tabTypeSelected = AcceptableTypeUiModel.values()[tabItem]
        // Leaving this page for another tab saves its scroll state so it can be restored when the
        // user returns.
        if (tabTypeSelected != type) {
            recyclerView.layoutManager?.onSaveInstanceState()?.let { viewModel.saveScrollState(it) }
        }
    }

    private fun showEmptyText(tabName: String, show: Boolean?) = with(binding) {
        textViewEmpty.text = tabName
        // A null show hides the text, the same as false.
        textViewEmpty.visibility = if (show == true)  View.VISIBLE  else View.GONE
    }

    /**
     * The CLIP grid spacing is set up for 2 columns with 10 dp, matching the span count of the
     * grid layout. Lists get 16, 8 and 10 dp spacing.
     */
    private fun setupDecoration() = with(binding) {
        val decoration = when (type) {
            AcceptableTypeUiModel.CLIP -> GridSpacingItemDecoration(
                2,
                ContextUtils.dpToPixelsSystem(10),
                true
            )

            else -> SpacingItemDecoration(
                ContextUtils.dpToPixelsSystem(16),
                ContextUtils.dpToPixelsSystem(8),
                ContextUtils.dpToPixelsSystem(10),
                true
            )
        }
        recyclerView.addItemDecoration(decoration)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() = with(binding) {
        errorStub.buttonRefresh.setOnClickListener { viewModel.retryLoad() }
        // Returning false leaves the touch unconsumed, so normal touch handling continues after
        // the keyboard is hidden.
        root.setOnTouchListener { view, motionEvent ->
            viewModel.hideKeyboard()
            false
        }
        errorStub.root.setOnTouchListener { view, motionEvent ->
            viewModel.hideKeyboard()
            false
        }
    }

    override fun onDestroyView() {
        // The state is saved before super.onDestroyView, while the view and its layout manager
        // still exist.
        binding.recyclerView.layoutManager?.onSaveInstanceState()?.let { viewModel.saveScrollState(it) }
        super.onDestroyView()
    }

    /**
     * Injection happens after super.onAttach and before viewModel is first read, because the view
     * model factory needs viewModelProvider. The parent must be a ObreLixSearchFragment,
     * or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as ObreLixSearchFragment)
            .injector
            .injectPage(this)
    }

    companion object {
        /**
         * Bundle key under which the tab type is stored as a Serializable.
         */
        private const val ARGUMENT_TYPE = "type"
    }
}
