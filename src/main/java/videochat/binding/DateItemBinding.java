/*
 * Binds the date row layout, a FrameLayout root holding one required text view, either by
 * inflating it or by wrapping a view that already exists.
 */
package videochat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res2.Layout2;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView textViewDate;

  private DateItemBinding(@NonNull FrameLayout root, @NonNull TextView textViewDate) {
    this.root = root;
    this.textViewDate = textViewDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which bind needs for its FrameLayout cast. The parent still supplies layout params,
    // and attaching is done by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(Layout2.item_video_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View rootView) {
    int id = ViewIds.text_view_date;
    TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
    // With only one child there is no labelled block, and the id is reported directly.
    if (textViewDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DateItemBinding((FrameLayout) rootView, textViewDate);
  }
}
