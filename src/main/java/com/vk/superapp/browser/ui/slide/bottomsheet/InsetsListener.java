/*
 * Recomputes the bottom sheet's collapsed offset each time window insets are applied. The listener
 * writes the bottom gesture inset into the SlideBottomSheetBehavior it wraps, then reads it back
 * along with the peek height settings and the parent and child sizes. It derives a visible height,
 * yOffset, and stores parentHeight minus that height as collapsedOffset. When the behavior's state
 * is 4, it asks the sheet view to lay out again. It works only after the behavior holds a view
 * reference, and it returns the insets unchanged.
 */
package com.vk.superapp.browser.ui.slide.bottomsheet;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

final class InsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    final SlideBottomSheetBehavior behavior;

    InsetsListener(SlideBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        // The gesture inset is stored before the view check, so it is recorded even when no sheet
        // view is attached yet.
        SlideBottomSheetBehavior.setGestureInsetBottom(this.behavior, windowInsets.h().d);
        SlideBottomSheetBehavior behavior = this.behavior;
        if (behavior.viewRef != null) {
            int yOffset = 0;
            if (!SlideBottomSheetBehavior.isPeekHeightAuto(behavior)) {
                // With a fixed peek height, a positive gesture inset raises the visible height so
                // the sheet clears that inset. For example, peek 300 and inset 400 give 400, and
                // inset 0 gives 300.
                if (!SlideBottomSheetBehavior.isGestureInsetBottomIgnored(behavior)) {
                    int peakHeight = SlideBottomSheetBehavior.getGestureInsetBottom(behavior);
                    if (peakHeight > 0) {
                        yOffset = Math.max(SlideBottomSheetBehavior.getPeekHeight(behavior), peakHeight);
                    } else {
                        yOffset = SlideBottomSheetBehavior.getPeekHeight(behavior);
                    }
                } else {
                    yOffset = SlideBottomSheetBehavior.getPeekHeight(behavior);
                }
            } else {
                // auto peek height: at least the minimum, aiming at a 16:9 area above the sheet, capped by the sheet's height
                yOffset = Math.min(Math.max(SlideBottomSheetBehavior.getPeekHeightMin(behavior), this.behavior.parentHeight - (this.behavior.parentWidth * 9 / 16)), SlideBottomSheetBehavior.getChildHeight(behavior));
            }
            // With fit-to-contents, the offset never goes above fitToContentsOffset. For example,
            // parentHeight 2000 and yOffset 400 give 1600, but a fitToContentsOffset of 1700 makes
            // it 1700.
            if (SlideBottomSheetBehavior.isFitToContents(behavior)) {
                SlideBottomSheetBehavior slideBottomSheetBehavior = this.behavior;
                slideBottomSheetBehavior.collapsedOffset = Math.max(slideBottomSheetBehavior.parentHeight - yOffset, this.behavior.fitToContentsOffset);
            } else {
                this.behavior.collapsedOffset = this.behavior.parentHeight - yOffset;
            }
            // The new offset is applied only through a fresh layout pass, so the sheet view is
            // relaid only in this state. A sheet view that has already been released is skipped.
            if (this.behavior.state == 4) {
                View sheet = (View) this.behavior.viewRef.get();
                if (sheet != null) {
                    sheet.requestLayout();
                }
            }
        }
        return windowInsets;
    }
    }
