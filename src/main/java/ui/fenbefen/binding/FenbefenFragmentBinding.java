/*
 * Binds an already inflated fenbefen screen, whose root is a DispatchTouchesConstraintLayout, to
 * typed fields for its refresh layout, list, shimmer, empty view and nested no-internet block.
 * Only bind is offered, so the caller inflates the layout and passes its root. bind looks children
 * up one at a time and returns a filled binding, or throws a NullPointerException naming the first
 * missing ID. The nested block is handed to NoInternetBinding.bind, which applies the same rule to
 * its own children.
 */
package ui.fenbefen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.meltenex.sunlight.ui_kit_dating.view.layout.DispatchTouchesConstraintLayout;
import fenbefen.R;

/**
 * Holds the views of the fenbefen screen. The root itself doubles as layoutContainer, so both
 * fields always point at the same view.
 */
public final class FenbefenFragmentBinding implements ViewBinding {
  @NonNull
  private final DispatchTouchesConstraintLayout rootView;

  /**
   * Holds the binding of the view with ID error_stub, not that view itself; its fields reach the
   * no-internet title, text and update labels.
   */
  @NonNull
  public final NoInternetBinding emptyState;

  @NonNull
  public final ImageView imageViewEmpty;

  @NonNull
  public final DispatchTouchesConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutEmptyView;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewEmpty;

  private FenbefenFragmentBinding(@NonNull DispatchTouchesConstraintLayout rootView,
      @NonNull NoInternetBinding emptyState, @NonNull ImageView imageViewEmpty,
      @NonNull DispatchTouchesConstraintLayout layoutContainer,
      @NonNull ConstraintLayout layoutEmptyView, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.imageViewEmpty = imageViewEmpty;
    this.layoutContainer = layoutContainer;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutShimmer = layoutShimmer;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public DispatchTouchesConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenbefenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, so the
    // message below names exactly that view. For example, a missing recycler_view yields the full
    // resource name of recycler_view.
    missingId: {
      id = R.id.error_stub;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Delegating here means that if error_stub is present but one of its inner views is missing,
      // NoInternetBinding.bind throws and names the inner ID. That happens before any later child
      // of this screen is checked.
      NoInternetBinding binding_emptyState = NoInternetBinding.bind(emptyState);

      id = R.id.image_view_empty;
      ImageView imageViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmpty == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so no missing-ID check
      // guards it. A root of another type fails here with ClassCastException instead of a
      // missing-ID message.
      DispatchTouchesConstraintLayout layoutContainer = (DispatchTouchesConstraintLayout) rootView;

      id = R.id.layout_empty_view;
      ConstraintLayout layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      return new FenbefenFragmentBinding((DispatchTouchesConstraintLayout) rootView,
          binding_emptyState, imageViewEmpty, layoutContainer, layoutEmptyView, layoutShimmer,
          layoutSwipeRefresh, recyclerView, textViewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
