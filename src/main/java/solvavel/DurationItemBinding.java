/*
 * Wraps a duration list item whose whole layout is a single TextView, reachable both as the root
 * and as durationText.
 */
package solvavel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import res.LayoutIds;
import viewbinding.ViewBinding;

public final class DurationItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView durationText;

  private DurationItemBinding(@NonNull TextView rootView, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The view is added by hand only when asked, so bind always gets the item root.
    View root = inflater.inflate(LayoutIds.dating_video_record__item_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is the text view, so a root of another type fails here
    // with ClassCastException.
    TextView durationText = (TextView) rootView;

    return new DurationItemBinding((TextView) rootView, durationText);
  }
}
