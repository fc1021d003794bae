/*
 * Inflates or binds a LinearLayout row holding one icon image and one label text. inflate builds
 * the view tree and passes it to bind, which finds the icon and then the label by id and
 * constructs the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first id it could not find, so a row missing both reports the icon.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Создан из item_video_reviews_dot_action.xml.
 */
public final class PrivoFenDotActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private PrivoFenDotActionBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivoFenDotActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself, which bind needs; attaching
    // happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_video_reviews_dot_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivoFenDotActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.image_view_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.text_view_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException, even though both
      // children were found.
      return new PrivoFenDotActionBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
