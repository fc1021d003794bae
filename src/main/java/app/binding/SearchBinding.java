/*
 * Binds the whole search screen: the edit field, cancel text, text switcher, tabs with a pager, a
 * results list, a progress bar, an overlay view, a background image and a nested error stub. Only
 * bind is offered, so the root must already be inflated. bind walks eleven lookups in a fixed
 * order and wraps the error stub in its own binding partway through. It builds the instance only
 * when all lookups succeed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.drawable.ResourceIds;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ui.SearchEditText;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root, because bind casts rootView to fill it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SearchEditText searchEditText;

  /**
   * A nested binding rather than a raw view, so its button and texts are reached as
   * errorStub.buttonRefresh and so on.
   */
  @NonNull
  public final ErrorStubBinding errorStub;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewSearchResult;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final TextView textViewSearchCancel;

  /**
   * Typed as a plain View, so any view class under its id is accepted.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. Arguments arrive in the order bind resolves them, except contentLayout, which is the
   * root itself.
   */
  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull SearchEditText searchEditText, @NonNull ErrorStubBinding errorStub,
      @NonNull ImageView imageViewBackground, @NonNull LinearLayout linearLayoutContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewSearchResult,
      @NonNull TabLayout tabLayout, @NonNull TextSwitcher textSwitcher,
      @NonNull TextView textViewSearchCancel, @NonNull View overlayView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchEditText = searchEditText;
    this.errorStub = errorStub;
    this.imageViewBackground = imageViewBackground;
    this.linearLayoutContainer = linearLayoutContainer;
    this.progressBar = progressBar;
    this.recyclerViewSearchResult = recyclerViewSearchResult;
    this.tabLayout = tabLayout;
    this.textSwitcher = textSwitcher;
    this.textViewSearchCancel = textViewSearchCancel;
    this.overlayView = overlayView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      // This cast runs first, so a root of the wrong type throws ClassCastException before any
      // lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = ResourceIds.edit_text_search;
      // findChildViewById is generic over its return type. A view of another class under this id
      // therefore fails with ClassCastException at this assignment rather than returning null.
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = ResourceIds.error_stub;
      View errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }
      // ErrorStubBinding.bind throws its own exception if the stub lacks a child, so that error
      // names the stub's child id instead of any id from this method. It also casts the stub root
      // to ConstraintLayout.
      ErrorStubBinding binding_errorStub = ErrorStubBinding.bind(errorStub);

      id = ResourceIds.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = ResourceIds.linear_layout_container;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      // progress_bar and image_view_background are ids shared with other layouts in this package.
      // Each lookup covers only descendants of this root.
      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view_search_result;
      RecyclerView recyclerViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResult == null) {
        break missingId;
      }

      id = ResourceIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.text_switcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = ResourceIds.text_view_search_cancel;
      TextView textViewSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCancel == null) {
        break missingId;
      }

      id = ResourceIds.view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = ResourceIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SearchBinding((ConstraintLayout) rootView, contentLayout, searchEditText,
          binding_errorStub, imageViewBackground, linearLayoutContainer, progressBar,
          recyclerViewSearchResult, tabLayout, textSwitcher, textViewSearchCancel, overlayView,
          viewPager);
    }
    // Reached only through a break, so id holds the last id tried, the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
