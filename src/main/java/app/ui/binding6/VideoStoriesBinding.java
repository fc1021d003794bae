/*
 * Inflates or binds a stories card whose root is a CardDraggableView, exposing its Compose hosts,
 * video player, images, texts and plain tap and gradient views as final fields. inflate creates
 * the tree and hands it to bind. bind casts the root first, then resolves twenty child ids one at
 * a time in a fixed order, constructing the binding only when all are found; at the first null it
 * leaves a labeled block and throws a NullPointerException naming that id. No child here is
 * wrapped in a nested binding; every field is a view.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view.CardDraggableView;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Создан из item_video_stories.xml.
 */
public final class VideoStoriesBinding implements ViewBinding {
  @NonNull
  private final CardDraggableView root;

  /**
   * Same instance as root: bind casts rootView once and passes the result for both.
   */
  @NonNull
  public final CardDraggableView cardView;

  @NonNull
  public final ComposeView descriptionCompose;

  @NonNull
  public final ComposeView stepperCompose;

  /**
   * Found by id beneath the root, so it is an inner ConstraintLayout and not the card root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View containerGesture;

  @NonNull
  public final Guideline navigationButtonsTopGuideline;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView bottomGradient;

  @NonNull
  public final ImageView dislikeLogo;

  @NonNull
  public final ImageView likeLogo;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final PlayerView playerVideoReview;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View tapEnd;

  @NonNull
  public final View tapStart;

  @NonNull
  public final View topGradient;

  @NonNull
  public final View videoLoader;

  /**
   * Parameters follow the order of the public fields, preceded by root; bind passes the same
   * CardDraggableView for the first two.
   */
  private VideoStoriesBinding(
      @NonNull CardDraggableView root,
      @NonNull CardDraggableView cardView,
      @NonNull ComposeView descriptionCompose,
      @NonNull ComposeView stepperCompose,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull View containerGesture,
      @NonNull Guideline navigationButtonsTopGuideline,
      @NonNull ShapeableImageView avatar,
      @NonNull ImageView bottomGradient,
      @NonNull ImageView dislikeLogo,
      @NonNull ImageView likeLogo,
      @NonNull ImageView markerIcon,
      @NonNull ImageView previewImage,
      @NonNull ImageView statusIcon,
      @NonNull PlayerView playerVideoReview,
      @NonNull RecyclerView rvLabels,
      @NonNull TextView distanceText,
      @NonNull TextView nameText,
      @NonNull View tapEnd,
      @NonNull View tapStart,
      @NonNull View topGradient,
      @NonNull View videoLoader) {
    this.root = root;
    this.cardView = cardView;
    this.descriptionCompose = descriptionCompose;
    this.stepperCompose = stepperCompose;
    this.constraintLayout = constraintLayout;
    this.containerGesture = containerGesture;
    this.navigationButtonsTopGuideline = navigationButtonsTopGuideline;
    this.avatar = avatar;
    this.bottomGradient = bottomGradient;
    this.dislikeLogo = dislikeLogo;
    this.likeLogo = likeLogo;
    this.markerIcon = markerIcon;
    this.previewImage = previewImage;
    this.statusIcon = statusIcon;
    this.playerVideoReview = playerVideoReview;
    this.rvLabels = rvLabels;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.tapEnd = tapEnd;
    this.tapStart = tapStart;
    this.topGradient = topGradient;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public CardDraggableView getRoot() {
    return root;
  }

  @NonNull
  public static VideoStoriesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself, not parent, is what bind receives; the later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_video_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before running. For example, if only the top gradient were absent,
   * eighteen lookups succeed, id equals view_top_gradient when the break runs and the message
   * names it.
   */
  @NonNull
  public static VideoStoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // at once, before any missing child could be reported; VideoReviewVideoBinding instead looks
      // up its barrier before casting.
      CardDraggableView cardView = (CardDraggableView) rootView;

      id = ViewIds.compose_view_description;
      ComposeView descriptionCompose = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCompose == null) {
        break missingId;
      }

      id = ViewIds.compose_view_stepper;
      ComposeView stepperCompose = ViewBindings.findChildViewById(rootView, id);
      if (stepperCompose == null) {
        break missingId;
      }

      // Several ids here, such as this one, container_gesture and view_video_review_video_loader,
      // are also looked up by VideoReviewVideoBinding; each bind searches only beneath the root it
      // is given, so the shared ids resolve within each card separately.
      id = ViewIds.constraint_layout_video_review;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.container_gesture;
      View containerGesture = ViewBindings.findChildViewById(rootView, id);
      if (containerGesture == null) {
        break missingId;
      }

      id = ViewIds.guideline_navigation_buttons_top;
      Guideline navigationButtonsTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtonsTopGuideline == null) {
        break missingId;
      }

      // Declared as ShapeableImageView, so the view found under this id is used with that type.
      id = ViewIds.image_view_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.image_view_bottom_gradient;
      ImageView bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = ViewIds.image_view_dating_logo_dislike;
      ImageView dislikeLogo = ViewBindings.findChildViewById(rootView, id);
      if (dislikeLogo == null) {
        break missingId;
      }

      id = ViewIds.image_view_dating_logo_like;
      ImageView likeLogo = ViewBindings.findChildViewById(rootView, id);
      if (likeLogo == null) {
        break missingId;
      }

      id = ViewIds.image_view_marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = ViewIds.image_view_preview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = ViewIds.image_view_status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The player, like the other children, is only located here.
      id = ViewIds.player_video_review;
      PlayerView playerVideoReview = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoReview == null) {
        break missingId;
      }

      id = ViewIds.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = ViewIds.text_view_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = ViewIds.text_view_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.view_tap_end;
      View tapEnd = ViewBindings.findChildViewById(rootView, id);
      if (tapEnd == null) {
        break missingId;
      }

      id = ViewIds.view_tap_start;
      View tapStart = ViewBindings.findChildViewById(rootView, id);
      if (tapStart == null) {
        break missingId;
      }

      id = ViewIds.view_top_gradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = ViewIds.view_video_review_video_loader;
      View videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; cardView is passed both as root
      // and as the public cardView field.
      return new VideoStoriesBinding(cardView, cardView, descriptionCompose, stepperCompose,
          constraintLayout, containerGesture, navigationButtonsTopGuideline, avatar, bottomGradient,
          dislikeLogo, likeLogo, markerIcon, previewImage, statusIcon, playerVideoReview,
          rvLabels, distanceText, nameText, tapEnd, tapStart, topGradient, videoLoader);
    }
    // id is whichever lookup broke out of the block; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
