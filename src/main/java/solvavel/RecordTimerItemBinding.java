/*
 * Wraps a timer list item whose layout is just a CheckedTextView, so the binding holds no
 * children, only the root.
 */
package solvavel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import res.LayoutIds;
import viewbinding.ViewBinding;

public final class RecordTimerItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private RecordTimerItemBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately, so bind sees the item
    // root either way.
    View root = inflater.inflate(LayoutIds.dating_video_record__view_record_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordTimerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated layout's root is not a CheckedTextView.
    return new RecordTimerItemBinding((CheckedTextView) rootView);
  }
}
