package ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment

import activities.model.ActivitiesEmptyBlock
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.contracts.FeatureContract
import app.datahandling.DataHandler
import app.notifications.NotificationListItem
import app.ui.screens.BaseFragment
import app.useractivity.UserActivitiesAdapter
import app.useractivity.di.UserActivitiesComponent
import appinfo.Settings2
import javax.inject.Inject
import javax.inject.Provider
import ru.galrenix.appdating.R
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesViewModel2

/**
 * The user's activities of play share: grouped notifications that page at the list's end, pull to
 * refresh, an empty block, and a retry when the first load fails. A row opens what its view data
 * names through the app's data handler.
 */
class UserActivitiesFragment : BaseFragment(R.layout.fragment_user_activities) {

    @Inject
    lateinit var settings: Settings2

    @Inject
    lateinit var dataHandler: DataHandler

    @Inject
    lateinit var viewModelProvider: Provider<UserActivitiesViewModel2>

    /**
     * The component that the app files under FeatureContract (VideoChatFeatureFactory's core
     * component) injects this screen; it is released when the screen leaves for good.
     */
    private val component by lazy {
        getFeatureApi(FeatureContract::class.java) as UserActivitiesComponent
    }

    private val viewModel: UserActivitiesViewModel2 by viewModelFactory { viewModelProvider.get() }

    private val adapter by lazy { UserActivitiesAdapter(viewModel.clickHandler) }

    override fun onAttached() {
        component.inject(this)
    }

    override fun onFinishing() {
        releaseFeatureApi(FeatureContract::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.activities_recycler)
        val layoutManager = LinearLayoutManager(requireContext())
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    viewModel.loadNextPage()
                }
            }
        })
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.activities_swipe_refresh)
        refresh.setOnRefreshListener { viewModel.refreshData() }
        view.findViewById<View>(R.id.user_activities_empty).setOnClickListener {
            viewModel.clickHandler.onEmptyStateAction()
        }
        view.findViewById<View>(R.id.user_activities_toolbar_title).setOnClickListener {
            viewModel.hideUnreadEventsIndicator()
        }

        viewModel.data.observe(viewLifecycleOwner, ::showItems)
        viewModel.emptyData.observe(viewLifecycleOwner, ::showEmpty)
        viewModel.isLoading.observe(viewLifecycleOwner) { refresh.isRefreshing = it }
        viewModel.hasError.observe(viewLifecycleOwner, ::showError)
        viewModel.effectEvent.observe(viewLifecycleOwner, ::openViewData)
    }

    private fun showItems(items: List<NotificationListItem>) {
        requireView().findViewById<View>(R.id.user_activities_empty).isVisible = false
        adapter.submitList(items)
    }

    private fun showEmpty(block: ActivitiesEmptyBlock?) {
        adapter.submitList(emptyList())
        showBlock(block?.title, block?.text)
        block?.icon?.url?.let { requireView().findViewById<ImageView>(R.id.user_activities_empty_image).load(it) }
    }

    /**
     * A failed first load shows the block with the retry text; tapping it repeats that load.
     */
    private fun showError(hasError: Boolean) {
        if (hasError) {
            showBlock(null, getString(R.string.user_activities_error))
        }
    }

    private fun showBlock(title: String?, text: String?) {
        val root = requireView()
        root.findViewById<View>(R.id.user_activities_empty).isVisible = true
        root.findViewById<TextView>(R.id.user_activities_empty_title).text = title.orEmpty()
        root.findViewById<TextView>(R.id.user_activities_empty_text).text = text.orEmpty()
    }

    private fun openViewData(viewData: ViewData) {
        dataHandler.handleData(requireActivity(), viewData, SunlightAnalyticBlock.VIDEO_ACTIVITY)
    }

    companion object {
        fun newInstance(): UserActivitiesFragment = UserActivitiesFragment()
    }
}
