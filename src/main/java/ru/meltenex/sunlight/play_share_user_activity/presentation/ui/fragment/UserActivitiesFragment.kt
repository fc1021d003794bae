/*
 * onAttached injects the fields from the feature component; this must run before the view model or
 * the adapter is first read, since both are built lazily from the provider. onViewCreated then
 * ties the list, the loader, the error and the empty block to the view model's LiveData. The
 * effect events go to the data handler. onFinishing releases the feature component that onAttached
 * took.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contracts.FeatureContract
import app.datahandling.DataHandler
import app.livedata.observe
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import app.useractivity.UserActivitiesAdapter
import app.useractivity.di.UserActivitiesComponent
import appinfo.Settings2
import javax.inject.Provider
import resources.R
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesViewModel2

/**
 * The user's activities: the groups of notifications that the server sends, paged at both ends, with
 * the loader, the error and the empty block of the view model. A tapped activity opens what it links to.
 */
class UserActivitiesFragment : BaseFragment(R.layout.fragment_user_activities), Releasable {

    lateinit var settings: Settings2

    /**
     * Set by inject in onAttached; it acts on the view data of each effect event.
     */
    lateinit var dataHandler: DataHandler

    lateinit var viewModelProvider: Provider<UserActivitiesViewModel2>

    internal val viewModel: UserActivitiesViewModel2 by viewModelFactory { viewModelProvider.get() }

    /**
     * The adapter is built on first use with the view model's click handler, which also handles
     * the error's retry, so list taps and retries both go through one handler.
     */
    private val adapter by lazy { UserActivitiesAdapter(viewModel.clickHandler) }

    override fun onAttached() {
        (getFeatureApi(FeatureContract::class.java) as UserActivitiesComponent).inject(this)
    }

    override fun onFinishing() {
        releaseFeatureApi(FeatureContract::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.user_activities_list)
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        list.adapter = adapter
        // Paging fires only at the very ends. With 20 items, a scroll down while position 19 shows
        // calls refreshData. A scroll with dy 0 asks for neither page.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The view model's refreshData asks for the page after the list, its loadNextPage for the one before.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) viewModel.refreshData()
                if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) viewModel.loadNextPage()
            }
        })
        val error = view.findViewById<TextView>(R.id.user_activities_error)
        error.setOnClickListener { viewModel.clickHandler.onEmptyStateAction() }
        val empty = view.findViewById<TextView>(R.id.user_activities_empty)
        val loader = view.findViewById<ProgressBar>(R.id.user_activities_loader)

        // New items hide the empty block that emptyData may have shown before.
        observe(viewModel.data) { items ->
            empty.isVisible = false
            adapter.submitList(items)
        }
        // An empty result clears the list and shows the block's title and text on separate lines,
        // leaving out any that is null. A block with only a title shows just the title.
        viewModel.emptyData.observe(viewLifecycleOwner) { block ->
            adapter.submitList(emptyList())
            empty.text = listOfNotNull(block?.title, block?.text).joinToString("\n")
            empty.isVisible = true
        }
        observe(viewModel.isLoading) { loader.isVisible = it }
        observe(viewModel.hasError) { error.isVisible = it }
        // Each effect is handed on with DEFAULT_BLOCK as its analytics source.
        observe(viewModel.effectEvent) { viewData ->
            dataHandler.handleData(requireActivity(), viewData, SunlightAnalyticBlock.DEFAULT_BLOCK)
        }
    }

    /** Leaving the activities tells the profile that opened them to hide its unread indicator, then closes. */
    override fun release() = viewModel.hideUnreadEventsIndicator()

    companion object {
        fun newInstance() = UserActivitiesFragment()
    }
}
