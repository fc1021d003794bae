/*
 * Binds an error layout that needs only one child, a repeat text. Its LinearLayout root is exposed
 * twice: as root through getRoot and as the public container field.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class VideoErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root, obtained by casting rootView in bind rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView repeatText;

  private VideoErrorBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView repeatText) {
    this.root = root;
    this.container = container;
    this.repeatText = repeatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so that bind receives the inflated root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(Layouts.user_video__vh_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoErrorBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException even
    // when text_view_repeat exists.
    LinearLayout container = (LinearLayout) rootView;

    int id = ViewIds.text_view_repeat;
    TextView repeatText = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labeled block; the error is thrown inline with the same
    // message format as the other bindings.
    if (repeatText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VideoErrorBinding((LinearLayout) rootView, container, repeatText);
  }
}
