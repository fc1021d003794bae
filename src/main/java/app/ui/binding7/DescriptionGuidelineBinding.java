/*
 * Wraps an already inflated view and exposes a center guideline plus two text views found beneath
 * it. There is no inflate method, so callers inflate the layout themselves and hand its root to
 * bind. The root is kept as a plain View with no cast, so any view type can serve as root.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import app.resources17.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DescriptionGuidelineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleDescriptionView;

  private DescriptionGuidelineBinding(@NonNull View rootView, @NonNull Guideline centerGuideline,
      @NonNull TextView descriptionView, @NonNull TextView titleDescriptionView) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.descriptionView = descriptionView;
    this.titleDescriptionView = titleDescriptionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionGuidelineBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the code after the labeled block can turn the failing ID into
    // a resource name for the exception; a missing title view, for example, yields a message
    // naming the txvTitleDescription resource.
    int id;
    missingId: {
      id = ViewIds.guideline_center;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = ViewIds.txvDescription;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ViewIds.txvTitleDescription;
      TextView titleDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionView == null) {
        break missingId;
      }

      return new DescriptionGuidelineBinding(rootView, centerGuideline, descriptionView,
          titleDescriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
