/*
 * Shows a row of star images for a rating and lets a tap on a star set the score. Construction
 * reads optional XML attributes, then inflates the root layout into this view and builds starCount
 * star items. Their ImageViews are kept in starViews in left-to-right order. setScore snaps a
 * float to the nearest half and paints each star on, half or off by its 1-based position, and a
 * tap on a star passes that star's tag to setScore. setStarSizeDp rebuilds the whole row, which
 * resets the score to 5.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.rating;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.Styleables;
import app.resources.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RatingStarsView extends LinearLayout implements View.OnClickListener {

    private LinearLayout container;
    /**
     * Layout resources chosen by starSize: 0 is small, 1 and any unknown value are normal, 2 is
     * very small, and 4 is custom; 3 uses a fixed 12dp layout that no field holds.
     */
    private int customStarLayoutRes = LayoutIds.view_rating_star_view_custom;
    private int starLayoutRes = LayoutIds.view_rating_star_view;
    private int smallStarLayoutRes = LayoutIds.view_rating_star_view_small;
    private int verySmallStarLayoutRes = LayoutIds.view_rating_star_view_verysmall;
    private int starCount = 5;

    /**
     * Last accepted score, truncated to an int; setScore leaves it unchanged when its input is out
     * of range.
     */
    private int score = 1;

    /**
     * Star ImageViews in display order, so index i holds star i + 1; setScore relies on this.
     */
    private List<ImageView> starViews = new ArrayList<>();

    /**
     * Selects the star item layout through the switch in populateStars.
     */
    private int starSize = 1;

    /**
     * Pixel values from XML or setStarSizeDp; -1 means the size or margin from the star layout is
     * kept.
     */
    private int starSizeDp = -1;
    private int starMarginDp = -1;
    /**
     * Local flag checked only by onClick; setClickable changes this flag and leaves the superclass
     * clickable state alone.
     */
    private boolean clickable = true;
    private int onDrawableRes = DrawableIds.ic_rating_star_yellow;
    private int offDrawableRes = DrawableIds.ic_rating_star_grey;

    public RatingStarsView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public RatingStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before inflation, so populateStars already sees the XML size, margin
        // and drawables.
        readStyledAttributes(context, attrs);
        inflateLayout(context);
    }

    public RatingStarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyledAttributes(context, attrs);
        inflateLayout(context);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        // Each attribute falls back to its field's initial default when absent.
        // getDimensionPixelOffset returns pixels, so the Dp-named fields hold pixel values.
        // recycle comes after the last read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleables.RatingStarsView, 0, 0);
        starSize = typedArray.getInt(Styleables.RatingStarsView_starSize, 1);
        starSizeDp = typedArray.getDimensionPixelOffset(Styleables.RatingStarsView_starSizeDp, -1);
        starMarginDp = typedArray.getDimensionPixelOffset(Styleables.RatingStarsView_starMarginDp, -1);
        onDrawableRes = typedArray.getResourceId(Styleables.RatingStarsView_starOnDrawable, DrawableIds.ic_rating_star_yellow);
        offDrawableRes = typedArray.getResourceId(Styleables.RatingStarsView_startOffDrawable, DrawableIds.ic_rating_star_grey);
        typedArray.recycle();
    }

    /**
     * Rounds to the nearest half step, and each quarter boundary rounds down: 2.25 gives 2, 2.3
     * gives 2.5, 2.75 gives 2.5 and 2.8 gives 3. Anything above 4.75, including negatives, returns
     * 5, but setScore only passes values from 0 to starCount.
     */
    private float snapToHalfStar(float score) {
        if (score == 0) {
            return 0;
        } else if (score > 0 && score <= 0.25) {
            return 0;
        } else if (score > 0.25 && score <= 0.75) {
            return 0.5f;
        } else if (score > 0.75 && score <= 1.25) {
            return 1;
        } else if (score > 1.25 && score <= 1.75) {
            return 1.5f;
        } else if (score > 1.75 && score <= 2.25) {
            return 2;
        } else if (score > 2.25 && score <= 2.75) {
            return 2.5f;
        } else if (score > 2.75 && score <= 3.25) {
            return 3;
        } else if (score > 3.25 && score <= 3.75) {
            return 3.5f;
        } else if (score > 3.75 && score <= 4.25) {
            return 4;
        } else if (score > 4.25 && score <= 4.75) {
            return 4.5f;
        }
        return 5;
    }

    private void populateStars(LinearLayout container) {
        LayoutInflater lf = LayoutInflater.from(getContext());
        for (int i = 0; i < starCount; i++) {
            View starItemView;
            // Each star is inflated with this view as the parent but not attached, so it gets
            // LinearLayout params before it is added to the container.
            switch (starSize) {
                case 0:
                    starItemView = lf.inflate(smallStarLayoutRes, this, false);
                    break;
                case 1:
                    starItemView = lf.inflate(starLayoutRes, this, false);
                    break;
                case 2:
                    starItemView = lf.inflate(verySmallStarLayoutRes, this, false);
                    break;
                case 3:
                    starItemView = lf.inflate(LayoutIds.view_rating_star_view_12dp, this, false);
                    break;
                case 4:
                    starItemView = lf.inflate(customStarLayoutRes, this, false);
                    break;
                default:
                    starItemView = lf.inflate(starLayoutRes, this, false);
                    break;
            }

            ImageView starView = starItemView.findViewById(ViewIds.star);
            // Width and height are overridden only when a size was set. The margin step below
            // requires the star's layout params to be MarginLayoutParams.
            if (starSizeDp != -1) {
                ViewGroup.LayoutParams layoutParams = starView.getLayoutParams();
                layoutParams.width = starSizeDp;
                layoutParams.height = starSizeDp;
                starView.setLayoutParams(layoutParams);
            }
            if (starMarginDp != -1) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) starView.getLayoutParams();
                marginLayoutParams.setMargins(starMarginDp, starMarginDp, starMarginDp, starMarginDp);
                starView.setLayoutParams(marginLayoutParams);
            }
            // Every star starts grey whatever offDrawableRes is; the setScore call at the end
            // repaints the stars with the configured drawables.
            starView.setImageResource(DrawableIds.ic_rating_star_grey);
            // The tag holds the 1-based star index, used as the score on click.
            starItemView.setTag(i + 1);
            starItemView.setOnClickListener(this);
            // starViews and the container grow in the same order, which keeps the list index and
            // the tag aligned.
            starViews.add(starView);
            container.addView(starItemView);
        }

        // With starCount 5 this fills every star and sets score to 5, and it happens again on each
        // rebuild.
        setScore(5.0f);
    }

    private void inflateLayout(Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root, so container is this view itself and
        // the stars are added directly to it.
        container = (LinearLayout) layoutInflater.inflate(LayoutIds.view_rating, this, true);
        populateStars(container);
    }

    public int getCurrentScore() {
        return score;
    }

    @Override
    public void onClick(View view) {
        if (clickable) {
            // The tag is the Integer set in populateStars, so a tap on the third star gives 3.
            int index = (int) view.getTag();
            setScore(index);
        } else {
            // When taps are disabled, the click goes to this view's own performClick and the score
            // is not changed.
            super.performClick();
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnChangeScoreListener(OnChangeScoreListener onChangeScoreListener) {
    }

    public void setScore(float score) {
        // Example: 3.7 stores score 3 and snaps to 3.5. Stars 1-3 are on, star 4 is half because 4
        // > 3.5 and 4 <= round(3.5) = 4, and star 5 is off. A whole snap such as 4 shows no half
        // star, because round(4) = 4.
        if (score >= 0 && score <= starCount) {
            this.score = (int) score;
            float currentScore = snapToHalfStar(score);
            for (int i = 1; i <= starCount; i++) {
                if (i <= currentScore) {
                    starViews.get(i - 1).setImageResource(onDrawableRes);
                } else if (i > currentScore && i <= Math.round(currentScore)) {
                    starViews.get(i - 1).setImageResource(DrawableIds.ic_rating_star_half);
                } else {
                    starViews.get(i - 1).setImageResource(offDrawableRes);
                }
            }
        } else {
            // Out-of-range input such as 6 or -1 blanks every star but keeps the previous score.
            for (int i = 1; i <= starCount; i++) {
                starViews.get(i - 1).setImageResource(offDrawableRes);
            }
        }
    }

    public void setStarSizeDp(int starSizeDp) {
        this.starSizeDp = starSizeDp;
        // Old views and their ImageView references are dropped before the rebuild, so starViews
        // again holds exactly starCount entries.
        container.removeAllViews();
        starViews.clear();
        populateStars(container);
    }

    public interface OnChangeScoreListener {
    }
}
