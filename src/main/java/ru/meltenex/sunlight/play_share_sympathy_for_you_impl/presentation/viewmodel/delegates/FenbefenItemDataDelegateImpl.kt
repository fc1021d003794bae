/*
 * Turns a like or unlike on a list item into a rating request and sends the result to the screen
 * through LiveData and a shared flow that the caller passes in. Each request runs in a launched
 * coroutine. setUpSympathyState then maps a successful answer to a new item state and may emit an
 * app-rating popup. On mutual sympathy it gets a room id on the IO dispatcher and posts a match
 * notification. A failed like or a failed room step stores one retry action in pendingRetry and
 * posts an error text, and onRetry runs that action once.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import app.analytics10.AnalyticsMapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.ChatSummaryGenerator
import dispatchers.DispatchersProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mvvm.livedata.SingleEventLiveData
import app.sympathy.mapper.PushNotificationMapper
import app.sympathy.mapper.SympathyStatusMapper
import sympathy.match.SympathyMatchNotificationData
import promo.code.PromoCodeItem
import promo.code.SympathyUpdateUiState
import rating.AppRatingPopup
import res.R
import app.resources16.ColorResolver
import review.data.ReviewRepository
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.model.FenbefenStatus
import app.sympathy2.SympathyLikeModel
import app.sympathy2.SympathyPushResponse

/**
 * Делегат, обрабатывающий установку и снятие симпатии в списке, а также повтор создания комнаты
 * при взаимной симпатии
 */
class FenbefenItemDataDelegateImpl(
    private val updatedUiModelMapper: SympathyStatusMapper,
    private val notificationDataMapper: PushNotificationMapper,
    private val appRatingPopupMapper: AnalyticsMapper,
    private val sympathyInteractor: ReviewRepository,
    private val mutableSympathyStateUpdateLiveData: MutableLiveData<SympathyUpdateUiState>,
    private val sympathyNotificationEvent: SingleEventLiveData<SympathyMatchNotificationData>,
    private val sympathyUpdateErrorEvent: SingleEventLiveData<String>,
    private val showAppRatingPopupSharedFlow: MutableSharedFlow<AppRatingPopup>,
    private val dispatchersProvider: DispatchersProvider,
    internal val videoChatRoomCreateOrJoinInteractor: ChatSummaryGenerator,
    private val resourceProvider: ColorResolver,
) : BaseViewModelDelegate(dispatchersProvider), FenbefenUiBridge {

    /**
     * Holds at most one action, and each new failure replaces the previous one, so only the latest
     * failure can be retried.
     */
    private var pendingRetry: (() -> Unit)? = null

    /**
     * The screen reads the same SingleEventLiveData objects this delegate writes to, while the
     * popup flow is handed out read-only.
     */
    override fun getUiState(): LiveData<SympathyMatchNotificationData> = sympathyNotificationEvent

    override fun getEventFlow(): SharedFlow<AppRatingPopup> = showAppRatingPopupSharedFlow.asSharedFlow()

    override fun getMessage(): LiveData<String> = sympathyUpdateErrorEvent

    /**
     * Unlike path: sends unrateReview with a null second argument and passes the result on with
     * isLike false, so an error from it stores no retry and posts no message.
     */
    override fun onItemSelected(item: PromoCodeItem.Item) {
        scope.launch {
            setUpSympathyState(item = item, isLike = false, response = sympathyInteractor.unrateReview(item.customerId, null))
        }
    }

    override fun onItemAction(item: PromoCodeItem.Item) {
        scope.launch {
            setUpSympathyState(item = item, isLike = true, response = sympathyInteractor.rateReview(item.customerId, null))
        }
    }

    override fun onRetry() {
        // Runs the stored action and then empties the slot, so a second onRetry with no new
        // failure in between does nothing.
        pendingRetry?.invoke()
        pendingRetry = null
    }

    private suspend fun setUpSympathyState(
        item: PromoCodeItem.Item,
        isLike: Boolean,
        response: DataWrapper<SympathyLikeModel>,
    ) {
        // A success with null data has no effect, the same as Loading.
        when (val status = response.status) {
            is Status.Success -> response.data?.let { data ->
                val updateState = updatedUiModelMapper.toSympathy(
                    customerId = item.customerId,
                    entity = data,
                )
                // LiveData.setValue is a main-thread call, so this step relies on scope running on
                // the main thread. The item state is posted before any popup or room step.
                mutableSympathyStateUpdateLiveData.setValue(updateState)
                // A popup is emitted only when the mapper returns non-null. emit can suspend while
                // the flow has no free buffer space, which delays the room step below.
                appRatingPopupMapper.mapResponse(
                    response = data.appRatingPopup,
                    analyticSource = SunlightAnalyticBlock.SYMPATHY_FOR_YOU.blockName
                )?.let {
                    showAppRatingPopupSharedFlow.emit(it)
                }
                when (updateState.newState) {
                    FenbefenStatus.MUTUAL_SYMPATHY -> {
                        // This return exits setUpSympathyState entirely, so for a mutual sympathy
                        // with no push data the state update is the only effect.
                        val pushData = data.popup?.push ?: return
                        try {
                            handleNorroZaState(
                                push = pushData,
                                promocodeItem = item
                            )
                        } catch (e: Exception) {
                            Logger.logException("FenbefenItemDataDelegateImpl", e)
                            // The retry skips the rating request and repeats only room creation
                            // with the same push data, because the rating has already succeeded.
                            pendingRetry = {
                                retryCreateRoom(push = pushData, promocodeItem = item)
                            }
                            sympathyUpdateErrorEvent.setValue(resourceProvider.getString(R.string.fenbefen__error_message))
                        }
                    }

                    else -> {
                        // nothing to do for other states
                    }
                }
            }

            is Status.Error -> {
                if (isLike) {
                    // The retry calls onItemAction again, which sends rateReview for the same
                    // item, so a failed request of this kind can be repeated from the error
                    // message.
                    pendingRetry = { onItemAction(item) }
                    // A null server message becomes an empty string.
                    sympathyUpdateErrorEvent.setValue(status.message.orEmpty())
                }
            }

            Status.Loading -> {
                // do nothing
            }
        }
    }

    /**
     * Launches its own coroutine because onRetry is not a suspend function. On failure it stores
     * itself again, so room creation can be retried any number of times.
     */
    private fun retryCreateRoom(
        push: SympathyPushResponse,
        promocodeItem: PromoCodeItem.Item,
    ) {
        scope.launch {
            try {
                handleNorroZaState(push, promocodeItem)
            } catch (e: Exception) {
                Logger.logException("FenbefenItemDataDelegateImpl", e)
                pendingRetry = {
                    retryCreateRoom(push, promocodeItem)
                }
                sympathyUpdateErrorEvent.setValue(resourceProvider.getString(R.string.fenbefen__error_message))
            }
        }
    }

    /**
     * Inside coroutineScope, an exception from the withContext block or from the mapper reaches
     * the caller's try/catch.
     */
    private suspend fun handleNorroZaState(
        push: SympathyPushResponse,
        promocodeItem: PromoCodeItem.Item,
    ) = coroutineScope {
        // The block passed to withContext gets this delegate and the item and yields the room id
        // on the IO dispatcher. Execution then returns to the caller's dispatcher before setValue
        // below.
        val room = withContext(
            dispatchersProvider.io(),
            FenbefenItemDataDelegateImplHandleNorroZaStateRoomIdClosure2x1(
                this@FenbefenItemDataDelegateImpl,
                promocodeItem
            )
        )

        // The notification carries the push data, the room id just obtained and a fixed source
        // label.
        sympathyNotificationEvent.setValue(
            notificationDataMapper.createNotification(
                push = push,
                roomId = room,
                source = "sympathy-list",
            )
        )
    }

    private companion object
}
