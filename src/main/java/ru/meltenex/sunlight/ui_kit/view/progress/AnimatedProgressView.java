/*
 * Draws a horizontal progress bar as a background track with a filled part, optionally topped by a
 * thumb drawable that tilts while the value moves. The constructor reads attributes once into
 * paints, rects and interpolators that onDraw reuses. setProgress starts a ValueAnimator whose
 * updates write progress and thrumbRotation and then invalidate, and onDraw maps progress from the
 * min to max range onto the padded width. Near the end of a move, a second short animator swings
 * the thumb back upright, and thrumbAnimating keeps later frames of the same move from starting it
 * again.
 */
package ru.meltenex.sunlight.ui_kit.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import app.resources17.ColorRes;
import app.resources17.AppResources;

public class AnimatedProgressView extends View {

    /**
     * percent is how far the current move has gone, from 0 to 100, and it keeps its last value
     * between moves.
     */
    private float progress, minProgress, maxProgress, percent;
    private int backgroundColor, progressColor, progressWidth;
    private float cornerRadius;
    private boolean roundedCorners;
    private Paint backgroundPaint, progressPaint;
    /**
     * Time in milliseconds for a move across the whole min to max range; shorter moves get a
     * proportional share.
     */
    private int fullDuration = 3000;
    private RectF backgroundRect, progressRect;
    private Interpolator accelerateInterpolator, overshootInterpolator;
    private ValueAnimator progressAnimator;

    private Drawable thrumbDrawable;
    private boolean showThrumb;
    private boolean thrumbAnimation;
    private float thrumbRotation;
    private float maxThrumbRotate;
    private boolean thrumbAnimating = false;
    /**
     * Sign of the thumb tilt: -1 while moving toward larger values, 1 otherwise.
     */
    private int direction;

    public AnimatedProgressView(Context context) { this(context, null); }

    /**
     * animates progress to the given percent of the progress range
     * @param percent progress percent
     */
    public void setProgress(int percent){ setProgress(minProgress + (maxProgress - minProgress)/100f*percent, null); }

    /**
     * Uses the system display metrics rather than the view's context, and the int cast truncates
     * toward zero.
     */
    private int toPixels(int dipValue) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    /**
     * read {@link AttributeSet} if defined
     * @param context
     * @param attributeSet
     * @param defStyleAttr
     */
    private void readAttributes(Context context, AttributeSet attributeSet, int defStyleAttr){

        // Values come from the XML attributes, then from the style given by defStyleAttr; the
        // defaults below apply to anything left unset.
        TypedArray a = context.obtainStyledAttributes(attributeSet, AppResources.AnimatedProgressView, defStyleAttr, 0);

        minProgress = a.getFloat(AppResources.AnimatedProgressView_apv_minProgress, 0);
        maxProgress = a.getFloat(AppResources.AnimatedProgressView_apv_maxProgress, 100);
        progress = a.getFloat(AppResources.AnimatedProgressView_apv_progress, 0);
        backgroundColor = a.getColor(AppResources.AnimatedProgressView_apv_backgroundColor, ContextCompat.getColor(context, ColorRes.gray_unselected));
        progressColor = a.getColor(AppResources.AnimatedProgressView_apv_progressColor, ContextCompat.getColor(context, ColorRes.red));
        progressWidth = a.getDimensionPixelSize(AppResources.AnimatedProgressView_apv_progressWidth, toPixels(6));
        roundedCorners = a.getBoolean(AppResources.AnimatedProgressView_apv_roundedCorners, true);
        // The default radius is half the bar thickness, which rounds the ends fully; with the 6dp
        // default width that is 3dp.
        cornerRadius = a.getDimensionPixelSize(AppResources.AnimatedProgressView_apv_cornerRadius, progressWidth / 2);
        showThrumb = a.getBoolean(AppResources.AnimatedProgressView_apv_showThrumb, false);
        thrumbAnimation = a.getBoolean(AppResources.AnimatedProgressView_apv_thrumbAnimation, true);
        thrumbDrawable  = a.getDrawable(AppResources.AnimatedProgressView_apv_thrumb);
        maxThrumbRotate = a.getFloat(AppResources.AnimatedProgressView_apv_maxThrumbRotate, 10f);
        // The TypedArray goes back to the pool here, so every read has to come before this call.
        a.recycle();
        // Tilt is capped at 20 degrees. The same value sets the percent windows at both ends of a
        // move, so with the cap those windows cover at most 0 to 20 and 80 to 100.
        maxThrumbRotate = maxThrumbRotate > 20f ? 20f: maxThrumbRotate;

        accelerateInterpolator = new AccelerateDecelerateInterpolator();
        // A tension of 5 makes the thumb swing past upright before it settles.
        overshootInterpolator = new OvershootInterpolator(5);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);

        backgroundRect = new RectF();
        progressRect = new RectF();
    }

    /**
     * changes {@link android.view.View} state and invalidates screen on progress animation update
     * @param valueFrom
     * @param valueTo
     * @param progressAnimation
     */
    private void onProgressAnimationUpdate(float valueFrom, float valueTo, ValueAnimator progressAnimation) {

        this.progress = (float) progressAnimation.getAnimatedValue();

        if(thrumbAnimation) {

            // This is the share of the current move that is done; a zero-length move counts as
            // finished. Example: from 20 to 70 with progress 45 gives |25/50|*100 = 50.
            percent = valueTo == valueFrom ? 100 : Math.abs((progress - valueFrom) / (valueTo - valueFrom) * 100);

            // In the first maxThrumbRotate percent, tilt grows by one degree per percent. With the
            // default of 10, percent 4 gives 4 degrees times direction.
            if(percent < maxThrumbRotate) {
                thrumbRotation = percent * direction;
            } else if(percent > 100-maxThrumbRotate) {
                // In the last maxThrumbRotate percent, control passes to the overshoot animator,
                // which brings the tilt to 0.
                startThrumbAnimation();
            } else thrumbRotation = maxThrumbRotate * direction;
        }

        invalidate();
        // Clears the guard once the move ends so the next move can swing the thumb again.
        if(percent == 100) thrumbAnimating = false;
    }

    /**
     * changes {@link android.view.View} state and invalidates screen on thrumb rotation
     * @param thrumbRotationAnimation
     */
    private void onThrumbRotationUpdate(ValueAnimator thrumbRotationAnimation) {
        thrumbRotation = (float) thrumbRotationAnimation.getAnimatedValue();
        invalidate();
    }

    /**
     * animate thrumb rotation
     */
    private void startThrumbAnimation(){

        // Without this guard, every frame in the final window would start another animator.
        if(!thrumbAnimating)
        {
            thrumbAnimating = true;
            // The swing starts from full tilt, not from the current angle.
            ValueAnimator thrumbAnimator = ValueAnimator.ofFloat(maxThrumbRotate * direction, 0);
            thrumbAnimator.setInterpolator(overshootInterpolator);
            thrumbAnimator.setDuration(500);
            thrumbAnimator.addUpdateListener(t -> {
                onThrumbRotationUpdate(t);
            });
            thrumbAnimator.start();
        }
    }

    /**
     * Mid-animation this returns the animated value, not the target.
     */
    public float getCurrentProgress() { return progress; }

    /**
     * sets custom thrumb {@link Drawable} as progress marker
     * @param drawable
     */
    public void setThrumbDrawable(Drawable drawable) { this.thrumbDrawable = drawable; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float paddingLeft = getPaddingLeft();
        // These hold edges, not padding amounts: the right edge, the bottom edge, and a bar top
        // one progressWidth above the bottom, so the bar sits at the bottom of the view.
        float paddingRight = getMeasuredWidth() - getPaddingRight();
        float paddingBottom = getMeasuredHeight() - getPaddingBottom();
        float paddingTop = paddingBottom - progressWidth;

        if(showThrumb) {

            float ratio = (float) thrumbDrawable.getIntrinsicHeight() / (float) thrumbDrawable.getIntrinsicWidth();

            // The thumb fills the space above the bar minus top padding and a 5dp gap, and its
            // width follows the drawable's ratio. Example: bar top 60, top padding 0 and a 10px
            // gap give height 50; a 20x40 drawable gives width 25.
            int height = (int) paddingTop - getPaddingTop() - toPixels(5);
            int width = (int) ((float) height / ratio);
            float halfWidth = (float) width / 2;

            // The track is inset by half the thumb width so the thumb stays inside the view at
            // both ends.
            if(paddingLeft < halfWidth)  paddingLeft = halfWidth;
            if(paddingRight > getMeasuredWidth() - halfWidth) paddingRight = getMeasuredWidth() - halfWidth;

            thrumbDrawable.setBounds(0, 0, width, height);

            canvas.save();

            // Maps progress linearly onto the track: min lands at the left edge and max at the
            // right, and values at or below min are pinned left.
            float x = progress > minProgress
                ? paddingLeft + (progress - minProgress) / (maxProgress - minProgress) * (paddingRight - paddingLeft): paddingLeft;

            x -= halfWidth;

            // The pivot is the thumb's horizontal centre with y equal to height in view
            // coordinates, and it is applied before the translation.
            if(thrumbAnimation) canvas.rotate(thrumbRotation, x + halfWidth, height);

            canvas.translate(x, getPaddingTop());
            thrumbDrawable.draw(canvas);
            // Restoring here keeps the rotation and translation off the bar drawn next.
            canvas.restore();
        }

        backgroundRect.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
        if(roundedCorners) canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
        else canvas.drawRect(backgroundRect, backgroundPaint);

        // This is the same mapping as the thumb x, so the end of the fill lines up with the
        // thumb's centre.
        float progressRight = progress > minProgress
            ? paddingLeft + (progress - minProgress) / (maxProgress - minProgress) * (paddingRight - paddingLeft): paddingLeft;

        // When progress is at or below min the fill is skipped, so no zero-width rect is drawn.
        if(progressRight != paddingLeft) {
            progressRect.set(paddingLeft, paddingTop, progressRight, paddingBottom);
            if(roundedCorners) canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
            else canvas.drawRect(progressRect, progressPaint);
        }
    }

    public AnimatedProgressView(Context context, AttributeSet attributeSet) { this(context, attributeSet, 0); }

    public AnimatedProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Every paint, rect and interpolator is created here, and the shorter constructors reach
        // it by chaining.
        readAttributes(context, attributeSet, defStyleAttr);
    }

    /**
     * This method is used for generating Animated Progress.
     * @param toValue minProgress, maxProgress, and current progress are the parameters to track the animation.
     * @param interpolator <a href="http://developer.android.com/reference/android/view/animation/BounceInterpolator.html">it is android inbuilt interpolator </a>
     *                     which responsible for animation.
     */
    public void setProgress(float toValue, Interpolator interpolator)
    {
        // Targets outside the range from min (excluded) to max (included) are ignored, and any
        // running animation keeps going.
        if(toValue > minProgress && toValue <= maxProgress)
        {
            float fromValue = this.progress;

            direction = toValue > fromValue ? -1: 1;

            // setFrameDelay is static, so this 10 ms delay applies to every ValueAnimator in the
            // process.
            ValueAnimator.setFrameDelay(10);
            // Cancelling the old run and resetting the guard lets a new move start from the
            // current value, even mid-animation.
            if(progressAnimator != null) {
                progressAnimator.cancel();
                thrumbAnimating = false;
            }
            progressAnimator = ValueAnimator.ofFloat(fromValue, toValue);
            // Duration scales with distance. With 3000 ms over 0 to 100, moving from 20 to 70
            // takes round(3000*50/100) = 1500 ms.
            long progressAnimationDuration = Math.round(fullDuration * (Math.abs(toValue - fromValue) / (maxProgress - minProgress)));
            progressAnimator.setInterpolator(interpolator == null?accelerateInterpolator: interpolator);
            progressAnimator.setDuration(progressAnimationDuration);
            progressAnimator.addUpdateListener( valueAnimator -> {
                // The lambda captures this move's fromValue and toValue, so percent is measured
                // against its own ends.
                onProgressAnimationUpdate(fromValue, toValue, valueAnimator);
            });
            progressAnimator.start();
        }
    }

    /**
     * set animation duration in milliseconds
     * @param fullDuration this value is animation duration you can change it as per your requirement.
     */
    public void setFullDuration(int fullDuration) {
        // This affects only moves started after the call; a running animation keeps its duration.
        this.fullDuration = fullDuration;
    }
}
