/*
 * Binds a video gallery screen: a header with a title and a close icon, a RecyclerView of videos,
 * a progress bar and an empty-state text. bind looks up six IDs in order under a ConstraintLayout
 * root and builds the binding only when all of them exist. It does not decide which of the
 * recycler, progress bar or empty text is visible; callers do that through the public fields.
 */
package ui.avatar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources12.ViewIds;

public final class VideoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only found by bind; its visibility stays as the layout set it until a caller changes it.
   */
  @NonNull
  public final TextView emptyStub;

  @NonNull
  public final ImageView headerCloseButton;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The adapter and layout manager are left unset here; the caller must supply both before any
   * videos appear.
   */
  @NonNull
  public final RecyclerView videoRecycle;

  private VideoGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyStub,
      @NonNull ImageView headerCloseButton, @NonNull ConstraintLayout headerContainer,
      @NonNull TextView headerTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView videoRecycle) {
    this.rootView = rootView;
    this.emptyStub = emptyStub;
    this.headerCloseButton = headerCloseButton;
    this.headerContainer = headerContainer;
    this.headerTitle = headerTitle;
    this.progressBar = progressBar;
    this.videoRecycle = videoRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the same order as the fields are declared; the first absent one ends the block
   * and its ID goes into the exception message.
   */
  @NonNull
  public static VideoGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.empty_stub;
      TextView emptyStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      id = ViewIds.header_close_button;
      ImageView headerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseButton == null) {
        break missingId;
      }

      id = ViewIds.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The lookup searches only under rootView, so only a progress_bar inside this layout is
      // found, even though the crop screens use the same ID.
      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.video_recycle;
      RecyclerView videoRecycle = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycle == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type fails only after all six IDs have been
      // found.
      return new VideoGalleryBinding((ConstraintLayout) rootView, emptyStub, headerCloseButton,
          headerContainer, headerTitle, progressBar, videoRecycle);
    }
    // Turns the ID left in id by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
