/*
 * Binds an already inflated actions dialog view tree to typed fields, so callers reach its
 * children without repeated id lookups. bind resolves four children in a fixed order and wraps the
 * header child in an AvatarOptionBinding. It stops at the first child it cannot find and throws
 * NullPointerException with that child's resource name. The result holds only references and does
 * no further lookups.
 */
package dating.form.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;

public final class ActionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarOptionBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerActions;

  @NonNull
  public final View viewDivider;

  private ActionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarOptionBinding header, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerActions, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerActions = recyclerActions;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the local id holding the id just tried and jumps past the return,
    // so the code after this block reports exactly the first missing child.
    missingId: {
      id = ViewIds.button_cancel;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind casts the header view itself to Button, so a header of another type fails
      // here with ClassCastException rather than the missing-view message.
      AvatarOptionBinding headerBinding = AvatarOptionBinding.bind(header);

      id = ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_actions;
      RecyclerView recyclerActions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerActions == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActionsDialogBinding((ConstraintLayout) rootView, headerBinding, progressBar,
          recyclerActions, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
