/*
 * Binds the my-videos row to its video RecyclerView, its label and its show-all text. inflate
 * creates the layout and calls bind, which resolves the list, the label and show-all in that
 * order. The first missing child ends the lookup, and its resource name goes into the
 * NullPointerException message.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class MyVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView videosList;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView showAllView;

  private MyVideosBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView videosList,
      @NonNull TextView labelView, @NonNull TextView showAllView) {
    this.root = root;
    this.videosList = videosList;
    this.labelView = labelView;
    this.showAllView = showAllView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyVideosBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does so only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(Layouts.user_profile__vh_my_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so whichever search fails leaves its own id for the
      // error message.
      id = ViewIds.recycler_view_video;
      RecyclerView videosList = ViewBindings.findChildViewById(rootView, id);
      if (videosList == null) {
        break missingId;
      }

      id = ViewIds.text_view_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.text_view_show_all;
      TextView showAllView = ViewBindings.findChildViewById(rootView, id);
      if (showAllView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MyVideosBinding((ConstraintLayout) rootView, videosList, labelView, showAllView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
