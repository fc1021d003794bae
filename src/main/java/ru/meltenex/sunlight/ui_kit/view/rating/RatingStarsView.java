/*
 * Draws a row of star ImageViews that shows a score in half-star steps, and a tap on a star sets
 * the score to that star's position. The constructors read the XML attributes into fields before
 * initView inflates anything, so those fields already hold their values when the stars are built.
 * inflateStars stores each star's ImageView in starViews in order, and setScore looks up that list
 * by position to choose an on, half or off image. setStarSizeDp builds the whole row again at a
 * new size.
 */
package ru.meltenex.sunlight.ui_kit.view.rating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.resources17.AppResources;
import app.resources17.DrawableIds;
import app.resources17.Layouts;
import app.resources17.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class RatingStarsView extends LinearLayout implements View.OnClickListener {
    private int customStarLayout = Layouts.view_rating_star_view_custom;
    private int defaultStarLayout = Layouts.view_rating_star_view;
    private int smallStarLayout = Layouts.view_rating_star_view_small;
    private int verySmallStarLayout = Layouts.view_rating_star_view_verysmall;
    private LinearLayout starContainer;
    private int starCount = 5;
    /**
     * Whole part of the last accepted score, because the fraction is dropped: 3.7 is stored as 3.
     */
    private int currentScore = 1;
    private List<ImageView> starViews = new ArrayList<>();
    /**
     * Picks the star layout in inflateStars: 0 small, 1 default, 2 very small, 3 the 12dp layout,
     * 4 custom, and any other value uses the default.
     */
    private int starSize = 1;
    /**
     * A value of -1 keeps the size from the star layout, and any other value is used for both
     * width and height. starMarginDp follows the same -1 rule and is used for all four margins.
     */
    private int starSizeDp = -1;
    private int starMarginDp = -1;
    private boolean clickable = true;
    private int starOnRes = DrawableIds.ic_rating_star_yellow;
    private int starOffRes = DrawableIds.ic_rating_star_grey;

    public interface OnChangeScoreListener {
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        @SuppressLint("Recycle") TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppResources.RatingStarsView, 0, 0);

        starSize = typedArray.getInt(AppResources.RatingStarsView_starSize, 1);
        // getDimensionPixelOffset turns the XML dimension into whole pixels, so these fields hold
        // pixels, not dp.
        starSizeDp = typedArray.getDimensionPixelOffset(AppResources.RatingStarsView_starSizeDp, -1);
        starMarginDp = typedArray.getDimensionPixelOffset(AppResources.RatingStarsView_starMarginDp, -1);
        starOnRes = typedArray.getResourceId(AppResources.RatingStarsView_starOnDrawable, DrawableIds.ic_rating_star_yellow);
        starOffRes = typedArray.getResourceId(AppResources.RatingStarsView_startOffDrawable, DrawableIds.ic_rating_star_grey);
        typedArray.recycle();
    }

    /**
     * Snaps a score to the nearest half, and an exact quarter rounds down: 0.25 gives 0, 0.75
     * gives 0.5, 2.3 gives 2.5. Any value that no branch matches, including anything above 4.75 or
     * below 0, gives 5. setScore only passes values from 0 to starCount.
     */
    private float roundScore(float score) {
        if (score == 0) {
            return 0;
        } else if (score > 0 && score <= 0.25f) {
            return 0;
        } else if (score > 0.25f && score <= 0.75f) {
            return 0.5f;
        } else if (score > 0.75f && score <= 1.25f) {
            return 1f;
        } else if (score > 1.25f && score <= 1.75f) {
            return 1.5f;
        } else if (score > 1.75f && score <= 2.25f) {
            return 2f;
        } else if (score > 2.25f && score <= 2.75f) {
            return 2.5f;
        } else if (score > 2.75f && score <= 3.25f) {
            return 3f;
        } else if (score > 3.25f && score <= 3.75f) {
            return 3.5f;
        } else if (score > 3.75f && score <= 4.25f) {
            return 4f;
        } else if (score > 4.25f && score <= 4.75f) {
            return 4.5f;
        } else {
            return 5;
        }
    }

    /**
     * Inflates one star layout per position and applies the optional size and margin. Each star is
     * tagged with its 1-based position, its view is added to starContainer and its ImageView to
     * starViews, and then a score of 5 is shown.
     */
    private void inflateStars(LinearLayout starContainer) {
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < starCount; i++) {
            switch (starSize) {
                case 0:
                    view = inflater.inflate(smallStarLayout, this, false);
                    break;
                case 1:
                    view = inflater.inflate(defaultStarLayout, this, false);
                    break;
                case 2:
                    view = inflater.inflate(verySmallStarLayout, this, false);
                    break;
                case 3:
                    view = inflater.inflate(Layouts.view_rating_star_view_12dp, this, false);
                    break;
                case 4:
                    view = inflater.inflate(customStarLayout, this, false);
                    break;
                default:
                    view = inflater.inflate(defaultStarLayout, this, false);
                    break;
            }
            // Each star layout needs a view with id star. When a margin is set, that view's layout
            // params must be MarginLayoutParams.
            ImageView imageView = view.findViewById(ViewIds.star);
            if (starSizeDp != -1) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = starSizeDp;
                layoutParams.width = starSizeDp;
                imageView.setLayoutParams(layoutParams);
            }

            if(starMarginDp != -1) {
                ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) imageView.getLayoutParams();
                layoutParams.setMargins(starMarginDp, starMarginDp, starMarginDp, starMarginDp);
                imageView.setLayoutParams(layoutParams);
            }

            imageView.setImageResource(DrawableIds.ic_rating_star_grey);
            // The tag is the score a tap on this star selects: the first star gives 1, the fifth
            // gives 5.
            view.setTag(i + 1);
            view.setOnClickListener(this);
            starViews.add(imageView);
            starContainer.addView(view);
        }
        setScore(5f);
    }

    public RatingStarsView(Context context) {
        super(context);
        initView(context);
    }

    public RatingStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView(context);
    }

    public RatingStarsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root, so starContainer is this view itself
        // and the stars are added after the layout's own children.
        starContainer = (LinearLayout) inflater.inflate(Layouts.view_rating, this, true);
        inflateStars(starContainer);
    }

    public int getCurrentScore() {
        return currentScore;
    }

    @Override
    public void onClick(View v) {
        // When taps are enabled, the star's tag becomes the new score. Otherwise the tap is passed
        // on as a click on the whole rating view, which fires its own click listener.
        if (clickable) {
            setScore((Integer) v.getTag());
        } else {
            super.performClick();
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * A score outside 0..starCount turns every star off and leaves currentScore as it was. For
     * 3.7, currentScore becomes 3 and roundScore gives 3.5. Stars 1 to 3 pass i <= 3.5 and get
     * starOnRes. Star 4 is above 3.5 but not above Math.round(3.5) = 4, so it gets the half
     * drawable, and star 5 is off. A whole score such as 3 shows no half star.
     */
    public void setScore(float score) {
        if (score >= 0 && score <= starCount) {
            currentScore = (int) score;

            float roundScore = roundScore(score);

            for (int i = 1; i <= starCount; i++) {
                if (i <= roundScore) {
                    starViews.get(i - 1).setImageResource(starOnRes);
                } else if (i > roundScore && i <= Math.round(roundScore)) {
                    starViews.get(i - 1).setImageResource(DrawableIds.ic_rating_star_half);
                } else {
                    starViews.get(i - 1).setImageResource(starOffRes);
                }
            }
        } else {
            for (int i = 1; i <= starCount; i++) {
                starViews.get(i - 1).setImageResource(starOffRes);
            }
        }
    }

    public void setOnChangeScoreListener(OnChangeScoreListener listener) {
    }

    public void setStarSizeDp(int starSizeDp) {
        this.starSizeDp = starSizeDp;
        // starContainer is this view, so removeAllViews clears every child. starViews must be
        // emptied too, so that its positions match the new stars again.
        starContainer.removeAllViews();
        starViews.clear();
        inflateStars(starContainer);
    }
}
