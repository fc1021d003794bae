/*
 * Binds the sale rating view to five star images. inflate attaches the layout to the given parent
 * and binds against it, leaving the parent as root. bind fetches ivRate1 through ivRate5 in
 * ascending order and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException with the resource name of the first missing star.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources17.Layouts;
import app.resources17.ViewIds;

public final class RateSaleStarsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Field numbers match the lookup IDs one to one: rate1ImageView holds ivRate1, and so on up to
   * rate5ImageView with ivRate5.
   */
  @NonNull
  public final ImageView rate1ImageView;

  @NonNull
  public final ImageView rate2ImageView;

  @NonNull
  public final ImageView rate3ImageView;

  @NonNull
  public final ImageView rate4ImageView;

  @NonNull
  public final ImageView rate5ImageView;

  private RateSaleStarsBinding(@NonNull View rootView, @NonNull ImageView rate1ImageView,
      @NonNull ImageView rate2ImageView, @NonNull ImageView rate3ImageView,
      @NonNull ImageView rate4ImageView, @NonNull ImageView rate5ImageView) {
    this.rootView = rootView;
    this.rate1ImageView = rate1ImageView;
    this.rate2ImageView = rate2ImageView;
    this.rate3ImageView = rate3ImageView;
    this.rate4ImageView = rate4ImageView;
    this.rate5ImageView = rate5ImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateSaleStarsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.view_rate_sale_stars, parent);
    return bind(parent);
  }

  @NonNull
  public static RateSaleStarsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ascending order decides which star is reported: with ivRate3 and ivRate5 both absent, the
    // ivRate3 lookup fails first and its name appears in the exception.
    missingId: {
      ImageView rate1ImageView = ViewBindings.findChildViewById(rootView, ViewIds.ivRate1);
      if (rate1ImageView == null) {
        id = ViewIds.ivRate1;
        break missingId;
      }
      ImageView rate2ImageView = ViewBindings.findChildViewById(rootView, ViewIds.ivRate2);
      if (rate2ImageView == null) {
        id = ViewIds.ivRate2;
        break missingId;
      }
      ImageView rate3ImageView = ViewBindings.findChildViewById(rootView, ViewIds.ivRate3);
      if (rate3ImageView == null) {
        id = ViewIds.ivRate3;
        break missingId;
      }
      ImageView rate4ImageView = ViewBindings.findChildViewById(rootView, ViewIds.ivRate4);
      if (rate4ImageView == null) {
        id = ViewIds.ivRate4;
        break missingId;
      }
      ImageView rate5ImageView = ViewBindings.findChildViewById(rootView, ViewIds.ivRate5);
      if (rate5ImageView == null) {
        id = ViewIds.ivRate5;
        break missingId;
      }
      return new RateSaleStarsBinding(rootView, rate1ImageView, rate2ImageView, rate3ImageView, rate4ImageView, rate5ImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix; getResourceName needs the ID to exist
    // in the app's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
