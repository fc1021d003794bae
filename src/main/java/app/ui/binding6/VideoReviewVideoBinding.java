/*
 * Inflates or binds a video review card whose root is a CardDraggableView, collecting its child
 * views and two nested bindings into final fields. inflate creates the tree and passes it to bind,
 * which performs twenty id lookups in a fixed order and leaves a labeled block at the first null,
 * so that the following code can report that id in a NullPointerException. Two children,
 * hyperlinkView and layoutButtons, are not stored as views but handed to the bind methods of
 * VideoChainTitleBinding and VideoReviewActionsBinding, and the resulting bindings are kept
 * instead. One CardDraggableView fills both the private root and the public cardDraggable field.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view.CardDraggableView;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Создан из item_video_review_video.xml.
 */
public final class VideoReviewVideoBinding implements ViewBinding {
  @NonNull
  private final CardDraggableView root;

  @NonNull
  public final Barrier productsBarrier;

  /**
   * Same instance as root: bind casts rootView once and passes that result for both constructor
   * parameters.
   */
  @NonNull
  public final CardDraggableView cardDraggable;

  /**
   * Found by id beneath the root, so it is an inner ConstraintLayout, not the card root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View containerGesture;

  @NonNull
  public final Guideline navigationButtonsTopGuideline;

  /**
   * Holds the nested binding built from the view with id hyperlink_view, not that view itself; the
   * included layout's children are reached through it.
   */
  @NonNull
  public final VideoChainTitleBinding hyperlinkView;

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

  /**
   * Nested binding built from the view with id layout_buttons; the container view is not kept as a
   * field of its own.
   */
  @NonNull
  public final VideoReviewActionsBinding layoutButtons;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final PlayerView playerVideoReview;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final Space spaceProducts;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewReview;

  @NonNull
  public final View videoLoader;

  /**
   * Parameters follow the order of the public fields, preceded by root; bind passes the same
   * CardDraggableView for the first two.
   */
  private VideoReviewVideoBinding(
      @NonNull CardDraggableView root,
      @NonNull Barrier productsBarrier,
      @NonNull CardDraggableView cardDraggable,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull View containerGesture,
      @NonNull Guideline navigationButtonsTopGuideline,
      @NonNull VideoChainTitleBinding hyperlinkView,
      @NonNull ImageView bottomGradient,
      @NonNull ImageView dislikeLogo,
      @NonNull ImageView likeLogo,
      @NonNull ImageView markerIcon,
      @NonNull ImageView previewImage,
      @NonNull ImageView statusIcon,
      @NonNull VideoReviewActionsBinding layoutButtons,
      @NonNull ImageView playIcon,
      @NonNull PlayerView playerVideoReview,
      @NonNull RecyclerView rvLabels,
      @NonNull Space spaceProducts,
      @NonNull TextView textViewDistance,
      @NonNull TextView textViewName,
      @NonNull TextView textViewReview,
      @NonNull View videoLoader) {
    this.root = root;
    this.productsBarrier = productsBarrier;
    this.cardDraggable = cardDraggable;
    this.constraintLayout = constraintLayout;
    this.containerGesture = containerGesture;
    this.navigationButtonsTopGuideline = navigationButtonsTopGuideline;
    this.hyperlinkView = hyperlinkView;
    this.bottomGradient = bottomGradient;
    this.dislikeLogo = dislikeLogo;
    this.likeLogo = likeLogo;
    this.markerIcon = markerIcon;
    this.previewImage = previewImage;
    this.statusIcon = statusIcon;
    this.layoutButtons = layoutButtons;
    this.playIcon = playIcon;
    this.playerVideoReview = playerVideoReview;
    this.rvLabels = rvLabels;
    this.spaceProducts = spaceProducts;
    this.textViewDistance = textViewDistance;
    this.textViewName = textViewName;
    this.textViewReview = textViewReview;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public CardDraggableView getRoot() {
    return root;
  }

  @NonNull
  public static VideoReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card, not the parent, is returned for bind; when
    // attachToParent is true the card is added with addView, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.item_video_review_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoReviewVideoBinding bind(@NonNull View rootView) {
    // The id of each lookup is stored before it runs. For example, if space_products is absent,
    // fifteen lookups succeed, id equals space_products at the break and the message names it.
    int id;
    missingId: {
      // The barrier is looked up before the root is cast, so a missing barrier is reported even
      // when the root has the wrong type; otherwise a root that is not a CardDraggableView fails
      // at the cast with ClassCastException.
      id = ViewIds.barrier_products;
      Barrier productsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productsBarrier == null) {
        break missingId;
      }

      CardDraggableView cardDraggable = (CardDraggableView) rootView;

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

      id = ViewIds.hyperlink_view;
      // Typed as plain View because only its presence is checked here; the nested binding below
      // resolves its contents.
      View hyperlinkView = ViewBindings.findChildViewById(rootView, id);
      if (hyperlinkView == null) {
        break missingId;
      }
      // If this nested bind throws, the exception passes straight out of this method and later ids
      // are not checked, because only a null lookup breaks to the label.
      VideoChainTitleBinding viewVideoChainTitleBinding = VideoChainTitleBinding.bind(hyperlinkView);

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

      id = ViewIds.layout_buttons;
      // Handled like hyperlink_view: checked for presence as a plain View, then wrapped by
      // VideoReviewActionsBinding.bind, whose exceptions also propagate unchanged.
      View layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      VideoReviewActionsBinding viewVideoReviewActionsBinding = VideoReviewActionsBinding.bind(layoutButtons);

      id = ViewIds.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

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

      id = ViewIds.space_products;
      Space spaceProducts = ViewBindings.findChildViewById(rootView, id);
      if (spaceProducts == null) {
        break missingId;
      }

      id = ViewIds.text_view_distance;
      TextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = ViewIds.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = ViewIds.text_view_review;
      TextView textViewReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewReview == null) {
        break missingId;
      }

      id = ViewIds.view_video_review_video_loader;
      View videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      // Reached only when all twenty lookups and both nested binds succeeded; cardDraggable is
      // passed twice, as root and as the public field.
      return new VideoReviewVideoBinding(cardDraggable, productsBarrier, cardDraggable,
          constraintLayout, containerGesture, navigationButtonsTopGuideline,
          viewVideoChainTitleBinding, bottomGradient, dislikeLogo, likeLogo, markerIcon,
          previewImage, statusIcon, viewVideoReviewActionsBinding, playIcon, playerVideoReview,
          rvLabels, spaceProducts, textViewDistance, textViewName, textViewReview, videoLoader);
    }
    // id is whichever lookup broke out; getResourceName turns it into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
