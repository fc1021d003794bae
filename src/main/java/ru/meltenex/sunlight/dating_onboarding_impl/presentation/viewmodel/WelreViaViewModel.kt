/*
 * Runs the button logic of an onboarding slide flow. Each tap first logs analytics, then either
 * emits a navigation or dialog effect or finishes the flow. Finishing emits Exit and sends a
 * boolean result through the router. Effects go into the MutableSharedFlow held by FlowHolder and
 * are exposed read-only as effects. Tutorial step events are deduplicated through the injected set
 * of class names, so the dedup lasts as long as whoever supplies that set keeps it.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel

import app.analytics5.AnalyticsBucketFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.state.WelreViaEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.analytics.events4.OnboardingCloseButtonClickEvent
import app.analytics.events4.OnboardingFillFormButtonClickEvent
import app.analytics.events4.OnboardingNextButtonClickEvent
import app.analytics.events4.TutorialStep1ButtonEvent
import app.analytics.events4.TutorialStep2ButtonEvent
import app.analytics.events4.TutorialStep3ButtonEvent
import app.router.DefaultsHolder
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import app.dating.model.SlideItem

class WelreViaViewModel(
    private val flowHolder: FlowHolder,
    private val router: DefaultsHolder,
    private val analytics: Analytics,
    private val sentEventsClassNameSet: MutableSet<String>
) : ViewModel() {

    private val blockName = SunlightAnalyticBlock.DATING_ONBOARDING.blockName

    val effects: Flow<WelreViaEffect> = flowHolder.effect

    /**
     * Exit is emitted before the result is sent, in one coroutine. The result is true only after
     * the last slide's button, and false for a back press or dismissal.
     */
    private fun finishWithResult(result: Boolean) {
        viewModelScope.launch {
            flowHolder.effect.emit(WelreViaEffect.Exit)
            router.sendResult("DATING_ONBOARDING_REQUEST_CODE", result)
        }
    }

    private fun trackClose() {
        analytics.trackEvent(
            OnboardingCloseButtonClickEvent(
                blockName,
            )
        )
    }

    /**
     * A generic next or fill-form event is logged on every tap, plus a step event sent at most
     * once. An intro slide maps to step 1, a video slide that is not last to step 2, and the last
     * video slide to step 3.
     */
    private fun trackSlideItem(item: SlideItem) {
        when (item) {
            is SlideItem.IntroSlideItem -> {
                analytics.trackEvent(
                    OnboardingNextButtonClickEvent(
                        blockName,
                    )
                )
                sendEventOnce {
                    TutorialStep1ButtonEvent(item.nextButtonLabel)
                }
            }
            is SlideItem.TopVideoSlideItem -> {
                if (item.isLast) {
                    analytics.trackEvent(
                        OnboardingFillFormButtonClickEvent(
                            blockName
                        )
                    )
                    sendEventOnce {
                        TutorialStep3ButtonEvent(item.nextButtonLabel)
                    }
                } else {
                    analytics.trackEvent(
                        OnboardingNextButtonClickEvent(
                            blockName
                        )
                    )
                    sendEventOnce {
                        TutorialStep2ButtonEvent(item.nextButtonLabel)
                    }
                }
            }
        }
    }

    // Each event class is tracked at most once, keyed by its simple class name.
    private fun sendEventOnce(eventFactory: () -> AnalyticsBucketFactory) {
        // The factory runs even when its event was already sent; only the tracking call is
        // skipped.
        val event = eventFactory()
        if (sentEventsClassNameSet.contains(event.javaClass.simpleName)) return
        sentEventsClassNameSet.add(event.javaClass.simpleName)
        analytics.trackEvent(event)
    }

    fun onBackPressed() {
        finishWithResult(false)
    }

    fun onButtonNextClick(slideItem: SlideItem) {
        trackSlideItem(slideItem)
        // An intro slide marked last also ends the flow with true, although its tracking still
        // logs a plain next event.
        val isLast = when (slideItem) {
            is SlideItem.TopVideoSlideItem -> slideItem.isLast
            is SlideItem.IntroSlideItem -> slideItem.isLast
        }
        if (isLast) {
            finishWithResult(true)
        } else {
            viewModelScope.launch { flowHolder.effect.emit(WelreViaEffect.GoToNextPage) }
        }
    }

    fun onCloseButtonClick() {
        trackClose()
        // Closing only asks the view to show a dialog and does not finish the flow; onDismiss
        // later reports false.
        viewModelScope.launch { flowHolder.effect.emit(WelreViaEffect.ShowCloseDialog) }
    }

    fun onDismiss() {
        finishWithResult(false)
    }

    /**
     * Holds the effect flow so that the same MutableSharedFlow can be supplied from outside.
     */
    class FlowHolder(
        val effect: MutableSharedFlow<WelreViaEffect>,
    )
}
