/*
 * Runs the app rating popup by turning user actions into one-off events on flows that the screen
 * collects. The popup's limitValue is the threshold. A rating at or below it leads to comment
 * entry, and a rating above it leads to in-app review. Sending a rating calls the interactor and
 * then emits FINAL or ALTERNATIVE for that rating. Both the Skip action and in-app review
 * completion arrive on skipEvents.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.EnterCommentUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import rating.AppRatingPopup
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.app_rating_impl.domain.AppRatingInteractor
import ru.meltenex.sunlight.app_rating_impl.presentation.inappreview.InAppReviewLauncher
import ru.meltenex.sunlight.app_rating_impl.presentation.model.AppRatingPopupFinalState
import ru.meltenex.sunlight.extensions.launchWithCatch
import events.RatingPopupShown
import events.InAppReviewOpened
import events.RatingSkipped
import events.RatingSent

class AppRatingViewModel(
    private val appRatingPopup: AppRatingPopup,
    private val appRatingInteractor: AppRatingInteractor,
    private val inAppReviewLauncher: InAppReviewLauncher,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Falls back to an empty id when the popup has no analytic source, and every analytics event
     * below is tagged with it.
     */
    private val popupId: String = appRatingPopup.analyticSource.orEmpty()

    //данные для открытия экрана ввода комментария
    private val ratingEventsMutable = MutableSharedFlow<EnterCommentUiModel>()
    /**
     * These shared flows have no replay, so an event emitted while the screen is not collecting is
     * dropped rather than delivered later.
     */
    val ratingEvents: SharedFlow<EnterCommentUiModel> = ratingEventsMutable.asSharedFlow()

    //результат после отправки оценки
    private val finalStateMutable = MutableSharedFlow<AppRatingPopupFinalState>()
    val finalState: SharedFlow<AppRatingPopupFinalState> = finalStateMutable.asSharedFlow()

    //событие завершения in-app-review или пропуска оценки
    private val skipEventsMutable = MutableSharedFlow<Unit>()
    val skipEvents: SharedFlow<Unit> = skipEventsMutable.asSharedFlow()

    private val enterCommentEventsMutable = MutableSharedFlow<Intent>()
    val enterCommentEvents: SharedFlow<Intent> = enterCommentEventsMutable.asSharedFlow()

    //флаг нужен для того, чтобы обрабатывать выбор оценки
    //true - оценка не больше порога, показываем экран ввода отзыва
    //false - оценка больше порога
    private val inAppReviewFinishedMutable = MutableStateFlow(false)
    /**
     * Starts as false. Being a StateFlow, it replays its latest value to new collectors and skips
     * values equal to the current one: with limitValue 3, picking 2 and then 3 yields a single
     * true.
     */
    val inAppReviewFinished: StateFlow<Boolean> = inAppReviewFinishedMutable

    init {
        // Completion forwarding runs for the whole life of the ViewModel, and the shown event is
        // tracked once per instance.
        subscribeInAppReviewFinished()
        analytics.track(RatingPopupShown(popupId))
    }

    /*
    * Выбор итогового состояния в зависимости от оценки
    * */
    private suspend fun emitFinalState(rating: Int) {
        // With limitValue 3, a rating of 4 gives FINAL and a rating of 3 or less gives
        // ALTERNATIVE. This is the same boundary used in checkSelectedRating.
        val state = if (rating > appRatingPopup.limitValue)
            AppRatingPopupFinalState.FINAL
        else
            AppRatingPopupFinalState.ALTERNATIVE

        finalStateMutable.emit(state)
    }

    private fun subscribeInAppReviewFinished() {
        viewModelScope.launch {
            inAppReviewLauncher.completionFlow.collect {
                // Re-emits each completion signal as a skip event, so the screen handles finished
                // review and Skip through one stream.
                skipEventsMutable.emit(it)
            }
        }
    }

    /*
    * Обработка выбранной оценки
    * */
    fun checkSelectedRating(rating: Int) {
        val isNeedShowCommentView = rating <= appRatingPopup.limitValue
        viewModelScope.launch {
            inAppReviewFinishedMutable.emit(isNeedShowCommentView)
        }
    }

    fun launchInAppReview(fragment: Fragment) {
        inAppReviewLauncher.launch(fragment)
        // Tracked right after the launch starts, without waiting for the review to end.
        analytics.track(InAppReviewOpened(popupId))
    }

    fun onSkipClicked() {
        viewModelScope.launch {
            analytics.track(RatingSkipped(popupId))
            skipEventsMutable.emit(Unit)
        }
    }

    fun openEnterCommentScreen(rating: Int) {
        // Bundles the chosen rating with the popup's hint and button texts for the comment screen.
        val model = EnterCommentUiModel(rating, appRatingPopup.inputHint, appRatingPopup.buttonText)

        viewModelScope.launch {
            ratingEventsMutable.emit(model)
        }
    }

    fun sendRating(rating: Int, comment: String? = null) {
        // The catch lambda also emits the final state for the same rating, so the outcome follows
        // the rating even if sending fails. RatingSent is tracked only after sendRating and
        // emitFinalState both return.
        viewModelScope.launchWithCatch(catch = {
            emitFinalState(rating)
        }) {
            appRatingInteractor.sendRating(rating, comment)
            emitFinalState(rating)

            analytics.track(RatingSent(popupId))
        }
    }

    interface Factory {
        /**
         * Takes the popup config at creation time, since the ViewModel needs it in its
         * constructor.
         */
        fun create(appRatingPopup: AppRatingPopup): AppRatingViewModel
    }
}
