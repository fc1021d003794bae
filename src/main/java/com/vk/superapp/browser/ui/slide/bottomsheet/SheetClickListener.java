/*
 * Accessibility command that moves the bottom sheet to a fixed position by calling setState on the
 * behavior, ignoring the view and arguments it receives.
 */
package com.vk.superapp.browser.ui.slide.bottomsheet;

import accessibility.ViewCommand;

import android.view.View;

import androidx.annotation.NonNull;

final class SheetClickListener implements ViewCommand {
    final SlideBottomSheetBehavior behavior;

    final int position;
    SheetClickListener(SlideBottomSheetBehavior behavior, int position) {
        this.behavior = behavior;
        this.position = position;
    }

    @Override
    public final boolean perform(@NonNull View view, ViewCommand.Arguments arguments) {
        behavior.setState(position);
        // Reports the command as handled every time, whatever state results.
        return true;
    }

}
