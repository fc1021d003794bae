/*
 * Binds the promo-code banner row, a FrameLayout root wrapping one PromoCodeBannerView. inflate
 * creates the layout and calls bind, which returns the binding when the banner child is found and
 * otherwise throws naming promo_code_banner.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;
import ru.meltenex.sunlight.dating_promocode_api.presentation.ui.view.promo_code_banner.PromoCodeBannerView;

public final class PromoCodeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final PromoCodeBannerView bannerView;

  private PromoCodeBannerBinding(@NonNull FrameLayout root,
      @NonNull PromoCodeBannerView bannerView) {
    this.root = root;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromoCodeBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(Layouts.user_profile__vh_promo_code_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.promo_code_banner;
      // A view with this id that is not a PromoCodeBannerView fails at assignment with
      // ClassCastException instead of being reported as missing.
      PromoCodeBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PromoCodeBannerBinding((FrameLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
