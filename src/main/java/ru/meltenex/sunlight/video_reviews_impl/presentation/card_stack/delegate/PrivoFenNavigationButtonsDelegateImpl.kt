/*
 * Turns card-stack state into the swipe mode the card stack view may use, and into one-off actions
 * for the video review screen. Setter methods copy new fields into a single ParamsSwipeControl
 * state flow. A coroutine started in init collects that flow on the IO dispatcher and posts the
 * derived SwipeableMethod to getSwipeEvents. Like, dislike, skip and rewind taps are emitted to
 * the shared action flow passed in; for signed-out users, like and dislike become an auth-dialog
 * request instead. Rewind is gated by the navigation-enabled flag, turns that flag off, and uses
 * the direction of the last swipe.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeableMethod
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.extensions.isTrue
import util.ext.orFalse
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.dialog.AuthDialogData
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction
import video.review.ParamsSwipeControl
import video.review.SwipeAction
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PrivoFenNavigationButtonsDelegateImpl(
    private val mutableVideoReviewEffectFlow: MutableSharedFlow<VideoReviewAction>,
    private val sessionInfoProvider: SessionInfoProvider,
    dispatchersProvider: DispatchersProvider,
) : CardStackStateHandler {

    /**
     * Starts with no value; the first SwipeableMethod arrives once the collector in init handles
     * the flow's initial ParamsSwipeControl.
     */
    private val swipeableMethodMutable = MutableLiveData<SwipeableMethod>()

    /**
     * Holds every swipe-control input in one place, and each setter replaces it with a copy.
     * StateFlow drops a value equal to the current one, so a setter that changes nothing triggers
     * no new handleSwipeControl run.
     */
    private val paramsSwipeControlFlow = MutableStateFlow(ParamsSwipeControl())

    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineErrorHandler()

    /**
     * SupervisorJob keeps one failed launch from cancelling the collector or later emits, and
     * uncaught failures go to the logging handler.
     */
    private val coroutineScope = CoroutineScope(dispatchersProvider.io + SupervisorJob() + exceptionHandler)

    /**
     * Starts false, so rewind requests are ignored until setSwipeEnabled(true) is called.
     */
    private val navigationButtonsEnabledMutable = MutableLiveData(false)
    private val navigationButtonsEnabled: LiveData<Boolean> = navigationButtonsEnabledMutable

    override fun getSwipeEnabledState(): LiveData<Boolean> = navigationButtonsEnabled

    /**
     * Direction of the most recent swipe, set by onCardSwiped and sent with Rewind; it is Left
     * until the first swipe.
     */
    private var swipeDirection: Direction = Direction.Left

    init {
        // Runs for the life of the scope and recomputes the swipe mode on each distinct
        // ParamsSwipeControl value.
        coroutineScope.launch {
            paramsSwipeControlFlow
                .onEach(::handleSwipeControl)
                .collect()
        }
    }

    /**
     * Logs uncaught coroutine failures under this delegate's simple class name.
     */
    private class CoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Logger.logException(
                PrivoFenNavigationButtonsDelegateImpl::class.simpleName, exception
            )
        }
    }

    // Picks which swipes the card stack allows for the current state.
    private fun handleSwipeControl(paramsSwipeControl: ParamsSwipeControl) {
        val isFeedEndItem = paramsSwipeControl.isFeedEndItem.orFalse()
        val isDisappearedLastItem = paramsSwipeControl.isDisappearedLastItem.orFalse()
        val isSwipeRightBlocked = paramsSwipeControl.isSwipeRightBlocked
        val isSwipeLeftBlocked = paramsSwipeControl.isSwipeLeftBlocked
        val isStubVisible = paramsSwipeControl.isLoading.isTrue() && paramsSwipeControl.isLastItem.isTrue()
        // Branch order sets precedence: being signed out and any swipe block win over the
        // end-of-feed, disappeared-item and stub checks. Example: a user who is logged in, with
        // isSwipeLeftBlocked true and isFeedEndItem true, gets
        // AutomaticAndManualButLeftManualCancel, not None. With both blocks true, the result is
        // AutomaticAndManualButManualCancel.
        val swipeableMethod = when {
            !isUserLoggedIn() -> SwipeableMethod.AutomaticAndManualButManualCancel
            isSwipeRightBlocked && isSwipeLeftBlocked -> SwipeableMethod.AutomaticAndManualButManualCancel
            isSwipeRightBlocked -> SwipeableMethod.AutomaticAndManualButRightManualCancel
            isSwipeLeftBlocked -> SwipeableMethod.AutomaticAndManualButLeftManualCancel
            isDisappearedLastItem -> SwipeableMethod.None
            isFeedEndItem -> SwipeableMethod.None
            isStubVisible -> SwipeableMethod.None

            else -> SwipeableMethod.AutomaticAndManual
        }

        // postValue is used because this runs on the IO dispatcher. If several values are posted
        // before the main thread runs, observers see only the latest.
        swipeableMethodMutable.postValue(swipeableMethod)
    }

    private fun isUserLoggedIn(): Boolean {
        return sessionInfoProvider.isAuthorized()
    }

    private fun sendAuthorizationEffect() {
        coroutineScope.launch {
            // Launched so that emit may suspend on the shared flow without blocking the caller.
            mutableVideoReviewEffectFlow.emit(
                VideoReviewAction.HandleOpenAuthDialog(AuthDialogData.SYMPATHY)
            )
        }
    }

    private fun sendNavigationClickEffect(type: SwipeAction) {
        coroutineScope.launch {
            mutableVideoReviewEffectFlow.emit(
                VideoReviewAction.HandleNavigationButtonsClick(type)
            )
        }
    }

    private fun onSwipeNavigationRequested() {
        // Disabling before emitting means further rewind taps are ignored until
        // setSwipeEnabled(true) is called again.
        if (navigationButtonsEnabled.value.isTrue()) {
            setSwipeEnabled(false)
            sendNavigationClickEffect(SwipeAction.Rewind(swipeDirection))
        }
    }

    override fun updateNavigationButtons(
        isLastItem: Boolean,
        isFeedEndItem: Boolean
    ) {
        // Only the item-position fields change; block, loading and disappeared flags carry over
        // from the current value.
        paramsSwipeControlFlow.value = paramsSwipeControlFlow.value.copy(
            isLastItem = isLastItem,
            isFeedEndItem = isFeedEndItem
        )
    }

    override fun onLike() {
        if (isUserLoggedIn()) {
            sendNavigationClickEffect(SwipeAction.Like)
        } else {
            sendAuthorizationEffect()
        }
    }

    override fun setSwipeEnabled(isEnable: Boolean) {
        // Uses setValue, so it must be called on the main thread; onSwipeNavigationRequested reads
        // this value back synchronously.
        navigationButtonsEnabledMutable.value = isEnable
    }

    /**
     * Maps the navigation block onto isSwipeLeftBlocked.
     */
    override fun setNavigationBlocked(isBlocked: Boolean) {
        paramsSwipeControlFlow.value = paramsSwipeControlFlow.value.copy(
            isSwipeLeftBlocked = isBlocked
        )
    }

    override fun getSwipeEvents(): LiveData<SwipeableMethod> = swipeableMethodMutable

    override fun setLoading(isLoading: Boolean) {
        paramsSwipeControlFlow.value = paramsSwipeControlFlow.value.copy(
            isLoading = isLoading,
        )
    }

    override fun onCardSwiped(direction: Direction) {
        swipeDirection = direction
    }

    /**
     * Maps the swipe block onto isSwipeRightBlocked.
     */
    override fun setSwipeBlocked(isBlocked: Boolean) {
        paramsSwipeControlFlow.value = paramsSwipeControlFlow.value.copy(
            isSwipeRightBlocked = isBlocked
        )
    }

    /**
     * Shares the enabled-flag gate and last-swipe direction with onRewind.
     */
    override fun onRewindVideo() {
        onSwipeNavigationRequested()
    }

    override fun clearCardStack() {
        // Sets isDisappearedLastItem, which yields None unless the user is signed out or a swipe
        // is blocked. Nothing in this class sets it back to false.
        paramsSwipeControlFlow.value = paramsSwipeControlFlow.value.copy(
            isDisappearedLastItem = true
        )

        coroutineScope.launch {
            mutableVideoReviewEffectFlow.emit(
                VideoReviewAction.HandleRetry
            )
        }
    }

    override fun onDislike() {
        if (isUserLoggedIn()) {
            sendNavigationClickEffect(SwipeAction.Dislike)
        } else {
            sendAuthorizationEffect()
        }
    }

    /**
     * Unlike like and dislike, Skip is sent without a login check.
     */
    override fun onReset() {
        sendNavigationClickEffect(SwipeAction.Skip)
    }

    override fun onRewind() {
        onSwipeNavigationRequested()
    }

}
