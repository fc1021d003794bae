/*
 * Binds the stepper onboarding screen's root view to three typed children: the step indicator, the
 * pager controls and the ViewPager2. bind looks each one up by id in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it casts the root to
 * ConstraintLayout and returns a binding whose fields stay fixed.
 */
package onboarding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ids4.ViewIds;
import viewbinding.ViewBindings;
import viewbinding.ViewBinding;
import ru.meltenex.sunlight.ui_kit_dating.view.view_pager.controls.StepperIndicatorView;
import ru.meltenex.sunlight.ui_kit_dating.view.view_pager.controls.ViewPagerControlsView;

public final class StepperOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StepperIndicatorView stepperIndicator;

    @NonNull
    public final ViewPagerControlsView controlsView;

    @NonNull
    public final ViewPager2 viewPager;

    private StepperOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull StepperIndicatorView stepperIndicator,
            @NonNull ViewPagerControlsView controlsView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.stepperIndicator = stepperIndicator;
        this.controlsView = controlsView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepperOnboardingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before each lookup, so a missing controls view reports
        // ViewIds.view_pager_controls_view and the indicator already found is simply dropped.
        missingId: {
            id = ViewIds.stepper_view;
            StepperIndicatorView stepperIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepperIndicator == null) {
                break missingId;
            }

            id = ViewIds.view_pager_controls_view;
            ViewPagerControlsView controlsView = ViewBindings.findChildViewById(rootView, id);
            if (controlsView == null) {
                break missingId;
            }

            id = ViewIds.view_pager_onboarding;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root. A different root type throws
            // ClassCastException here, after all three lookups have succeeded.
            return new StepperOnboardingBinding((ConstraintLayout) rootView, stepperIndicator,
                    controlsView, viewPager);
        }
        // Resolving the id to its resource name makes the exception message name the view rather
        // than give a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
