/*
 * Runs the onboarding view model under Robolectric with hand-made collaborators. Analytics calls
 * append each event's class to `events`, and the router is a real DefaultsHolder whose result
 * listeners the tests register. Effects go to a shared flow that the tests inspect through its
 * replay cache. Two clicks on the intro slide check which analytics fire each time, and a click on
 * a final video slide checks the exit effect and the result sent to the router.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.analytics.events4.OnboardingNextButtonClickEvent;
import app.analytics.events4.TutorialStep1ButtonEvent;
import app.analytics5.AnalyticsTarget;
import app.dating.model.SlideItem;
import app.router.DefaultsHolder;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.state.WelreViaEffect;

/** The dating onboarding's next button: each tutorial step is reported once, the last slide closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelreViaViewModelTest {
    /**
     * Only classes are kept, in call order, so the checks cover order and repetition of events,
     * not their contents.
     */
    private final List<Class<?>> events = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private final DefaultsHolder router = new DefaultsHolder();
    /**
     * Replay 1 with no extra buffer means the replay cache holds only the newest effect, so the
     * checks see the last effect emitted rather than a count.
     */
    private final MutableSharedFlow<WelreViaEffect> effects = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    private final WelreViaViewModel viewModel = WelreViaViewModelFactory.newInstance(
            new WelreViaViewModel.FlowHolder(effects), router, (AnalyticsTarget event) -> events.add(event.getClass()),
            new HashSet<>());

    @Test
    public void introStepIsReportedOnceAndNextPageShown() {
        SlideItem intro = new SlideItem.IntroSlideItem(false, "text", "label", "Next", null, null, null, false, false);

        viewModel.onButtonNextClick(intro);
        // A second click on the same intro slide, to show what is reported once and what each
        // time.
        viewModel.onButtonNextClick(intro);

        // The tutorial-step event follows only the first next-click; the second click reports just
        // the next-click event.
        assertEquals(List.of(OnboardingNextButtonClickEvent.class, TutorialStep1ButtonEvent.class,
                OnboardingNextButtonClickEvent.class), events);
        assertEquals(List.of(WelreViaEffect.GoToNextPage.INSTANCE), effects.getReplayCache());
    }

    @Test
    public void lastSlideExitsWithPositiveResult() {
        // The listener collects each value the router delivers under this key, and it is set
        // before the click that sends the result.
        router.setResultListener("DATING_ONBOARDING_REQUEST_CODE", results::add);

        // This top-video slide, built with a trailing true, is the one whose click is expected to
        // exit.
        viewModel.onButtonNextClick(new SlideItem.TopVideoSlideItem("label", "Fill in", null, null, true));

        assertEquals(List.of(WelreViaEffect.Exit.INSTANCE), effects.getReplayCache());
        assertEquals(List.of(true), results);
    }
}
