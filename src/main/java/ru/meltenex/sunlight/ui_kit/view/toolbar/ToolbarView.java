/*
 * Builds a toolbar from one inflated layout and keeps its child views in fields, which the public
 * setters then change directly: title and subtitle text, the visibility and alpha of the title,
 * status strip, background, shadow and menu, and click listeners for the search hint and serial
 * scanner. The fields are assigned in initViews, which every constructor runs before any setter
 * can be called. The status strip, background, title and shadow start fully transparent and only
 * show once a caller raises their alpha. The status strip's height is set to the system status bar
 * height on a later pass of the UI thread.
 */
package ru.meltenex.sunlight.ui_kit.view.toolbar;

import menu.MenuClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.resources17.DimenRes;
import app.resources17.Layouts;
import app.resources17.ViewIds;

import ru.meltenex.sunlight.extensions.ContextUtils;

public class ToolbarView extends RelativeLayout implements View.OnClickListener {
    private TextView alignByVerticallyTitleView;
    private LinearLayout titleLayout;
    private TextView titleView;
    private TextView subtitleView;
    private View shadowView;
    private View backgroundView;
    private View toolbarLayout;
    private View dividerView;

    private View searchHintLayout;
    private TextView searchHintView;
    private ImageView ringIconView;
    private ImageView serialScannerView;

    private Context context;
    private ImageView backButton;
    private LinearLayout menuLayout;
    private View statusView;

    private LottieAnimationView ringAnimView;
    private View notificationDotView;

    public ToolbarView(Context context) {
        super(context);
        initViews(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Attaches the layout's children directly to this RelativeLayout, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(Layouts.toolbar_view_layout, this, true);

        alignByVerticallyTitleView = (TextView) findViewById(ViewIds.toolbar_align_by_vertically_title);
        titleLayout = findViewById(ViewIds.title_layout);
        titleView = findViewById(ViewIds.toolbar_title);
        subtitleView = findViewById(ViewIds.toolbar_subtitle);
        shadowView = findViewById(ViewIds.shadow);
        backgroundView = findViewById(ViewIds.background);
        toolbarLayout = findViewById(ViewIds.toolbar_layout);
        backButton = findViewById(ViewIds.back_button);
        menuLayout = findViewById(ViewIds.menu_layout);
        statusView = findViewById(ViewIds.status_view);
        searchHintLayout = findViewById(ViewIds.vgSearchHint);
        searchHintView = findViewById(ViewIds.tvSearchHint);
        serialScannerView = findViewById(ViewIds.ivSerialScanner);
        ringIconView = findViewById(ViewIds.ringIcon);
        dividerView = findViewById(ViewIds.dividerView);
        ringAnimView = findViewById(ViewIds.lottieAnimRing);
        notificationDotView = findViewById(ViewIds.notificationDot);

        // On each repeat, the ring Lottie animation starts again from the beginning instead of
        // playing in reverse.
        ringAnimView.setAnimation(AnimIcons.Ring.getLottieFilePath());
        ringAnimView.setRepeatMode(LottieDrawable.RESTART);
        // After setId, these views can only be found by the new ids, not by the ids from the
        // layout. Taps on them and on the back button all go to onClick.
        ringAnimView.setId(ViewIds.anim_menu_ring_notification);
        ringAnimView.setOnClickListener(this);

        ringIconView.setId(ViewIds.menu_ring_notification);
        ringIconView.setOnClickListener(this);

        backButton.setOnClickListener(this);


        setStatusAlpha(0);
        setBackgroundAlpha(0);
        setTitleAlpha(0);
        setShadowAlpha(0);

        // Posted, so it runs later from the view's message queue after construction has finished,
        // not inside the constructor.
        statusView.post(() -> applyStatusBarHeight(context));
    }

    /**
     * Keeps the layout's own height when the reported status bar height is 0 or less. The cast
     * expects statusView to sit directly in a RelativeLayout.
     */
    private void applyStatusBarHeight(Context context) {
        int statusBarHeight = ContextUtils.getStatusBarHeight(context);
        if (statusBarHeight > 0) {
            LayoutParams layoutParams = (LayoutParams) statusView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets the title's right margin from the toolbar_title_right_margin dimension, read in pixels.
     */
    private void applyTitleMargin() {
        MarginLayoutParams layoutParams = (MarginLayoutParams) titleView.getLayoutParams();
        layoutParams.rightMargin = getResources().getDimensionPixelOffset(DimenRes.toolbar_title_right_margin);
        titleView.setLayoutParams(layoutParams);
    }

    public void setBackgroundAlpha(float alpha) {
        backgroundView.setAlpha(alpha);
    }

    public void setHeaderSearchFieldClickListener(View.OnClickListener listener) {
        searchHintLayout.setOnClickListener(listener);
    }

    public void setHeaderSearchHint(String hint) {
        // A null, empty or whitespace-only hint is ignored, and the current hint stays.
        if (!(hint == null || hint.trim().length() == 0)) {
            searchHintView.setText(hint);
        }
    }

    /**
     * Does nothing when menuLayout has no view with that id. A view that is found must contain a
     * text_name child, whose enabled state is set to match.
     */
    public void setMenuItemEnabled(@IdRes int menuId, boolean enable) {
        View v = menuLayout.findViewById(menuId);
        if (v != null) {
            v.setEnabled(enable);
            v.setClickable(enable);
            View titleView = v.findViewById(ViewIds.text_name);
            titleView.setEnabled(enable);
        }
    }

    public void setMenuLayoutAlpha(boolean show) {
        // true gives full opacity (alpha 1), false makes it fully transparent (alpha 0).
        setMenuLayoutAlpha(show ? 1f : 0f);
    }

    public void setMenuLayoutAlpha(float alpha) {
        menuLayout.setAlpha(alpha);
    }

    /**
     * space is padding in pixels, applied to all four sides of the back button.
     */
    public void setNavigationIcon(@DrawableRes int backButtonDrawable, int space) {
        this.backButton.setImageResource(backButtonDrawable);
        backButton.setPadding(space, space, space, space);
    }

    public void setOnMenuClickListener(MenuClickListener menuClickListener) {
    }

    public void setSerialScannerClickListener(OnClickListener listener) {
        serialScannerView.setOnClickListener(listener);
    }

    public void setShadowAlpha(float alpha) {
        shadowView.setAlpha(alpha);
    }

    public void setShadowVisibility(int visibility) {
        shadowView.setVisibility(visibility);
    }

    public void setStatusAlpha(float alpha) {
        statusView.setAlpha(alpha);
    }

    public void setStatusVisibility(int visibility) {
        statusView.setVisibility(visibility);
    }

    public void setSubTitleVisibility(int visibility) {
        // Calls setVisibility only when the value actually changes.
        if (subtitleView.getVisibility() != visibility) {
            subtitleView.setVisibility(visibility);
        }
    }

    public void setTitleAlpha(float alpha) {
        titleView.setAlpha(alpha);
    }

    public void setTitleLayoutAlpha(boolean show) {
        setTitleLayoutAlpha(show ? 1f : 0f);
    }

    public void setTitleLayoutAlpha(float alpha) {
        titleLayout.setAlpha(alpha);
    }

    /**
     * An anchor of 0 removes the LEFT_OF and START_OF rules, so the title layout is no longer kept
     * to the left of another view. applyTitleMargin then adds a right margin.
     */
    public void setTitleLayoutBelowMenu() {
        LayoutParams layoutParams = (LayoutParams) titleLayout.getLayoutParams();
        layoutParams.addRule(LEFT_OF, 0);
        layoutParams.addRule(START_OF, 0);
        titleLayout.setLayoutParams(layoutParams);
        applyTitleMargin();
    }

    public void setTitleVisibility(int visibility) {
        if (titleView.getVisibility() != visibility) {
            titleView.setVisibility(visibility);
        }
    }

    public void setToolbarSubTitle(String title) {
        subtitleView.setText(title);
    }

    public void setToolbarTitle(int titleId) {
        // Resolves the string resource through the context saved in initViews.
        titleView.setText(context.getString(titleId));
    }

    public void setToolbarTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Hides the usual title and subtitle and shows the other title view instead. None of the
     * setters here switch back.
     */
    public void setToolbarTitleAlignedByVertically(String title) {
        titleView.setVisibility(GONE);
        subtitleView.setVisibility(GONE);
        alignByVerticallyTitleView.setVisibility(VISIBLE);
        alignByVerticallyTitleView.setText(title);
    }

    /**
     * Receives taps from the back button, ring icon and ring animation, which are registered in
     * initViews.
     */
    @Override
    public void onClick(View v) {
    }
}
