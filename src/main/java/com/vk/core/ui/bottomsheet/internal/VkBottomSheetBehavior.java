/*
 * Makes a CoordinatorLayout child act as a vertical sheet resting at an expanded, collapsed or
 * hidden top offset, moved by direct drags or by nested scrolling of an inner scroll target.
 * onLayoutChild computes the offsets, positions the child for the current state and finds the
 * scroll target by walking its view tree, following a ViewPager to its current page, so layout
 * must come before any drag or nested scroll. onInterceptTouchEvent records the start Y and
 * whether the touch began on the scroll target, which onTouchEvent and DragCallback read. On
 * release or scroll stop a target state is picked and SettleRunnable animates the child there
 * before setting it.
 */
package com.vk.core.ui.bottomsheet.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vk.core.util.Screen;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * An interaction behavior plugin for a child view of {@link CoordinatorLayout} to make it work as
 * a bottom sheet.
 */
public class VkBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> implements ViewPagerPageListener.ScrollTargetListener {

    /**
     * Sheet states held in state; setState ignores a repeat of the current value, and a saved
     * dragging or settling state is restored as collapsed.
     */
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;
    private static final int STATE_EXPANDED = 3;
    private static final int STATE_COLLAPSED = 4;
    private static final int STATE_HIDDEN = 5;

    public abstract static class StateListener {

    }

    /**
     * Keeps settling the view on each animation frame until the drag helper is done, then applies the target state.
     */
    protected class SettleRunnable implements Runnable {

        /**
         * The view being settled and the state applied once the drag helper reports the motion
         * finished.
         */
        private final View view;
        private final int targetState;

        public SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;

            View sheetView = VkBottomSheetBehavior.this.getView();
            if (sheetView != null) {
                getListener(VkBottomSheetBehavior.this);
            }
        }

        @Override
        public void run() {
            // continueSettling(true) advances the helper's scroller one step and returns true
            // while motion remains, so the runnable reposts itself on the next animation frame;
            // without a helper it goes straight to the target state.
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setState(targetState);
            }
        }
    }

    /**
     * Lets ViewDragHelper move the sheet only vertically within its offsets and decides where it
     * settles on release.
     */
    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // A second pointer cannot take over while a drag is already in progress.
            if (state == STATE_DRAGGING) {
                return false;
            }

            // A touch that began on the scroll target is left to nested scrolling instead of a
            // direct drag.
            if (touchingScrollTarget) {
                return false;
            }

            // When expanded, the sheet is not grabbed while its scroll target can still scroll up,
            // so the content returns to its top before the sheet can be pulled down.
            if (state == STATE_EXPANDED && activePointerId == pointerId) {
                View scroll = nestedScrollTargetRef.get();
                if (scroll != null && ViewCompat.canScrollVertically(scroll, -1)) {
                    return false;
                }
            }

            // Only the sheet view itself can be captured, not other CoordinatorLayout children.
            return getView() == child;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            onTopChanged(top);
        }

        @Override
        public void onViewDragStateChanged(int newState) {
            // 1: the drag helper started dragging
            if (newState == 1) {
                setState(STATE_DRAGGING);
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top between the expanded offset and the lowest resting place; with
            // expanded 300, collapsed 800 and not hideable, a drag to 900 stays at 800 and one to
            // 100 stays at 300.
            return clamp(top, expandedOffset, hideable ? hiddenOffset : collapsedOffset);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Returning the current left pins the sheet horizontally.
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // The span the helper uses to scale settle timing, e.g. hidden 1096 minus expanded 300
            // gives 796 pixels when hideable.
            if (hideable) {
                return hiddenOffset - expandedOffset;
            } else {
                return collapsedOffset - expandedOffset;
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // An upward fling expands; otherwise a hideable sheet hides if shouldHide agrees; with
            // no velocity the nearer of the expanded and collapsed offsets wins; any remaining
            // downward velocity collapses.
            int top;
            int targetState;
            if (yvel < 0) {
                top = expandedOffset;
                targetState = STATE_EXPANDED;

            } else if (hideable && shouldHide(releasedChild, yvel)) {
                top = hiddenOffset;
                targetState = STATE_HIDDEN;

            } else if (yvel == 0.f) {
                // E.g. expanded 300, collapsed 800, top 450: the distances 150 and 350 favor
                // expanding; a tie goes to collapsed.
                int currentTop = releasedChild.getTop();
                if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                    top = expandedOffset;
                    targetState = STATE_EXPANDED;
                } else {
                    top = collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }

            } else {
                top = collapsedOffset;
                targetState = STATE_COLLAPSED;
            }

            // settleCapturedViewAt returns false when the sheet is already at the target, so the
            // state is applied at once without a settle animation.
            if (viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
                setState(STATE_SETTLING);
                ViewCompat.postOnAnimation(releasedChild, new SettleRunnable(releasedChild, targetState));
            } else {
                setState(targetState);
            }
        }
    }

    /**
     * Visible height of the collapsed sheet; an input to collapsedOffset when fitToContents is
     * set, otherwise derived from it in onLayoutChild.
     */
    private int peekHeight;
    @SuppressWarnings("WeakerAccess")
    protected int collapsedOffset;
    /**
     * When true, layout computes collapsedOffset from peekHeight; when false, peekHeight is
     * computed from collapsedOffset.
     */
    private boolean fitToContents = true;
    @SuppressWarnings("WeakerAccess")
    protected int expandedOffset;
    /**
     * Lower bound for expandedOffset, so a sheet taller than its parent expands with its top at
     * this value.
     */
    private int minOffset = 0;
    @SuppressWarnings("WeakerAccess")
    protected boolean hideable;

    @SuppressWarnings("WeakerAccess")
    protected int state = STATE_COLLAPSED;
    private boolean draggable = true;

    /**
     * Top offset for the hidden state, set on each layout from getHiddenOffset.
     */
    protected int hiddenOffset;
    /**
     * Pointer id of a touch that began on the scroll target, or -1 otherwise; tryCaptureView and
     * getVelocity use it.
     */
    @SuppressWarnings("WeakerAccess")
    protected int activePointerId;
    /**
     * dy of the last nested pre-scroll; its sign tells onStopNestedScroll which way the sheet was
     * last moving.
     */
    @SuppressWarnings("WeakerAccess")
    protected int lastNestedScrollDy;

    /**
     * Set once a nested pre-scroll from the scroll target has run, so a stop without movement does
     * not resettle the sheet.
     */
    protected boolean nestedScrolled;

    /**
     * Weak so the behavior does not keep the view alive; null until the first layout.
     */
    protected WeakReference<V> viewRef;

    @SuppressWarnings("WeakerAccess")
    protected ViewDragHelper viewDragHelper;
    /**
     * True while the current gesture began inside the scroll target's bounds.
     */
    @SuppressWarnings("WeakerAccess")
    protected boolean touchingScrollTarget;
    @SuppressWarnings("WeakerAccess")
    protected VelocityTracker velocityTracker;
    @SuppressWarnings("WeakerAccess")
    protected float maxFlingVelocity;

    /**
     * True when a gesture began outside the sheet and not on the scroll target; such gestures are
     * neither intercepted nor turned into drags.
     */
    private boolean ignoreTouch;

    /**
     * Y of the last down event, measured against the touch slop when deciding to start a drag.
     */
    private int initialTouchY;

    /**
     * Whether the last down landed in the sheet; only recorded and consulted when touchState is 1.
     */
    private boolean touchedInsideView = false;
    /**
     * Mode set from outside: 0 adds no gating, 2 stops the sheet from handling touches that miss
     * the scroll target, and 1 handles them only if the down landed in the sheet.
     */
    public int touchState = 0;

    private ViewDragHelper.Callback dragCallback;
    /**
     * View whose nested scrolls move the sheet; the reference is null until the first layout and
     * may wrap null when no target was found.
     */
    protected WeakReference<View> nestedScrollTargetRef;

    /**
     * Limits value to the range min to max, e.g. clamp(50, 100, 800) is 100 and clamp(900, 100,
     * 800) is 800.
     */
    protected static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    @SuppressWarnings("WeakerAccess")
    protected ViewDragHelper.Callback createDragCallback() {
        return new DragCallback();
    }

    /**
     * Reflective handle on the position field of ViewPager.LayoutParams, looked up once and shared
     * by all instances.
     */
    private static Field pageIndexField;
    private ViewPagerPageListener viewPagerListener;

    /**
     * Depth-first search for the first visible RecyclerView or any NestedScrollView; a ViewPager
     * is followed into its current page only, with the page listener attached so a page change
     * refreshes the target. A null view or a tree without a match gives null.
     */
    private View findScrollTarget(View view) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            return view;
        }

        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            if (viewPagerListener == null) {
                viewPagerListener = new ViewPagerPageListener(this);
            }
            viewPagerListener.attach(pager);
            return findScrollTarget(findCurrentPageView(pager));
        }

        // A NestedScrollView matches even when not visible, unlike a RecyclerView.
        if (view instanceof NestedScrollView) {
            return view;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, size = group.getChildCount(); i < size; i++) {
                View child = findScrollTarget(group.getChildAt(i));
                if (child != null) {
                    return child;
                }
            }
        }

        return null;
    }

    /**
     * Finds the child showing the pager's current item by matching each non-decor child's stored
     * page position against getCurrentItem; null when there is no adapter, no items, no children,
     * no match, or the position cannot be read.
     */
    private static View findCurrentPageView(ViewPager pager) {
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        if (adapter == null || adapter.getCount() == 0 || pager.getChildCount() == 0) {
            return null;
        }

        if (pageIndexField == null) {
            try {
                pageIndexField = ViewPager.LayoutParams.class.getDeclaredField("position");
                pageIndexField.setAccessible(true);
            } catch (Exception ignored) {
                // A missing field throws here, while a failed read for a single child later only
                // yields null.
                throw new RuntimeException("position field not found");
            }
        }

        int position = pager.getCurrentItem();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View view = pager.getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) view.getLayoutParams();
            // Layout params flagged as decor are skipped, so only those without the flag can match
            // the current item.
            if (!lp.isDecor) {
                int p;
                try {
                    p = pageIndexField.getInt(lp);
                } catch (Exception e) {
                    return null;
                }
                if (p == position) {
                    return view;
                }
            }
        }

        return null;
    }

    /**
     * Each nested scroll starts with no direction and no movement recorded, so onStopNestedScroll
     * reacts only to this scroll.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        if (!draggable) {
            return false;
        }

        lastNestedScrollDy = 0;
        nestedScrolled = false;
        // 2: vertical scroll axis
        return (nestedScrollAxes & 2) != 0;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target) {
        if (!draggable) {
            return;
        }

        // A sheet resting at the expanded top is marked expanded even if the scroll came from
        // another view or never moved it.
        if (child.getTop() == expandedOffset) {
            setState(STATE_EXPANDED);
            return;
        }

        // Only scrolls that onNestedPreScroll actually applied from this target lead to a settle.
        if (target != nestedScrollTargetRef.get() || !nestedScrolled) {
            return;
        }

        // A positive last dy means the sheet was moving up, so it expands; otherwise a hideable
        // sheet hides if the tracker velocity passes shouldHide; with no last dy the nearer
        // resting offset wins.
        int top;
        int targetState;
        if (lastNestedScrollDy > 0) {
            top = expandedOffset;
            targetState = STATE_EXPANDED;

        } else if (hideable && shouldHide(child, getVelocity())) {
            top = hiddenOffset;
            targetState = STATE_HIDDEN;

        } else {
            if (lastNestedScrollDy == 0) {
                int currentTop = child.getTop();
                if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                    top = expandedOffset;
                    targetState = STATE_EXPANDED;
                } else {
                    top = collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }

            } else {
                // For a downward last dy the sheet hides once its top is within one peek height of
                // the hidden offset, e.g. hidden 1096 and peek 300 give a threshold of 796, so top
                // 850 hides and top 750 collapses.
                int currentTop = child.getTop();
                if (hiddenOffset != 0 && currentTop > hiddenOffset - peekHeight) {
                    top = hiddenOffset;
                    targetState = STATE_HIDDEN;
                } else {
                    top = collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }
            }
        }

        // smoothSlideViewTo returns false when no motion is needed, in which case the state is set
        // immediately.
        if (viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            setState(STATE_SETTLING);
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
        } else {
            setState(targetState);
        }

        // Clearing the flag means a later stop without new pre-scrolls is ignored.
        nestedScrolled = false;
    }

    /**
     * Feeds the gesture to the drag helper and velocity tracker, starting a capture once vertical
     * movement from the down position passes the touch slop; returning true keeps the rest of the
     * gesture coming here.
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || !draggable) {
            return false;
        }

        // The touchState gate applies only when the gesture did not begin on the scroll target.
        if (!touchingScrollTarget && touchState != 0) {
            if (touchState == 2) {
                return false;
            }
            if (touchState == 1) {
                if (!touchedInsideView) {
                    return false;
                }
            }
        }

        int action = MotionEventCompat.getActionMasked(event);
        // A new down during a drag is consumed without reaching the helper.
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }

        if (viewDragHelper == null) {
            // Created lazily in case a touch arrives before the first layout.
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        viewDragHelper.processTouchEvent(event);

        // A down starts a new gesture, so the previous pointer and velocity samples are dropped.
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        // captureChildView takes the sheet directly without asking tryCaptureView; e.g. slop 16,
        // start Y 500 and a move to 520 give 20 > 16, so the drag starts.
        if (action == MotionEvent.ACTION_MOVE && !ignoreTouch) {
            float yDiff = Math.abs((float) initialTouchY - event.getY());
            if (yDiff > viewDragHelper.getTouchSlop()) {
                viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
            }
        }

        return true;
    }

    protected void onSettleSkipped(@NonNull V child) {
        //noop
    }

    @SuppressWarnings("WeakerAccess")
    public void onTopChanged(int top) {
        getView();
    }

    @SuppressWarnings("unchecked")
    protected V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Puts the hidden top 96 dp below the parent's bottom edge.
     */
    protected int getHiddenOffset(CoordinatorLayout parent) {
        return parent.getHeight() + Screen.dp(96);
    }

    static StateListener getListener(VkBottomSheetBehavior behavior) {
        return null;
    }

    public final int getState() {
        return state;
    }

    /**
     * Y velocity in pixels per second for the active pointer, capped at maxFlingVelocity; positive
     * means downward.
     */
    protected float getVelocity() {
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId);
    }

    protected void setState(int state) {
        if (this.state == state) {
            return;
        }

        this.state = state;
        getView();
    }

    /**
     * Hides only a sheet at or below the collapsed offset, projecting its top 0.1 s ahead by
     * velocity and hiding when that overshoot exceeds half the peek height; e.g. collapsed 800,
     * peek 300, top 850, yvel 1200 gives 120 + 50 = 170, and 170 / 300 ≈ 0.57 > 0.5, so it hides.
     */
    protected boolean shouldHide(View child, float yvel) {
        if (child.getTop() < collapsedOffset) {
            return false;
        }

        float diff = (yvel * 0.1F + child.getTop() - collapsedOffset);
        float intensity = Math.abs(diff) / peekHeight;
        return intensity > 0.5F;
    }

    /**
     * Called by the pager listener on page or scroll-state changes, so nested scrolling follows
     * the scroll target of the page now shown.
     */
    @Override
    public void onScrollTargetChanged(@NonNull ViewPager pager) {
        View pageView = findCurrentPageView(pager);
        nestedScrollTargetRef = new WeakReference<>(findScrollTarget(pageView));
    }

    /**
     * Decides at each event whether the sheet takes over the gesture, recording on down the start
     * Y, whether the touch began on the scroll target and whether to ignore it.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || !draggable) {
            return false;
        }

        int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                int x = (int) event.getX();
                initialTouchY = (int) event.getY();

                View scrollView = nestedScrollTargetRef == null ? null : nestedScrollTargetRef.get();
                //noinspection ConstantConditions
                if (scrollView != null && parent.isPointInChildBounds(scrollView, x, initialTouchY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollTarget = true;
                } else {
                    touchingScrollTarget = false;

                    // With touchState 2, a down outside the scroll target is never intercepted.
                    if (touchState == 2) {
                        return false;
                    }
                    if (touchState == 1) {
                        touchedInsideView = parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
                    }
                }

                // A down outside both the scroll target and the sheet is ignored for the whole
                // gesture.
                ignoreTouch = activePointerId == -1 && !parent.isPointInChildBounds(child, x, initialTouchY);
            }
            break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touchingScrollTarget = false;
                activePointerId = -1;
                // Up or cancel ends the gesture; an ignored gesture is cleared here and not
                // intercepted.
                if (ignoreTouch) {
                    ignoreTouch = false;
                    return false;
                }
                break;

            default:
                break;
        }

        // Intercept as soon as the drag helper asks to take the gesture.
        if (!ignoreTouch && viewDragHelper != null && viewDragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }

        // Also intercept a vertical move beyond the touch slop outside the scroll target while no
        // drag is running, so the sheet can take gestures started on its non-scrolling parts.
        View scroll = nestedScrollTargetRef == null ? null : nestedScrollTargetRef.get();
        return action == MotionEvent.ACTION_MOVE && scroll != null &&
                !ignoreTouch && state != STATE_DRAGGING &&
                !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY()) &&
                Math.abs((float) initialTouchY - event.getY()) > viewDragHelper.getTouchSlop();
    }

    /**
     * Lays the child out and recomputes the offsets each pass; e.g. parent 1000, child 700, peek
     * 300 give expanded 300 and collapsed 700, while a 1200 tall child expands at minOffset 0.
     */
    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // During a drag or settle the parent's layout is skipped so the child keeps its current
        // position.
        if (state != STATE_DRAGGING && state != STATE_SETTLING) {
            if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                child.setFitsSystemWindows(true);
            }
            try {
                parent.onLayoutChild(child, layoutDirection);
            } catch (Exception e) {
            }
        }

        hiddenOffset = getHiddenOffset(parent);

        expandedOffset = Math.max(minOffset, parent.getHeight() - child.getHeight());

        // Collapsed never sits above expanded: in that example a peek of 800 gives max(200, 300) =
        // 300.
        if (fitToContents) {
            collapsedOffset = Math.max(parent.getHeight() - peekHeight, expandedOffset);
        } else {
            peekHeight = Math.max(0, parent.getHeight() - collapsedOffset);
        }

        // The child is shifted from where the parent placed it; hidden without hideable, dragging
        // and settling all fall through to onSettleSkipped.
        if (state == STATE_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, expandedOffset);
        } else if (hideable && state == STATE_HIDDEN) {
            ViewCompat.offsetTopAndBottom(child, hiddenOffset);
        } else if (state == STATE_COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, collapsedOffset);
        } else {
            onSettleSkipped(child);
        }

        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        viewRef = new WeakReference<>(child);

        // Searched again on every layout so a changed view tree or pager page is picked up.
        View scroll = findScrollTarget(child);
        nestedScrollTargetRef = new WeakReference<>(scroll);

        return true;
    }

    /**
     * Consumes a fling from the scroll target while the sheet is not expanded, so the content does
     * not fling before the sheet settles; when expanded the superclass decides.
     */
    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        if (!draggable) {
            return false;
        }

        return target == nestedScrollTargetRef.get() && (state != STATE_EXPANDED || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY));
    }


    /**
     * Moves the sheet by the scroll amount before the target scrolls, reporting the moved part in
     * consumed[1] so the target scrolls only the rest.
     */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        if (!draggable) {
            return;
        }

        View scroll = nestedScrollTargetRef == null ? null : nestedScrollTargetRef.get();
        if (target != scroll) {
            return;
        }
        int top = child.getTop();
        int newTop = top - dy;
        // Positive dy moves the sheet up; past the expanded top only the distance to it is
        // consumed, e.g. top 400, expanded 300, dy 150 consume 100 and the content scrolls 50; at
        // the expanded top nothing is consumed.
        if (dy > 0) {
            if (newTop < expandedOffset) {
                consumed[1] = top - expandedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setState(STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setState(STATE_DRAGGING);
            }

        } else if (dy < 0) {
            // Negative dy moves the sheet down unless it is expanded and the target can still
            // scroll up, letting the content reach its top first; a non-hideable sheet stops at
            // the collapsed offset, while a hideable one follows the finger.
            if (getState() != STATE_EXPANDED || !ViewCompat.canScrollVertically(target, -1)) {
                if (newTop > collapsedOffset && !hideable) {
                    consumed[1] = top - collapsedOffset;
                    ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                    setState(STATE_COLLAPSED);
                } else {
                    consumed[1] = dy;
                    ViewCompat.offsetTopAndBottom(child, -dy);
                    setState(STATE_DRAGGING);
                }
            }
        }

        // Direction and flag recorded here drive the settle in onStopNestedScroll.
        onTopChanged(child.getTop());
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(parent, child, ss.getSuperState());
        // Dragging and settling cannot resume after a restore, so they come back as collapsed.
        this.state = (ss.state == STATE_DRAGGING || ss.state == STATE_SETTLING) ? STATE_COLLAPSED : ss.state;
    }

    @Override
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child) {
        return new SavedState(super.onSaveInstanceState(parent, child), state);
    }

    /**
     * Parcels the sheet state after the superclass state; the reading constructor and
     * writeToParcel must keep the same order.
     */
    protected static class SavedState extends View.BaseSavedState {

        final int state;

        public SavedState(Parcel source) {
            super(source);
            this.state = source.readInt();
        }

        public SavedState(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.state);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    @SuppressWarnings("unused")
    public VkBottomSheetBehavior() {
        this.dragCallback = createDragCallback();
    }

    /**
     * Inflation constructor; reads from ViewConfiguration the maximum fling velocity that
     * getVelocity caps at.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public VkBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        this.dragCallback = createDragCallback();
    }

}
