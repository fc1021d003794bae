/*
 * Wraps an already inflated action-sheet view and exposes its cancel row, action list, divider and
 * progress bar as typed fields. Callers hand the root view to bind, which finds each child, wraps
 * the cancel row in its own binding and builds the instance. No inflate method is offered here, so
 * the view must be created elsewhere before binding.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;

public final class ActionsSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserProfileAvatarOptionBinding buttonCancel;

  @NonNull
  public final RecyclerView recyclerViewActions;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ProgressBar progressBar;

  private ActionsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserProfileAvatarOptionBinding buttonCancel,
      @NonNull RecyclerView recyclerViewActions, @NonNull View viewDivider,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.recyclerViewActions = recyclerViewActions;
    this.viewDivider = viewDivider;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.button_cancel;
      View buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }
      // The nested bind runs on the found child at once, so if it throws, the remaining lookups
      // never run.
      UserProfileAvatarOptionBinding buttonCancelBinding = UserProfileAvatarOptionBinding.bind(buttonCancel);

      // Lookups run in this order rather than field order, and the order decides the reported id:
      // with both progress_bar and view_divider absent, progress_bar is the one named.
      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_actions;
      RecyclerView recyclerViewActions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActions == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActionsSheetBinding((ConstraintLayout) rootView, buttonCancelBinding,
          recyclerViewActions, viewDivider, progressBar);
    }
    // Reached only through a break, so id holds the first missing child; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
