/*
 * Binds a LinearLayout root holding cancel and delete Buttons and title and subtitle TextViews.
 * bind looks them up in that order and throws NullPointerException naming the first id it cannot
 * find; a child of another type raises ClassCastException instead.
 */
package dating.form.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private TitleSubtitleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonDelete, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id left at the failing id, which the code after the block
    // reads.
    missingId: {
      id = ViewIds.button_cancel;
      Button buttonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ViewIds.button_delete;
      Button buttonDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = ViewIds.text_view_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast when constructing, so a root that is not a LinearLayout fails only after
      // all four children were found.
      return new TitleSubtitleBinding((LinearLayout) rootView, buttonCancel, buttonDelete, subtitle,
          title);
    }
    // For example, a missing button_delete stops bind after button_cancel was found, and the
    // message names button_delete's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
