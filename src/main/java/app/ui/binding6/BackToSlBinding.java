/*
 * Wraps an already-inflated MotionLayout and resolves its image and text children into final
 * fields in one bind call. bind looks each child up by id, stops at the first one that is absent
 * and throws a NullPointerException naming it. The root is cast rather than looked up, so the same
 * view fills both the private root and the public motionLayout field.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class BackToSlBinding implements ViewBinding {
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final ImageFilterView backToSlImage;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView backToSlText;

  private BackToSlBinding(@NonNull MotionLayout root, @NonNull ImageFilterView backToSlImage,
      @NonNull MotionLayout motionLayout, @NonNull TextView backToSlText) {
    this.root = root;
    this.backToSlImage = backToSlImage;
    this.motionLayout = motionLayout;
    this.backToSlText = backToSlText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static BackToSlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left only through break when a lookup returns null, and id then still
    // holds the failing id, which the code after the block turns into a resource name.
    missingId: {
      id = ViewIds.image_view_back_to_sl;
      ImageFilterView backToSlImage = ViewBindings.findChildViewById(rootView, id);
      if (backToSlImage == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a root of another type fails here with
      // ClassCastException only once the image was found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIds.text_view_back_to_sl;
      TextView backToSlText = ViewBindings.findChildViewById(rootView, id);
      if (backToSlText == null) {
        break missingId;
      }

      return new BackToSlBinding((MotionLayout) rootView, backToSlImage, motionLayout,
          backToSlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
