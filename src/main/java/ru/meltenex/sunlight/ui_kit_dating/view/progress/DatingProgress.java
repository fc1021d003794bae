/*
 * Draws a looping two-phase fill animation clipped to the shape of a drawable. init reads the
 * image, colors and size from attributes and fits the image into the requested box. restart builds
 * an image bitmap and a buffer bitmap, then starts an AnimatorSet that runs the fill phase and
 * then the drain phase, starting a fresh set each time one ends unless it was cancelled. Each
 * animator update stores a percentage in firstProgress or secondProgress and invalidates. onDraw
 * paints two colored bands into the buffer, masks them with the image bitmap and copies the buffer
 * to the screen, and it draws nothing until restart has created the bitmaps.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.progress;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.Styleables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * A class is a custom drop image loader element with progress, providing customization for progress color, size image
 * Animation includes 2 parts:
 * 1. Filling the progress bar
 * 2. Excess of the filled progress bar
 */

public class DatingProgress extends View {
    /**
     * Requested content size in pixels, from attributes or 24dp by default; onMeasure adds padding
     * to it.
     */
    private int width;
    private int height;

    /**
     * Image size fitted inside width x height with the image's aspect ratio; both bitmaps and the
     * bands in onDraw use it.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    private Drawable image;
    private Paint maskPaint;
    private Paint firstPaint;
    private Paint secondPaint;
    private Paint bitmapPaint;

    /**
     * Percentages from 0 to 100. onDraw treats secondProgress equal to 100 as the fill phase,
     * which is why each update callback pins the other value.
     */
    private float firstProgress = 0;
    private float secondProgress = 100;

    private long firstDuration = 1000;
    private long secondDuration = 1000;
    private long startFadeInDuration = 300; // unused

    private Interpolator firstInterpolator = new LinearInterpolator();
    private Interpolator secondInterpolator = new LinearInterpolator();
    private Interpolator fadeInInterpolator = new AccelerateInterpolator(); //unused

    /**
     * Draws into the buffer bitmap held by secondBitmapRef and is replaced whenever createBitmaps
     * runs.
     */
    private Canvas bufferCanvas;
    private AnimatorSet animatorSet;
    private boolean forceStopOnDetach = true;
    private WeakReference<Bitmap> firstBitmapRef;
    private WeakReference<Bitmap> secondBitmapRef;
    /**
     * Strong reference that keeps the image bitmap reachable, so garbage collection does not clear
     * firstBitmapRef while the view holds it.
     */
    private Bitmap firstBitmap;

    public DatingProgress(Context context) {
        this(context, null);
    }

    public DatingProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * The method creates a temporary Canvas to render the image to the memory
     */
    private Canvas createCanvas(Bitmap bitmap) {
        return bitmap != null ? new Canvas(bitmap) : null;
    }

    /**
     * Support method to translate dp to px
     */
    private int dpToPx(int dp) {
        // applyDimension multiplies by the system display density and the cast truncates, so 24dp
        // at density 2.0 gives 48px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Checks whether the image bitmap is still usable, since it can be recycled
     */
    private boolean isFirstBitmapValid() {
        Bitmap bitmapA = firstBitmapRef.get();
        boolean validA = bitmapA != null && !bitmapA.isRecycled();
        return validA;
    }

    /**
     * The method creates a background image and apply Paint attributes
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SLProgress, defStyleAttr, 0);

        image = typedArray.getDrawable(Styleables.SLProgress_progress_image);
        // Without an image attribute the bundled logo drawable is used, so the size math below
        // always has a drawable.
        if (image == null) {
            image = context.getResources().getDrawable(DrawableIds.logo_sunlight_black);
        }

        width = typedArray.getDimensionPixelSize(Styleables.SLProgress_progress_width, dpToPx(24));
        height = typedArray.getDimensionPixelSize(Styleables.SLProgress_progress_hight, dpToPx(24));

        float aspectRatio = (float) image.getIntrinsicWidth() / image.getIntrinsicHeight();
        float desiredImageHeight = (float) width / image.getIntrinsicWidth() * image.getIntrinsicHeight();

        // Fits by width first: with a 48x48 box and a 100x50 image the scaled height is 24, which
        // fits, so the bitmap is 48x24. A 50x100 image would scale to 96 high, so the height is
        // capped at 48 and the width becomes 24.
        if (desiredImageHeight <= height) {
            bitmapWidth = width;
            bitmapHeight = Math.round(width / aspectRatio);
        } else {
            bitmapHeight = height;
            bitmapWidth = Math.round(height * aspectRatio);
        }

        // Bounds match the bitmap size, so image.draw in createBitmaps fills the whole image
        // bitmap.
        image.setBounds(0, 0, bitmapWidth, bitmapHeight);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the destination only where the source is opaque, so drawing the image
        // bitmap through this paint cuts the colored bands to the image's shape.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstPaint.setColor(typedArray.getColor(Styleables.SLProgress_progress_first_color, ContextCompat.getColor(context, ColorResources.red)));

        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint.setColor(typedArray.getColor(Styleables.SLProgress_progress_second_color, ContextCompat.getColor(context, ColorResources.light_gray)));

        bitmapPaint = new Paint();

        // Returns the TypedArray, so it must come after the last read from it.
        typedArray.recycle();
    }

    /**
     * Creates the image bitmap and the buffer bitmap the progress is drawn into
     */
    private void createBitmaps() {
        // ARGB_8888 keeps an alpha channel, which the DST_IN mask depends on.
        firstBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        firstBitmapRef = new WeakReference<>(firstBitmap);
        Canvas firstCanvas = createCanvas(firstBitmapRef.get());
        if (firstCanvas != null) {
            image.draw(firstCanvas);
        }

        // The buffer has the same size as the image bitmap, so the mask lines up at 0,0.
        secondBitmapRef = new WeakReference<>(Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888));
        bufferCanvas = createCanvas(secondBitmapRef.get());
    }

    private void onFirstAnimationUpdate(ValueAnimator animation) {
        // Pinning secondProgress at 100 makes onDraw choose the fill branch.
        secondProgress = 100;
        firstProgress = (float) animation.getAnimatedValue();

        // The image bitmap may have been recycled. Both
        // bitmaps are rebuilt here so the next onDraw has something to mask with. This assumes
        // restart() has already set firstBitmapRef.
        if (!isFirstBitmapValid()) createBitmaps();

        invalidate();
    }

    private void onSecondAnimationUpdate(ValueAnimator animation) {
        // With firstProgress at 100, the moment secondProgress reaches exactly 100 onDraw's fill
        // branch draws the fully filled state.
        firstProgress = 100;
        secondProgress = (float) animation.getAnimatedValue();

        if (!isFirstBitmapValid()) createBitmaps();

        invalidate();
    }

    /**
     * The method starts animation - two different (ascending, descending)
     */
    private void startAnimation() {
        // A new set is built on every cycle, so the duration and interpolator setters take effect
        // at the next cycle.
        animatorSet = new AnimatorSet();

        firstProgress = 0;
        secondProgress = 100;

        // Both animators run from 0 to 100, the percentage range onDraw expects.
        ValueAnimator first = ValueAnimator.ofFloat(0, 100);
        first.setDuration(firstDuration);
        first.setInterpolator(firstInterpolator);
        first.addUpdateListener(animationA -> DatingProgress.this.onFirstAnimationUpdate(animationA));

        ValueAnimator second = ValueAnimator.ofFloat(0, 100);
        second.setDuration(secondDuration);
        second.setInterpolator(secondInterpolator);
        second.addUpdateListener(animationB -> DatingProgress.this.onSecondAnimationUpdate(animationB));

        // Runs the fill phase, then the drain phase; secondDuration starts counting after
        // firstDuration ends.
        animatorSet.playSequentially(first, second);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // Per-set flag. When a set is cancelled, AnimatorSet calls onAnimationCancel before
            // onAnimationEnd, so the end callback can tell a cancel from a natural finish.
            boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // A natural end loops by building and starting a fresh set with the current
                    // settings.
                    DatingProgress.this.startAnimation();
                } else {
                    // On cancel both bitmaps are recycled and their references cleared, so
                    // isFirstBitmapValid and onDraw see them as gone.
                    if (secondBitmapRef.get() != null) {
                        secondBitmapRef.get().recycle();
                        secondBitmapRef.clear();
                    }
                    if (firstBitmapRef.get() != null) {
                        firstBitmapRef.get().recycle();
                        firstBitmapRef.clear();
                    }
                }
            }
        });

        animatorSet.start();
    }

    /**
     * The method creates the bitmaps and starts the animation
     */
    public void restart() {
        // Stopping first keeps an earlier set from running alongside the new one while the bitmaps
        // are replaced.
        stopAnimation();
        // Must run before the first frame, because it sets firstBitmapRef, which the update
        // callbacks read.
        createBitmaps();
        startAnimation();
    }

    /**
     * The method stops the animation and releases the animator
     */
    public void stopAnimation() {
        if (animatorSet != null) {
            // Listeners are removed before cancel, so for this set the end callback neither
            // restarts the loop nor recycles the bitmaps, which stay allocated.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            // Null marks that no set is held, so later calls skip this block.
            animatorSet = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // With forceStopOnDetach false, the loop keeps running and invalidating after the view
        // leaves the window.
        if (forceStopOnDetach) {
            stopAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Before restart both references are null, so nothing is drawn.
        if (firstBitmapRef == null || secondBitmapRef == null) return;

        Bitmap firstBitmapA = firstBitmapRef.get();
        Bitmap firstBitmapB = secondBitmapRef.get();

        if (firstBitmapB == null || firstBitmapA == null || bufferCanvas == null) return;

        // An exact float comparison selects the phase. Bands split at
        // bitmapHeight*(100-progress)/100: at height 48 and firstProgress 25 the split is at 36,
        // with the second color from 0 to 36 and the first color from 36 to 48, so the first color
        // rises from the bottom.
        if (secondProgress == 100) {
            bufferCanvas.drawRect(0, 0, bitmapWidth, bitmapHeight * (100 - firstProgress) / 100, secondPaint);
            bufferCanvas.drawRect(0, bitmapHeight * (100 - firstProgress) / 100, bitmapWidth, bitmapHeight, firstPaint);
        } else {
            // In the drain phase the colors swap sides, so the second color rises from the bottom
            // and covers the first color as secondProgress grows.
            bufferCanvas.drawRect(0, 0, bitmapWidth, bitmapHeight * (100 - secondProgress) / 100, firstPaint);
            bufferCanvas.drawRect(0, bitmapHeight * (100 - secondProgress) / 100, bitmapWidth, bitmapHeight, secondPaint);
        }

        // Masking comes after both bands so it clips their union; a recycled bitmap is skipped
        // rather than drawn.
        if (!firstBitmapA.isRecycled()) bufferCanvas.drawBitmap(firstBitmapA, 0, 0, maskPaint);
        // Drawn unscaled at the padding offset, matching the padding added in onMeasure, so any
        // extra measured space stays empty.
        if (!firstBitmapB.isRecycled()) canvas.drawBitmap(firstBitmapB, getPaddingLeft(), getPaddingTop(), bitmapPaint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredBitmapWidth = width + getPaddingLeft() + getPaddingRight();
        int desiredBitmapHeight = height + getPaddingTop() + getPaddingBottom();
        // resolveSizeAndState uses the desired size including padding but yields to an EXACTLY
        // spec and caps it at an AT_MOST limit.
        int measuredWidth = resolveSizeAndState(desiredBitmapWidth, widthMeasureSpec, 0);
        int measuredHeight = resolveSizeAndState(desiredBitmapHeight, heightMeasureSpec, 0);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Interpolator for alpha fadeIn
     */
    public void setFadeInInterpolator(Interpolator fadeInInterpolator) {
        this.fadeInInterpolator = fadeInInterpolator;
    }

    /**
     * Duration of the first animation
     */
    public void setFirstDuration(long firstDuration) {
        // Read when startAnimation builds the next set, so a change applies from the next cycle or
        // restart.
        this.firstDuration = firstDuration;
    }

    /**
     * Interpolator for the first animation
     */
    public void setFirstInterpolator(Interpolator firstInterpolator) {
        // Like the duration, it is applied when the next set is built.
        this.firstInterpolator = firstInterpolator;
    }

    /**
     * When the view is detached from the window, the animation is force-stopped. Default version: On
     */
    public void setForceStopOnDetach(boolean forceStopOnDetach) {
        // Read only in onDetachedFromWindow.
        this.forceStopOnDetach = forceStopOnDetach;
    }

    /**
     * Duration of the second animation
     */
    public void setSecondDuration(long secondDuration) {
        // Read when startAnimation builds the next set, so a change applies from the next cycle or
        // restart.
        this.secondDuration = secondDuration;
    }

    /**
     * Interpolator for the second animation
     */
    public void setSecondInterpolator(Interpolator secondInterpolator) {
        this.secondInterpolator = secondInterpolator;
    }

    /**
     * Duration of the initial Alpha Fade animation
     */
    public void setStartFadeInDuration(long startFadeInDuration) {
        this.startFadeInDuration = startFadeInDuration;
    }
}
