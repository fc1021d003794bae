/*
 * Keeps the activity screen's state and publishes it to LiveData for the view. Two lists are kept
 * apart: notificationsLive holds the merged data actually loaded, and uiDataLive holds what is
 * shown. The shown list can carry an extra Spacer or Divider at one end while a page loads or
 * after a page fails. Each state change sets value and then calls reset, which pushes the new
 * state to the matching LiveData. onLoadStarted runs before each load, so leftover placeholders
 * and error states are cleared first.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel

import activities.model.ActivitiesEmptyBlock
import activities.model.ActivitiesGroup
import activity.merge.ActivityListMerger
import androidx.lifecycle.MutableLiveData
import app.notifications.NotificationListItem
import app.notifications.ScreenState
import app.ui.screens.ViewModelDelegate
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.play_share_user_activity.presentation.model.LoadDirection

class UserActivitiesViewModel(
    dispatchersProvider: DispatchersProvider,
    private val mapper: ActivityListMerger,
    private val uiDataLive: MutableLiveData<List<NotificationListItem>>,
    private val notificationsLive: MutableLiveData<List<NotificationListItem>>,
    private val emptyDataLive: MutableLiveData<ActivitiesEmptyBlock>,
    private val hasErrorLive: MutableLiveData<Boolean>,
    private val loadingLive: MutableLiveData<Boolean>,
) : ViewModelDelegate<ScreenState>(dispatchersProvider) {
    override var value: ScreenState = ScreenState.Idle

    private val notifications: List<NotificationListItem>
        get() = notificationsLive.value.orEmpty()

    /**
     * True for every state except Loaded, so it decides between the full-screen loading flag and
     * an inline Spacer.
     */
    private val isNotLoading: Boolean
        get() = value !is ScreenState.Loaded

    /**
     * Example: after a failed next page, the shown list has 10 saved items plus a Divider, 11 in
     * all. The sizes differ, so the 10 saved items are shown again without the Divider.
     */
    private fun syncState() {
        val state = value
        if (state is ScreenState.Loading) {
            // Clears the state set by a failed load
            value = ScreenState.Idle
            reset()
        } else if (state is ScreenState.Loaded) {
            // Drops items appended to the shown list by a previous page load
            if (notifications.size != uiDataLive.value?.size ?: 0) {
                showData(notifications)
            }
        }
    }

    /**
     * The placeholder is added to the shown list but never saved, so the next syncState or
     * applyLoadedData drops it.
     */
    private fun addItem(direction: LoadDirection, item: NotificationListItem) {
        when (direction) {
            LoadDirection.NEXT -> showData(notifications + item)
            LoadDirection.PREVIOUS -> {
                val result = ArrayList<NotificationListItem>(notifications.size + 1).apply {
                    add(item)
                    addAll(notifications)
                }

                showData(result)
            }
        }
    }

    fun onLoadStarted(direction: LoadDirection?) {
        syncState()

        when {
            isNotLoading -> {
                loadingLive.value = true
            }

            direction != null -> {
                addItem(direction, NotificationListItem.Spacer)
            }
        }
    }

    fun applyLoadedData(data: List<ActivitiesGroup>, direction: LoadDirection?) {
        // The merged result is saved first, so later page loads and syncState start from it.
        // Showing it replaces any placeholder.
        val mergedNotifications = mapper.merge(notifications, data, direction)
        saveNotifications(mergedNotifications)
        showData(mergedNotifications)
    }

    fun showEmpty(emptyData: ActivitiesEmptyBlock?) {
        value.also {
            value = ScreenState.Empty(emptyData ?: ActivitiesEmptyBlock())
        }
        reset()
    }

    fun showLoadingState(direction: LoadDirection?) {
        if (direction != null) {
            addItem(direction, NotificationListItem.Divider)
        } else {
            value.also {
                value = ScreenState.Loading
            }
            reset()
        }
    }

    private fun saveNotifications(value: List<NotificationListItem>) {
        notificationsLive.value = value
    }

    private fun showData(data: List<NotificationListItem>) {
        value.also {
            value = ScreenState.Loaded(data)
        }
        reset()
    }

    /**
     * hasErrorLive is true only in the Loading state, which showLoadingState sets after a failed
     * first load. loadingLive is cleared on every call.
     */
    override fun reset() {
        (value as? ScreenState.Loaded)?.let {
            uiDataLive.value = it.items
        }

        (value as? ScreenState.Empty)?.let {
            emptyDataLive.value = it.data
        }

        hasErrorLive.value = value is ScreenState.Loading

        loadingLive.value = false
    }
}
