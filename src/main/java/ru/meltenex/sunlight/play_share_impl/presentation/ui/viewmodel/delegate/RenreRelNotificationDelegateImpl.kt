/*
 * Queues sympathy notifications taken from intents and router results, and shows them one at a
 * time through a main-dispatcher coroutine. The coroutine maps each item to a NotificationState,
 * publishes it as shown, then marks it auto-hidden after a delay. Screen callbacks cancel that
 * coroutine, reset the state or pull the next queued item. The state exposed to the view and the
 * analytics events both read the current LiveData value.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate

import app.analytics11.NorroZaChatTextSentClickEvent
import app.analytics11.NorroZaChatTextSentViewEvent
import app.analytics11.NotificationAnalyticsBlock
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.singleton.NotificationStateMapper
import app.router.DefaultsHolder
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.extensions.isFalse
import ru.meltenex.sunlight.extensions.isTrue
import ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification.NotificationState
import ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification.NotificationState.AnimationState.AUTO_HIDDEN
import ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification.NotificationState.AnimationState.NONE
import sympathy.match.SympathyMatchMessageNotificationData
import sympathy.SympathyMatchNotification
import sympathy.match.SympathyMatchNotificationData
import app.userprofile.block.UserBlockNavigator
import kotlin.coroutines.CoroutineContext

internal class RenreRelNotificationDelegateImpl(
    dispatchersProvider: DispatchersProvider,
    private val notificationUiModelMapper: NotificationStateMapper,
    private val videoChatLauncher: UserBlockNavigator,
    private val analytics: Analytics,
    private val router: DefaultsHolder,
) : RenreRelNotificationDelegate, CoroutineScope {

    /**
     * Coroutine showing the current item; while it is active, new items only wait in the queue.
     */
    private var job: Job? = null

    /**
     * Launched work runs on the main dispatcher, so LiveData values can be set directly.
     */
    override val coroutineContext: CoroutineContext = dispatchersProvider.main

    private val mutableState = MutableLiveData(NotificationState())

    override val state: LiveData<NotificationState> = mutableState

    /**
     * Items are taken from the front in arrival order, and each is removed before it is mapped.
     */
    private val notificationQueue = mutableListOf<SympathyMatchNotification>()

    private val currentAction: NotificationAnalyticsBlock?
        get() = state.value?.analyticsBlock

    /**
     * Any animation state other than NONE blocks the next item, including AUTO_HIDDEN after a
     * hide.
     */
    private val isAnimating
        get() = state.value?.animationState != NONE

    init {
        subscribeToNotificationResults()
    }

    /**
     * Starts at most one item per call; the next one waits for a later call from handleIntent,
     * onError or onRetry.
     */
    private fun handleNotificationQueue() = if (job?.run {
            isActive
        }.isTrue() || isAnimating) Unit else {
        job = launch {
            notificationQueue
                .firstOrNull()
                ?.also {
                    notificationQueue.remove(it)
                    // Items of any other subtype map to null and are dropped, since they were
                    // already removed.
                    val state: NotificationState? = when (it) {
                        is SympathyMatchMessageNotificationData -> {
                            notificationUiModelMapper.mapToNotificationState(it)
                        }
                        is SympathyMatchNotificationData -> {
                            notificationUiModelMapper.mapBannerToNotificationState(it)
                        }
                        else -> null
                    }
                    state?.also {
                        showNotification(it)
                    }
                }
        }
    }

    /**
     * Only SympathyMatchNotification extras are queued, but the queue is checked even if nothing
     * was added.
     */
    override fun handleIntent(data: Intent) {
        data.getParcelableExtra<Parcelable>(SYMPATHY_NOTIFICATION_PARAM_CODE)?.also {
            if (it is SympathyMatchNotification) notificationQueue.add(it)
        }
        handleNotificationQueue()
    }

    override fun onConfirm() {
        job?.cancel()
    }

    /**
     * Does not cancel the job or change the state; it only opens the chat for OpenChatAction and
     * logs a click.
     */
    override fun onDismiss() {
        state.value?.actionType?.also {
            if (it is NotificationState.ActionType.OpenChatAction) {
                openVideoChat(it)
            }
        }
        trackClick()
    }

    override fun onRecordAgain() {
        job?.cancel()
    }

    /**
     * Cancelling first makes the job inactive, so the following queue check can launch the next
     * item.
     */
    override fun onError() {
        resetState()
        job?.cancel()
        handleNotificationQueue()
    }

    /**
     * Forces a visible notification to AUTO_HIDDEN before the queue is checked again.
     */
    override fun onRetry() {
        if (isAnimating) {
            mutableState.value?.let {
                mutableState.value = it.copy(animationState = AUTO_HIDDEN)
            }
        }
        if (job?.isActive.isFalse()) {
            handleNotificationQueue()
        }
    }

    override fun clearAll() {
        job?.cancel()
        notificationQueue.clear()
        resetState()
    }

    private suspend fun hideNotification() {
        delay(3000)
        if (isAnimating) {
            mutableState.value?.let {
                mutableState.value = it.copy(animationState = AUTO_HIDDEN)
            }
        }
    }

    /**
     * Example: a chat message appears after 1000 ms and is hidden about 3000 ms later, so about
     * 4000 ms pass in total. A banner is hidden after 3000 ms. If the job is cancelled during
     * these delays, both the hide and the view event are skipped.
     */
    private suspend fun showNotification(notificationState: NotificationState) {
        if (notificationState.notificationData is NotificationState.NotificationData.ChatMessage) {
            delay(1000)
        }
        mutableState.value =
            notificationState.copy(animationState = NotificationState.AnimationState.AUTO_SHOWN)
        hideNotification()
        trackDismiss()
    }

    private fun resetState() {
        mutableState.value = NotificationState()
    }

    private fun subscribeToNotificationResults() {
        router.setResultListener(IN_APP_NOTIFICATION_RESULT, ::handleResult)
    }

    /**
     * Results that are not Intents are ignored, but the listener is still registered again.
     */
    private fun handleResult(result: Any) {
        if (result is Intent) {
            handleIntent(result)
        }
        // Registers the listener again for the next result.
        subscribeToNotificationResults()
    }

    /**
     * currentAction is null when there is no state value or the state has no analytics block.
     */
    private fun trackClick() {
        analytics.track(NorroZaChatTextSentClickEvent(currentAction))
    }

    private fun trackDismiss() {
        analytics.track(NorroZaChatTextSentViewEvent(currentAction))
    }

    private fun openVideoChat(actionType: NotificationState.ActionType.OpenChatAction) {
        videoChatLauncher.launch(actionType.roomId, null, false, fromProfile = actionType.fromProfile)
    }

    companion object {
        private const val IN_APP_NOTIFICATION_RESULT = "IN_APP_NOTIFICATION_RESULT"
        private const val SYMPATHY_NOTIFICATION_PARAM_CODE = "SYMPATHY_NOTIFICATION_PARAM_CODE"
    }
}
