package ru.meltenex.sunlight.ui_kit.view.progress;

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
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import app.resources17.ColorRes;
import app.resources17.DrawableIds;
import app.resources17.AppResources;

import java.lang.ref.WeakReference;

/**
 * <p>animate a source bitmap according to two percent values
 * Play two animators for percent change for each value,
 * First Render first progress<br>
 * Second Render second progress<br>
 * then Update each frame to Canvas & Paint
 */
public class SLProgress extends View {

    private static final float MAX_PROGRESS_VALUE = 100f;

    /**
     * Bitmaps are held weakly, so they can be cleared by the collector at any time; draw and
     * update paths check and rebuild them.
     */
    private WeakReference<Bitmap> maskBitmapRef, sourceBitmapRef;
    private Drawable progressDrawable;
    private Paint bitmapPaint, maskPaint, firstPaint, secondPaint;
    private Canvas bitmapCanvas;
    private AnimatorSet animatorSet;

    /**
     * Progress values
     */
    private float firstProgress = 0.0f, secondProgress = 100.0f;
    private long firstDuration = 1000, secondDuration = 1000, startFadeInDuration = 300;

    /**
     * Progress Interpolator
     */
    private Interpolator startFadeInInterpolator, firstInterpolator, secondInterpolator;

    private boolean forceStopOnDetach = true;

    private int bitmapWidth, bitmapHeight, progressWidth, progressHeight;

    public SLProgress(Context context) { this(context, null); }

    /**
     * creates Canvas with given source Bitmap
     * @param bitmap
     * @return this Canvas on creation or null
     */
    private Canvas createCanvas(Bitmap bitmap){
        return bitmap != null ? new Canvas(bitmap): null;
    }

    /**
     * convert dip to pixel unit
     * @param dipValue value in dip
     * @return value in pixels
     */
    private int toPixels(int dipValue) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    /**
     * @return true if {@link WeakReference<Bitmap>} not recycled
     */
    private boolean hasValidBitmap(){

      Bitmap bitmap = sourceBitmapRef.get();
      return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * read {@link AttributeSet} if defined
     * @param context
     * @param attributeSet
     * @param defStyleAttr
     */
    private void readAttributes(Context context, AttributeSet attributeSet, int defStyleAttr){

        TypedArray array = context.obtainStyledAttributes(attributeSet, AppResources.SLProgress, defStyleAttr, 0);

        progressDrawable = array.getDrawable(AppResources.SLProgress_progress_image);

        // Falls back to the built-in logo when no progress_image attribute is set.
        if(progressDrawable == null) progressDrawable = context.getResources().getDrawable(DrawableIds.logo_sunlight_black);

        progressWidth = array.getDimensionPixelSize(AppResources.SLProgress_progress_width, toPixels(24));
        progressHeight = array.getDimensionPixelSize(AppResources.SLProgress_progress_hight, toPixels(24));

        // Fits the drawable inside progressWidth x progressHeight keeping its proportions; e.g. a
        // 48x24 drawable in a 24x24 box gives 24x12.
        float ratio = (float) progressDrawable.getIntrinsicWidth() / (float) progressDrawable.getIntrinsicHeight();
        float scaledHeight = (float) progressWidth / (float) progressDrawable.getIntrinsicWidth() * (float) progressDrawable.getIntrinsicHeight();

        if(scaledHeight <= progressHeight) {
            bitmapWidth = progressWidth;
            bitmapHeight = Math.round((float) bitmapWidth / ratio);
        } else {
            bitmapHeight = progressHeight;
            bitmapWidth = Math.round((float) bitmapHeight * ratio);
        }

        progressDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the colour bands only where the source image is opaque, so the fill takes
        // the image's shape.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstPaint.setColor(array.getColor(AppResources.SLProgress_progress_first_color, ContextCompat.getColor(context, ColorRes.red)));

        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint.setColor(array.getColor(AppResources.SLProgress_progress_second_color, ContextCompat.getColor(context, ColorRes.light_gray)));

        bitmapPaint = new Paint();
        array.recycle();
    }

    /**
     * creates source Bitmap from set Drawable file
     * and assign to {@link SLProgress#sourceBitmapRef},
     * then draws the Drawable into it
     *
     * creates mask {@link Bitmap}
     * and assign to {@link SLProgress#maskBitmapRef} with {@link SLProgress#bitmapCanvas} on it
     */
    private void createBitmaps(){

        // Bitmaps use the fitted size, not the view's measured size; padding is not applied when
        // drawing.
        sourceBitmapRef = new WeakReference<>(Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888));

        Canvas sourceCanvas = createCanvas(sourceBitmapRef.get());

        if(sourceCanvas !=null) progressDrawable.draw(sourceCanvas);

        maskBitmapRef = new WeakReference<>(Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888));

        bitmapCanvas = createCanvas(maskBitmapRef.get());
    }

    /**
     * on first animators update change {@link SLProgress#firstProgress} to current value
     * then if not validated {@link SLProgress#hasValidBitmap()} then recreate Bitmaps and
     * invalidate view
     * @param firstProgressAnimator ValueAnimator
     */
    private void onFirstAnimationUpdate(ValueAnimator firstProgressAnimator) {

        // During the first phase secondProgress is pinned at the maximum; onDraw uses that value
        // to tell which phase is running.
        secondProgress = MAX_PROGRESS_VALUE;
        firstProgress = (float) firstProgressAnimator.getAnimatedValue();
        if(!hasValidBitmap()) createBitmaps();
        invalidate();
    }

    /**
     * on second animator update change {@link SLProgress#secondProgress} to current value
     * then if not validated {@link SLProgress#hasValidBitmap()} then recreate Bitmaps and
     * invalidate view
     * @param secondProgressAnimator
     */
    private void onSecondAnimationUpdate(ValueAnimator secondProgressAnimator) {

        // During the second phase firstProgress is pinned at the maximum, so firstPaint fills from
        // the top while secondPaint shrinks toward the bottom.
        firstProgress = MAX_PROGRESS_VALUE;
        secondProgress = (float) secondProgressAnimator.getAnimatedValue();
        if(!hasValidBitmap()) createBitmaps();
        invalidate();
    }

    /**
     * start animations onStart play first progress animation then play the next one
     * on complete start again from first one
     * set values to default
     * create animator for each value an set its duration, interpolator
     * register listener to notify if there is call for stop animation
     */
    private void startAnimations(){

        animatorSet = new AnimatorSet();

        firstProgress = 0.0f;
        secondProgress = MAX_PROGRESS_VALUE;

        ValueAnimator firstAnimator = ValueAnimator.ofFloat(0f, MAX_PROGRESS_VALUE);
        firstAnimator.setDuration(firstDuration);
        firstAnimator.setInterpolator(firstInterpolator);
        firstAnimator.addUpdateListener(this::onFirstAnimationUpdate);

        ValueAnimator secondAnimator = ValueAnimator.ofFloat(0f, MAX_PROGRESS_VALUE);
        secondAnimator.setDuration(secondDuration);
        secondAnimator.setInterpolator(secondInterpolator);
        secondAnimator.addUpdateListener(this::onSecondAnimationUpdate);

        animatorSet.playSequentially(firstAnimator, secondAnimator);
        // The listener restarts the cycle on normal end; a cancel sets restart to false so the end
        // callback releases both bitmaps instead.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            boolean restart = true;
            @Override
            public void onAnimationCancel(Animator animation) {
                restart = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each restart builds a new AnimatorSet and resets both values, so the loop runs
                // until cancelled.
                if(restart)  startAnimations();
                else {
                    if(maskBitmapRef.get() != null) {
                        maskBitmapRef.get().recycle();
                        maskBitmapRef.clear();
                    }
                    if(sourceBitmapRef.get() != null){
                        sourceBitmapRef.get().recycle();
                        sourceBitmapRef.clear();
                    }
                }
            }
        });
        animatorSet.start();
    }

    /**
     * start Progress with default values
     *
     * create source & mask Bitmap
     * start two animators sequentially {@link #startAnimations()}
     */
    public void startProgress(){
        cancelAnimations();
        // Bitmaps must exist before the first frame; otherwise onDraw returns early until an
        // update rebuilds them.
        createBitmaps();
        startAnimations();
    }

    /**
     * cancel and release both animators
     */
    public void cancelAnimations(){
        if( animatorSet != null) {
            // Listeners are removed before cancelling, so the end callback does not run here and
            // bitmaps are not recycled on this path.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With forceStopOnDetach false the loop keeps running after the view leaves the window.
        if(forceStopOnDetach) cancelAnimations();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn before startProgress has created the bitmaps.
        if(sourceBitmapRef==null || maskBitmapRef==null) return;

        Bitmap sourceBitmap = sourceBitmapRef.get();
        Bitmap mask = maskBitmapRef.get();

        if(mask == null || sourceBitmap == null || bitmapCanvas == null) return;

        // First phase: firstPaint grows from the bottom; e.g. firstProgress 30 on a 100px bitmap
        // paints the lower 30px with firstPaint.
        if(secondProgress == MAX_PROGRESS_VALUE) {
            // Only this branch works if secondProgress is exactly the maximum, which the first
            // phase always forces.
            bitmapCanvas.drawRect(0f, 0f, bitmapWidth, bitmapHeight * (MAX_PROGRESS_VALUE-firstProgress) / 100f, secondPaint);
            bitmapCanvas.drawRect(0f, bitmapHeight * (MAX_PROGRESS_VALUE-firstProgress) / 100f, bitmapWidth, bitmapHeight, firstPaint);
        } else {

            bitmapCanvas.drawRect(0f, 0f, bitmapWidth, bitmapHeight * (MAX_PROGRESS_VALUE - secondProgress) / 100f, firstPaint);
            bitmapCanvas.drawRect(0f, bitmapHeight * (MAX_PROGRESS_VALUE - secondProgress) / 100f, bitmapWidth, bitmapHeight, secondPaint);
        }

        // The mask bitmap is repainted in full each frame, then cut to the image shape before
        // being copied to the view.
        if(!sourceBitmap.isRecycled()) bitmapCanvas.drawBitmap(sourceBitmap, 0f, 0f, maskPaint);
        if(!mask.isRecycled()) canvas.drawBitmap(mask, 0f, 0f, bitmapPaint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired size is the configured box plus padding; resolveSizeAndState lets the parent's
        // spec cap or override it.
        int desiredWidth = progressWidth + getPaddingLeft() + getPaddingRight();
        int desiredHeight = progressHeight + getPaddingTop() + getPaddingBottom();
        int finalWidth = resolveSizeAndState(desiredWidth, widthMeasureSpec, 0);
        int finalHeight = resolveSizeAndState(desiredHeight, heightMeasureSpec, 0);
        setMeasuredDimension(finalWidth, finalHeight);
    }

    /**
     * set Interpolator for fade in animator int start
     *
     * @param fadeInInterpolator Interpolator
     */
    public void setFadeInInterpolator(Interpolator fadeInInterpolator) {
        this.startFadeInInterpolator = fadeInInterpolator;
    }

    /**
     * set animator duration for first progress value
     * @param mFirstDuration mFirstProgress change anim duration
     */
    public void setFirstDuration(long mFirstDuration) {
        this.firstDuration = mFirstDuration;
    }

    /**
     * Set first progress interpolator Interpolator
     *
     * @param interpolator Interpolator
     */
    public void setFirstInterpolator(Interpolator interpolator) {
        this.firstInterpolator = interpolator;
    }

    /**
     * Set forceStopOnDetach false
     * don't stop this progress if the view is detached
     * @param forceStopOnDetach set if it needs stop on detach
     */
    public void setForceStopOnDetach(boolean forceStopOnDetach) {
        this.forceStopOnDetach = forceStopOnDetach;
    }

    /**
     * @param secondDuration set animator duration for secondProgress progress value
     */
    public void setSecondDuration(long secondDuration) {
        this.secondDuration = secondDuration;
    }

    /**
     * Set second progress interpolator Interpolator
     *
     * @param interpolator Interpolator
     */
    public void setSecondInterpolator(Interpolator interpolator) {
        this.secondInterpolator = interpolator;
    }

    /**
     * @param startFadeInDuration set fadeInDuration DON'T WORK
     */
    public void setStartFadeInDuration(long startFadeInDuration) {
        this.startFadeInDuration = startFadeInDuration;
    }

    public SLProgress(Context context, AttributeSet attributeSet) { this(context, attributeSet, 0); }

    public SLProgress(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        startFadeInInterpolator = new AccelerateInterpolator();
        firstInterpolator = new LinearInterpolator();
        secondInterpolator = new LinearInterpolator();
        // Interpolators are set before attributes are read, so setters called later replace these
        // defaults.
        readAttributes(context, attributeSet, defStyleAttr);
    }
}
