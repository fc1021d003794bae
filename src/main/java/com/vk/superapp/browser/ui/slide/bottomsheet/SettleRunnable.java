/*
 * Defers a call to settleToState on the behavior, passing the view and target position that were
 * captured when the runnable was created, until the runnable runs.
 */
package com.vk.superapp.browser.ui.slide.bottomsheet;

import android.view.View;

final class SettleRunnable implements Runnable {

    final SlideBottomSheetBehavior behavior;
    final View view;

    final int position;
    SettleRunnable(SlideBottomSheetBehavior behavior, View view, int position) {
        this.behavior = behavior;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        behavior.settleToState(view, position);
    }

}
