/*
 * Binds an already inflated tabbed profile screen with a ConstraintLayout root to typed fields for
 * its toolbar, back button, title, a card, a TabLayout, and a ViewPager2 inside a pager container.
 * Only bind is offered, so the caller inflates the layout and passes its root. bind looks up seven
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 * The root cast happens only after all lookups succeed.
 */
package ui.fenbefen.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fenbefen.R;

public final class ProfileTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Bound to the ID image_view_back_to_sl, not to one matching the field name.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final FrameLayout layoutPagerContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ProfileTabsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView imageViewBack, @NonNull FrameLayout layoutPagerContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView textViewTitle, @NonNull FrameLayout toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewBack = imageViewBack;
    this.layoutPagerContainer = layoutPagerContainer;
    this.tabLayout = tabLayout;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTabsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the ID just tried. If card_view through
    // tab_layout are found but text_view_title is missing, the message carries text_view_title's
    // full resource name.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view_back_to_sl;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layout_pager_container;
      FrameLayout layoutPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagerContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // FenbefenErrorBinding looks up the same R.id.text_view_title constant from the same R
      // class, each within its own root.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ProfileTabsBinding((ConstraintLayout) rootView, cardView, imageViewBack,
          layoutPagerContainer, tabLayout, textViewTitle, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
