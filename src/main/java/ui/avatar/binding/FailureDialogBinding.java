/*
 * Binds the views of a failure dialog layout: a close icon, an inner container, an OK button, a
 * RecyclerView and a title. bind looks up the five IDs under the given root in a fixed order and
 * either returns a fully populated binding or throws, naming the first absent ID. Nothing here
 * fills the recycler or wires up clicks; callers do that through the public fields.
 */
package ui.avatar.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources12.ViewIds;

public final class FailureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout failureContainer;

  @NonNull
  public final Button okButton;

  /**
   * Only found here, not configured; the caller must set an adapter and a layout manager before
   * the list shows any items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private FailureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout failureContainer,
      @NonNull Button okButton, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.failureContainer = failureContainer;
    this.okButton = okButton;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which ID the exception names when several are absent:
      // close_button is reported before failureContainer, which is reported before ok_button, and
      // so on.
      id = ViewIds.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.failureContainer;
      ConstraintLayout failureContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureContainer == null) {
        break missingId;
      }

      id = ViewIds.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; if it is not, this cast throws ClassCastException,
      // even though all five lookups have already succeeded.
      return new FailureDialogBinding((ConstraintLayout) rootView, closeButton, failureContainer,
          okButton, recycler, title);
    }
    // Turns the numeric ID of the absent view into its resource name for the message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
