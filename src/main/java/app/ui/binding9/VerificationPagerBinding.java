/*
 * Binds a layout whose root is a FrameLayout holding a progress bar and a ViewPager2. bind() finds
 * both in that order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding9;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.styles.ViewIds;

public final class VerificationPagerBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the ConstraintLayout roots of the other bindings; getRoot() returns
   * it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private VerificationPagerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.progress_view;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.view_pager_verification;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once both views exist.
      return new VerificationPagerBinding((FrameLayout) rootView, progressBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
