/*
 * Runs a search screen that holds a text input, a result list and a tab pager backed by a view
 * model. The view model is built from the fragment arguments (customer id, search model, history
 * model) through a factory that is injected in onCreate, so nothing may touch viewModel before
 * injection. Touches, editor actions, focus changes and text edits on the input are sent to the
 * view model, and internal setters let outside code push loading, error, result and tab state into
 * the views. Closing clears the input, hides the keyboard and animates a constraint change for 350
 * ms, then calls viewModel.goBack when the transition ends.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import obrelix.ui.ObreLixSearchAdapter
import obrelix.ui.ReviewSearchTabsAdapter
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import app.pagination.SpacingItemDecoration
import app.base.contract.BaseFeatureContract as ObreLixSearchApi
import app.search.content.SearchItem
import app.norroza.ui.RenreRelSearchUiModel
import app.norroza.ui.RenreRelTabUiModel
import app.norroza.ui.SearchHistoryUiModel
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.focusAndShowKeyboard
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.toStringOrEmpty
import app.binding.SearchBinding
import app.obrelix.ObreLixSearchInjector as ObreLixSearchInternalApi

class ObreLixSearchFragment : BaseFragment(R.layout.fragment_play_share_review_search),
    Releasable {
    @Inject
    lateinit var viewModelFactory: ObreLixSearchViewModel.ViewModelFactory
    /**
     * The `as` cast throws ClassCastException if the feature API returned for this contract is not
     * the internal injector type.
     */
    val injector: ObreLixSearchInternalApi by lazy {
        getFeatureApi(ObreLixSearchApi::class.java) as ObreLixSearchInternalApi
    }
    /**
     * Aliases the lazily created view model, so reading it in onDestroy creates the view model if
     * nothing touched it earlier.
     */
    private val releaseViewModel: ObreLixSearchViewModel by lazy { viewModel }

    internal val binding by viewBinding(SearchBinding::bind)
    /**
     * getParcelable yields null when the key is absent, so searchUiModel and historyUiModel are
     * nullable and every use of them null-checks.
     */
    private val searchUiModel by lazy { requireArguments().getParcelable<RenreRelSearchUiModel>("SEARCH_MODEL") }
    private val historyUiModel by lazy { requireArguments().getParcelable<SearchHistoryUiModel>("HISTORY_MODEL") }
    /**
     * A missing key gives an empty string, not null.
     */
    private val customerId by lazy { requireArguments().getString("CUSTOMER_ID") ?: "" }

    /**
     * The factory producer reads the lateinit viewModelFactory, so the first access to viewModel
     * must come after injector.inject in onCreate or it throws
     * UninitializedPropertyAccessException.
     */
    internal val viewModel: ObreLixSearchViewModel by createViewModelLazy(
        ObreLixSearchViewModel::class,
        ObreLixSearchFragmentSpecialInlinedViewModelFactoryClosure3(
            ObreLixSearchFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = ObreLixSearchFragmentSpecialInlinedViewModelFactoryClosure {
            viewModelFactory.create(customerId, searchUiModel, historyUiModel)
        }
    )

    /**
     * Lazy on the fragment, not the view, so one adapter and one registered data observer are kept
     * across view recreation.
     */
    private val searchAdapter by lazy {
        ObreLixSearchAdapter(viewModel).apply {
            registerAdapterDataObserver(ScrollToTopObserver(this@ObreLixSearchFragment))
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Forwards the selected page index unchanged to the view model.
        override fun onPageSelected(position: Int) {
            viewModel.onSetPageSelected(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory; this has to happen before any code reads viewModel.
        injector.inject(this)
    }

    override fun onDestroy() {
        // The feature API is released only when the view model reports search history as enabled.
        if (releaseViewModel.isSearchHistoryEnabled()) {
            releaseFeatureApi(ObreLixSearchApi::class.java)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets()
        // Installs the list and pager adapters before observers are set up, since setTabs casts
        // the pager adapter and setSearchResults uses the list adapter.
        setupAdapters()
        initObservers()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause. This callback object is the only
        // one the fragment adds.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        // Pending items are cleared on pause and again in onDestroyView, before the pager callback
        // is removed.
        viewModel.clearPendingItems()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onPause()
    }

    override fun onDestroyView() {
        viewModel.clearPendingItems()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The closure runs each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below, so collection stops while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ObreLixSearchFragmentInitObserversClosure1x1(this@ObreLixSearchFragment)
            )
        }
    }

    private fun setupAdapters() {
        binding.recyclerViewSearchResult.apply {
            // Turns off item animations, so list updates show without change animations.
            itemAnimator = null
            adapter = searchAdapter
            // 8 dp between items, 20 dp above the first item, and spacing is also applied after
            // the last item.
            addItemDecoration(
                SpacingItemDecoration(
                    verticalSpace = ContextUtils.dpToPixelsSystem(8),
                    firstItemVerticalSpace = ContextUtils.dpToPixelsSystem(20),
                    isIncludeLastItem = true
                )
            )
        }

        binding.viewPager.apply {
            // Swiping is disabled; pages change only through setCurrentItem, as in setTabs.
            isUserInputEnabled = false
            adapter = ReviewSearchTabsAdapter(this@ObreLixSearchFragment)
        }

        // The configure lambda is empty because tab content is set as custom views in setTabs.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.searchEditText.setOnKeyPreIme(viewModel)

        // The factory builds each child TextView of the switcher; setTextColor comes after
        // setTextAppearance, so the 50 percent white colour wins over any colour in the style.
        binding.textSwitcher.setFactory {
            TextView(requireContext()).apply {
                textSize = 18f
                setPadding(ContextUtils.dpToPixelsSystem(33), 0, 0, 0)
                TextViewCompat.setTextAppearance(this, R.style.TextStyle_Regular_White_18)
                setTextColor(ContextUtils.getColor(context, R.color.exact_white_50_percent))
                gravity = Gravity.CENTER_VERTICAL
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                params.gravity = Gravity.CENTER_VERTICAL
                layoutParams = params
            }
        }
    }

    private fun setupInsets() = with(binding) {
        // The input and the overlay get the same inset handling, so their padding shifts together.
        searchEditText.applyInsetter {
            type(false, false, true) {
                padding(false, true)
            }
        }
        overlayView.applyInsetter {
            type(false, false, true) {
                padding(false, true)
            }
        }
    }

    private fun addSearchTextWatcher(): TextWatcher {
        val searchTextWatcher = SearchTextWatcher(binding, this)
        binding.searchEditText.addTextChangedListener(
            searchTextWatcher
        )
        return searchTextWatcher
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        addSearchTextWatcher()
        // ACTION_DOWN shows the search, and ACTION_UP in the right padding zone clears it. With
        // width 400 and totalPaddingRight 60, an up at x 340 or more clears and consumes the
        // event; other touches return false so the EditText still handles focus and the cursor.
        binding.searchEditText.setOnTouchListener(View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                viewModel.setSearchVisible(isSearchVisible = true)
            }
            if (view is EditText) {
                if (event.x >= view.width - view.totalPaddingRight && event.action == MotionEvent.ACTION_UP) {
                    viewModel.clearSearch()
                    return@OnTouchListener true
                }
            }
            return@OnTouchListener false
        })

        binding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key starts a search with the field's current text.
                viewModel.onStartSearch(v.text.toStringOrEmpty())
                true
            } else false
        }
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only gaining focus is reported; losing focus does nothing here.
                viewModel.onTouchSearchInput()
            }
        }
        binding.errorStub.buttonRefresh.setOnClickListener {
            // Retry calls onStartSearch with no argument, unlike the editor action that passes the
            // text.
            viewModel.onStartSearch()
        }
        // Acts on ACTION_DOWN and returns true for every event, so the whole gesture is consumed
        // and the close runs once per press.
        binding.textViewSearchCancel.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                resetSearchInput()
                animateSearchClose()
            }
            true
        })
        initTouchHandlers()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchHandlers() {
        // Root and error stub return false, letting the touch continue after hiding search, while
        // the result container returns true and consumes it.
        binding.root.setOnTouchListener { _, _ ->
            viewModel.hideSearch()
            return@setOnTouchListener false
        }
        binding.linearLayoutContainer.setOnTouchListener { _, _ ->
            viewModel.hideSearch()
            return@setOnTouchListener true
        }
        binding.errorStub.root.setOnTouchListener { _, _ ->
            viewModel.hideSearch()
            return@setOnTouchListener false
        }
    }

    internal fun setProgressVisible(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    internal fun setViewPagerVisible(isVisible: Boolean) {
        binding.viewPager.isVisible = isVisible

    }

    internal fun setCursorVisible(isVisible: Boolean) {
        binding.searchEditText.isCursorVisible = isVisible
    }

    internal fun setErrorVisible(isVisible: Boolean) {
        binding.errorStub.root.isVisible = isVisible
    }

    internal fun setSearchResults(items: List<SearchItem>) {
        // An empty list hides both the container and the list; the adapter still receives the
        // empty list.
        binding.linearLayoutContainer.isVisible = items.isNotEmpty()
        binding.recyclerViewSearchResult.isVisible = items.isNotEmpty()
        searchAdapter.setItems(items)
    }

    /**
     * Releasing performs the same close sequence as pressing cancel, ending in goBack.
     */
    override fun release() {
        resetSearchInput()
        animateSearchClose()
    }

    internal fun setTabLayoutVisible(isVisible: Boolean) {
        binding.tabLayout.isVisible = isVisible
    }

    internal fun setTabs(tabs: List<RenreRelTabUiModel>, selectedTab: Int) {
        // If the pager adapter is not ReviewSearchTabsAdapter, tabs are not set and each tab's
        // custom view becomes null.
        val tabsAdapter = binding.viewPager.adapter as? ReviewSearchTabsAdapter
        tabsAdapter?.setTabs(tabs)
        // Jumps without animation, then rebuilds every tab view with selectedTab so each view can
        // reflect whether it is selected.
        binding.viewPager.setCurrentItem(selectedTab, false)
        for (i in tabs.indices) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = tabsAdapter?.createTabView(i, selectedTab)
        }
        // getTabAt returns null for an index outside the tab count, so an out-of-range selectedTab
        // passes null to selectTab.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectedTab))
    }

    private fun resetSearchInput() {
        // Clears the text, puts the model placeholder (or an empty string) on the switcher and
        // removes the edit text hint.
        binding.searchEditText.setText(null)
        binding.textSwitcher.setCurrentText(searchUiModel?.placeholder ?: "")
        binding.searchEditText.hint = null
    }

    private fun animateSearchClose() {
        binding.searchEditText.hideKeyboard()
        // The listener calls viewModel.goBack only on transition end; cancel, pause and resume do
        // nothing.
        val transition =
            TransitionSet().addTransition(ChangeBounds())
                .setDuration(350)
                .addListener(object : Transition.TransitionListener {
                    override fun onTransitionEnd(transition: Transition) {
                        viewModel.goBack()
                    }

                    override fun onTransitionStart(transition: Transition) {
                        /* no-op */
                    }

                    override fun onTransitionCancel(transition: Transition) {
                        /* no-op */
                    }

                    override fun onTransitionPause(transition: Transition) {
                        /* no-op */
                    }

                    override fun onTransitionResume(transition: Transition) {
                        /* no-op */
                    }
                })
        // The switcher shows the model hint while the close animation plays.
        binding.textSwitcher.setText(searchUiModel?.hint ?: "")

        val root = binding.root
        // beginDelayedTransition must come before applyTo so the constraint change is captured and
        // animated instead of applied at once.
        TransitionManager.beginDelayedTransition(root, transition)
        val constraintSet =
            ConstraintSet().apply {
                clone(root)
                applyConstraints(this)
            }
        constraintSet.applyTo(root)
    }

    private fun applyConstraints(constraintSet: ConstraintSet) {
        // The search input is pinned to the overlay's bottom with its top constraint cleared, and
        // the cancel button's start is tied to the parent's end, so it sits past the end edge.
        val searchEditText = binding.searchEditText.id
        val textViewSearchCancel = binding.textViewSearchCancel.id
        val overlayView = binding.overlayView.id
        with(constraintSet) {
            clear(searchEditText, ConstraintSet.TOP)
            connect(searchEditText, ConstraintSet.BOTTOM, overlayView, ConstraintSet.BOTTOM)
            clear(textViewSearchCancel, ConstraintSet.END)
            connect(
                textViewSearchCancel,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
        }
    }

    internal fun updateSearchInput(isOpenKeyboard: Boolean, hintText: String) {
        binding.searchEditText.hint = hintText
        // Sets the hint first, then either focuses and opens the keyboard or hides it.
        if (isOpenKeyboard) {
            binding.searchEditText.focusAndShowKeyboard()
        } else {
            binding.searchEditText.hideKeyboard()
        }
    }

    internal fun setCancelButtonText(searchUiModel: RenreRelSearchUiModel?) {
        // Shows an empty label when the model or its cancel button is null.
        binding.textViewSearchCancel.text = searchUiModel?.cancelButton?.label ?: ""
    }

    /**
     * Returns Unit when the text was set and null when isSelected is false, leaving the field
     * unchanged.
     */
    internal fun setSearchText(text: String, isSelected: Boolean): Unit? {
        return if (isSelected) {
            binding.searchEditText.setText(text)
        } else null
    }

    /**
     * A one-button dialog whose OK button only dismisses it.
     */
    internal fun showNoInternetDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.no_internet_connection_title))
            .setMessage(getString(R.string.play_share_review_search__try_again))
            .setPositiveButton(R.string.play_share_review_search__ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        fun newInstance(
            customerId: String,
            searchUiModel: RenreRelSearchUiModel,
            historyUiModel: SearchHistoryUiModel?
        ): ObreLixSearchFragment = ObreLixSearchFragment().apply {
            // The keys match the lazy readers above; historyUiModel may be null and then reads
            // back as null.
            arguments = bundleOf(
                "CUSTOMER_ID" to customerId,
                "SEARCH_MODEL" to searchUiModel,
                "HISTORY_MODEL" to historyUiModel
            )
        }
    }
}
