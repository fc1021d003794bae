/*
 * Binds a card-stack screen layout to typed fields: the card stack, a snackbar ComposeView,
 * toolbar icons, a progress bar, two navigation-button views, a constraint Barrier and a nested
 * BackToSlBinding. bind searches eleven ids in a fixed order and wraps the view found under
 * layout_play_share_button in BackToSlBinding as soon as it appears. It also reuses the
 * ConstraintLayout root as the layout field. Any lookup that comes back null ends the search and
 * is reported as a NullPointerException naming that id's resource, so the binding either has every
 * field or is not created.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuyakaido.android.cardstackview.CardStackView;

import app.res.ViewIds;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view.VideoDatingNavigationButtons;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view.PrivoFenNavigationButtons;

public final class PrivoFenCardStackBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ComposeView composeViewSnackbar;

  @NonNull
  public final ImageView iconDots;

  @NonNull
  public final ImageView iconFilters;

  @NonNull
  public final ImageView imageViewDatingTitle;

  /**
   * Same object as the private root, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * A nested binding created from the view under ViewIds.layout_play_share_button, not a view
   * itself.
   */
  @NonNull
  public final BackToSlBinding renreRelButtons;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoDatingNavigationButtons videoDatingNavigationButtons;

  /**
   * A Barrier taken from ViewIds.video_navigation_buttons_top; it is a ConstraintLayout layout
   * helper rather than visible content.
   */
  @NonNull
  public final Barrier videoNavigationButtonsTop;

  @NonNull
  public final PrivoFenNavigationButtons privoFenNavigationButtons;

  @NonNull
  public final ImageView privoFenToolbarBack;

  private PrivoFenCardStackBinding(@NonNull ConstraintLayout root,
      @NonNull CardStackView cardStackView, @NonNull ComposeView composeViewSnackbar,
      @NonNull ImageView iconDots, @NonNull ImageView iconFilters,
      @NonNull ImageView imageViewDatingTitle, @NonNull ConstraintLayout layout,
      @NonNull BackToSlBinding renreRelButtons, @NonNull ProgressBar progressBar,
      @NonNull VideoDatingNavigationButtons videoDatingNavigationButtons,
      @NonNull Barrier videoNavigationButtonsTop,
      @NonNull PrivoFenNavigationButtons privoFenNavigationButtons,
      @NonNull ImageView privoFenToolbarBack) {
    this.root = root;
    this.cardStackView = cardStackView;
    this.composeViewSnackbar = composeViewSnackbar;
    this.iconDots = iconDots;
    this.iconFilters = iconFilters;
    this.imageViewDatingTitle = imageViewDatingTitle;
    this.layout = layout;
    this.renreRelButtons = renreRelButtons;
    this.progressBar = progressBar;
    this.videoDatingNavigationButtons = videoDatingNavigationButtons;
    this.videoNavigationButtonsTop = videoNavigationButtonsTop;
    this.privoFenNavigationButtons = privoFenNavigationButtons;
    this.privoFenToolbarBack = privoFenToolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivoFenCardStackBinding bind(@NonNull View rootView) {
    // Set before each lookup; when a break fires it still holds the id that failed, which the
    // exception path turns into a resource name.
    int id;
    missingId: {
      id = ViewIds.cardStackViewPrivoFen;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = ViewIds.compose_view_snackbar;
      ComposeView composeViewSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (composeViewSnackbar == null) {
        break missingId;
      }

      id = ViewIds.icon_dots;
      ImageView iconDots = ViewBindings.findChildViewById(rootView, id);
      if (iconDots == null) {
        break missingId;
      }

      id = ViewIds.icon_filters;
      ImageView iconFilters = ViewBindings.findChildViewById(rootView, id);
      if (iconFilters == null) {
        break missingId;
      }

      id = ViewIds.image_view_dating_title;
      ImageView imageViewDatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDatingTitle == null) {
        break missingId;
      }

      // No lookup, so id is left unchanged; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Only the included root is checked; its contents are left to BackToSlBinding.bind, which
      // runs before progress_bar and the later ids are searched.
      id = ViewIds.layout_play_share_button;
      View renreRelButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (renreRelButtonsView == null) {
        break missingId;
      }
      BackToSlBinding renreRelButtons = BackToSlBinding.bind(renreRelButtonsView);

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The generic findChildViewById takes its type from the assignment, so a view of another
      // class under this id would fail with ClassCastException rather than return null.
      id = ViewIds.video_dating_navigation_buttons;
      VideoDatingNavigationButtons videoDatingNavigationButtons =
          ViewBindings.findChildViewById(rootView, id);
      if (videoDatingNavigationButtons == null) {
        break missingId;
      }

      id = ViewIds.video_navigation_buttons_top;
      Barrier videoNavigationButtonsTop = ViewBindings.findChildViewById(rootView, id);
      if (videoNavigationButtonsTop == null) {
        break missingId;
      }

      id = ViewIds.video_reviews_navigation_buttons;
      PrivoFenNavigationButtons privoFenNavigationButtons =
          ViewBindings.findChildViewById(rootView, id);
      if (privoFenNavigationButtons == null) {
        break missingId;
      }

      id = ViewIds.privoFenToolbarBack;
      ImageView privoFenToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (privoFenToolbarBack == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView is passed both as root and a
      // second time through layout.
      return new PrivoFenCardStackBinding((ConstraintLayout) rootView, cardStackView,
          composeViewSnackbar, iconDots, iconFilters, imageViewDatingTitle, layout,
          renreRelButtons, progressBar, videoDatingNavigationButtons, videoNavigationButtonsTop,
          privoFenNavigationButtons, privoFenToolbarBack);
    }
    // Example: if icon_filters is missing, cardStackViewPrivoFen, compose_view_snackbar and
    // icon_dots have already passed, id equals ViewIds.icon_filters, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
