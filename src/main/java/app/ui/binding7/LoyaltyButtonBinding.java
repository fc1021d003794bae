/*
 * Binds the loyalty button widget to a switch, an image and two text views. inflate attaches the
 * layout's views directly into the non-null parent and passes the parent to bind, so the binding's
 * root is that parent. bind fetches the four views by ID in that order. It either returns a
 * binding holding all four or throws a NullPointerException carrying the resource name of the
 * first one not found.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources17.Layouts;
import app.resources17.ViewIds;

public final class LoyaltyButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchMaterial enableSwitch;

  @NonNull
  public final ImageView loyaltyImageView;

  @NonNull
  public final TextView loyaltyTextView;

  @NonNull
  public final TextView subtitleTextView;

  private LoyaltyButtonBinding(@NonNull View rootView, @NonNull SwitchMaterial enableSwitch,
      @NonNull ImageView loyaltyImageView, @NonNull TextView loyaltyTextView,
      @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
    this.loyaltyImageView = loyaltyImageView;
    this.loyaltyTextView = loyaltyTextView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected before inflating, since the views have nowhere to go without a parent; the
    // exception message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.widget_loyalty_button, parent);
    // bind runs on parent rather than on a separately inflated view, because with a parent given,
    // inflate adds the layout's views to it and returns the parent.
    return bind(parent);
  }

  @NonNull
  public static LoyaltyButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The switch is found by the enableSwitcher ID. ViewBindings.findChildViewById searches only
      // the views below rootView, never rootView itself.
      SwitchMaterial enableSwitch = ViewBindings.findChildViewById(rootView, ViewIds.enableSwitcher);
      if (enableSwitch == null) {
        id = ViewIds.enableSwitcher;
        break missingId;
      }
      ImageView loyaltyImageView = ViewBindings.findChildViewById(rootView, ViewIds.loyaltyImageView);
      if (loyaltyImageView == null) {
        id = ViewIds.loyaltyImageView;
        break missingId;
      }
      TextView loyaltyTextView = ViewBindings.findChildViewById(rootView, ViewIds.loyaltyTextView);
      if (loyaltyTextView == null) {
        id = ViewIds.loyaltyTextView;
        break missingId;
      }
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, ViewIds.subtitleTextView);
      if (subtitleTextView == null) {
        id = ViewIds.subtitleTextView;
        break missingId;
      }
      return new LoyaltyButtonBinding(rootView, enableSwitch, loyaltyImageView, loyaltyTextView, subtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
