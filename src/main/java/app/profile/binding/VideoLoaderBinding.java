/*
 * Holds a CircularProgressIndicator and a percent text under a ConstraintLayout root. inflate
 * builds the layout and delegates to bind. bind requires both children, checks the indicator
 * first, and throws a NullPointerException naming the first id not found.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class VideoLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Material components indicator; the lookup casts to this type, so any other view class at
   * progress_bar_loader throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView percentText;

  private VideoLoaderBinding(@NonNull ConstraintLayout root,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView percentText) {
    this.root = root;
    this.progressIndicator = progressIndicator;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(Layouts.user_profile__video_loader_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.progress_bar_loader;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.text_view_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new VideoLoaderBinding((ConstraintLayout) rootView, progressIndicator, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
