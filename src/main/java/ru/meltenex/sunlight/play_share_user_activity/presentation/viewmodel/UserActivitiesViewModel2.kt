package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics6.ActivityOpenAnalytics
import app.mvvm.livedata.SingleEventLiveData
import livedata.clearDelegates
import app.notifications.NotificationListItem
import app.router.DefaultsHolder
import app.useractivity.UserActivityClickHandler
import activities.model.ActivitiesEmptyBlock
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.viewdata.ViewData

/**
 * Exposes the holder's mutable streams as read-only LiveData and forwards paging, navigation and
 * clicks to the injected delegates.
 */
class UserActivitiesViewModel2 (
    liveData: LiveDataHolder,
    private val delegates: DelegatesHolder,
    private val router: DefaultsHolder,
    analytics: Analytics,
) : ViewModel() {

    /**
     * The view observes the holder's own LiveData objects, so whatever the delegates post to them
     * reaches the screen directly.
     */
    val data: LiveData<List<NotificationListItem>> = liveData.mutableDataLive
    val emptyData: LiveData<ActivitiesEmptyBlock?> = liveData.mutableEmptyDataLive
    val isLoading: LiveData<Boolean> = liveData.mutableIsLoadingLive
    val hasError: LiveData<Boolean> = liveData.mutableHasErrorLive
    val effectEvent: LiveData<ViewData> = liveData.userActivitiesEffectEvent

    override fun onCleared() {
        // Delegates are cleared before super.onCleared() so they are released while this ViewModel
        // still holds them.
        clearDelegates(
            delegates.dataLoadDelegate,
            delegates.dataHolderDelegate,
            delegates.clickHandlerDelegate,
        )
        super.onCleared()
    }

    val clickHandler: UserActivityClickHandler
        get() = delegates.clickHandlerDelegate

    fun navigateBackToSlResult() {
        router.sendResult("BACK_TO_SL_RESULT", Unit)
    }

    fun refreshData() {
        delegates.dataLoadDelegate.loadNextPage()
    }

    fun loadNextPage() {
        delegates.dataLoadDelegate.loadPreviousPage()
    }

    fun loadInitialData() {
        delegates.dataLoadDelegate.reload()
    }

    /**
     * The result is sent before close() so it is delivered before this screen leaves the router.
     */
    fun hideUnreadEventsIndicator() {
        router.sendResult("HIDE_UNREAD_EVENTS_INDICATOR", Unit)
        router.close()
    }

    data class DelegatesHolder(
        val dataLoadDelegate: UserActivitiesDataLoadDelegate,
        val dataHolderDelegate: UserActivitiesViewModel,
        val clickHandlerDelegate: UserActivitiesEffectEmitter,
    )

    data class LiveDataHolder(
        val mutableDataLive: MutableLiveData<List<NotificationListItem>>,
        val mutableEmptyDataLive: MutableLiveData<ActivitiesEmptyBlock?>,
        val mutableIsLoadingLive: MutableLiveData<Boolean>,
        val mutableHasErrorLive: MutableLiveData<Boolean>,
        val userActivitiesEffectEvent: SingleEventLiveData<ViewData>,
    )

    /**
     * Runs after the constructor-property initializers above, so the first load starts only once
     * the streams and delegates are set.
     */
    init {
        loadInitialData()

        analytics.track(ActivityOpenAnalytics())
    }

}
