/*
 * View binding for a layout that holds an icon and a text view. inflate adds the layout to a
 * parent and then binds against that parent, so the parent itself becomes the root. bind looks up
 * both children and throws NullPointerException naming the first one it cannot find.
 */
package jalsalia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videovalidationres.Ids;
import videovalidationres.Layouts;

public final class TorneTroErrorItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView textView;

  private TorneTroErrorItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TorneTroErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so bind then
    // searches parent for them instead of a separate root.
    inflater.inflate(Layouts.view_video_validation_error, parent);
    return bind(parent);
  }

  @NonNull
  public static TorneTroErrorItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so the message after the block names the view that was
    // missing.
    missingId: {
      id = Ids.image_view_icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = Ids.text_view_text;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TorneTroErrorItemBinding(rootView, iconView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
