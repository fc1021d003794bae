/*
 * Wraps a FrameLayout root that must contain one RecyclerView with the recycler_view_actions ID.
 * bind finds that view and returns a binding exposing both, or throws when the list is absent.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;

public final class RecyclerViewActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewActions;

  private RecyclerViewActionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewActions) {
    this.rootView = rootView;
    this.recyclerViewActions = recyclerViewActions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.recycler_view_actions;
      RecyclerView recyclerViewActions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActions == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout and throws ClassCastException
      // otherwise, even when the RecyclerView was found.
      return new RecyclerViewActionsBinding((FrameLayout) rootView, recyclerViewActions);
    }
    // Reached only when the lookup failed; the ID's resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
