/*
 * Wraps the vh_fenbefen_promo_code_banner layout, a FrameLayout that hosts one
 * PromoCodeBannerView. inflate builds the tree and hands its root to bind. bind finds the banner
 * by promo_code_banner or throws a NullPointerException carrying that ID's full resource name, so
 * a binding never holds a null banner.
 */
package ui.fenbefen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ru.meltenex.sunlight.dating_promocode_api.presentation.ui.view.promo_code_banner.PromoCodeBannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fenbefen.R;

public final class FenbefenPromoCodeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PromoCodeBannerView promoCodeBanner;

  private FenbefenPromoCodeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull PromoCodeBannerView promoCodeBanner) {
    this.rootView = rootView;
    this.promoCodeBanner = promoCodeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenbefenPromoCodeBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_fenbefen_promo_code_banner, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenbefenPromoCodeBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single failed lookup skip construction and fall through to the
    // error message, with id already set to promo_code_banner.
    missingId: {
      id = R.id.promo_code_banner;
      PromoCodeBannerView promoCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
        break missingId;
      }

      return new FenbefenPromoCodeBannerBinding((FrameLayout) rootView, promoCodeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
