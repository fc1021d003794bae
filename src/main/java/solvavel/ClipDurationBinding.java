/*
 * Gives typed access to a ConstraintLayout-rooted panel of clip controls, a record button, a
 * duration picker list and two guidelines, all held as final fields. bind searches for ten
 * children by id in a fixed order and stops at the first one that comes back null, throwing with
 * that view's resource name. Otherwise every field is non-null. The root is stored twice, once
 * privately for getRoot and once as the public rootLayout. VideoSolvaVel builds this binding from
 * its container_bottom_buttons child rather than from a separately inflated layout.
 */
package solvavel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable2.ViewIds;
import ru.meltenex.shared.video_recorder.view.record_button.impl_small.RecordButtonSmall;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ClipDurationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; rootLayout below refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonDeleteClip;

  @NonNull
  public final AppCompatImageButton buttonDone;

  @NonNull
  public final ImageView buttonPickVideo;

  @NonNull
  public final RecordButtonSmall buttonRecordVideo;

  @NonNull
  public final FrameLayout containerDuration;

  @NonNull
  public final Guideline guidelineBottomButtons;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final ImageView iconTimerButtonRecordVideo;

  @NonNull
  public final AppCompatImageView imageViewDurationSpot;

  @NonNull
  public final RecyclerView recyclerViewDurationOptions;

  /**
   * Not filled by a child lookup: bind assigns the root view itself, so rootLayout and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewShowDialogDeleteClip;

  private ClipDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonDeleteClip, @NonNull AppCompatImageButton buttonDone,
      @NonNull ImageView buttonPickVideo, @NonNull RecordButtonSmall buttonRecordVideo,
      @NonNull FrameLayout containerDuration,
      @NonNull Guideline guidelineBottomButtons, @NonNull Guideline guidelineVerticalCenter,
      @NonNull ImageView iconTimerButtonRecordVideo, @NonNull AppCompatImageView imageViewDurationSpot,
      @NonNull RecyclerView recyclerViewDurationOptions, @NonNull ConstraintLayout rootLayout,
      @NonNull View viewShowDialogDeleteClip) {
    this.rootView = rootView;
    this.buttonDeleteClip = buttonDeleteClip;
    this.buttonDone = buttonDone;
    this.buttonPickVideo = buttonPickVideo;
    this.buttonRecordVideo = buttonRecordVideo;
    this.containerDuration = containerDuration;
    this.guidelineBottomButtons = guidelineBottomButtons;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.iconTimerButtonRecordVideo = iconTimerButtonRecordVideo;
    this.imageViewDurationSpot = imageViewDurationSpot;
    this.recyclerViewDurationOptions = recyclerViewDurationOptions;
    this.rootLayout = rootLayout;
    this.viewShowDialogDeleteClip = viewShowDialogDeleteClip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The ten lookups run in field order, and the first null result ends the block. For a layout
    // lacking both guideline_vertical_center and recycler_view_duration_options, only
    // guideline_vertical_center is reported. That search runs first, and the later one never
    // overwrites id.
    missingId: {
      id = ViewIds.button_delete_clip;
      AppCompatImageButton buttonDeleteClip = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteClip == null) {
        break missingId;
      }

      id = ViewIds.button_done;
      AppCompatImageButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = ViewIds.button_pick_video;
      ImageView buttonPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickVideo == null) {
        break missingId;
      }

      id = ViewIds.button_record_video;
      RecordButtonSmall buttonRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordVideo == null) {
        break missingId;
      }

      id = ViewIds.container_duration;
      FrameLayout containerDuration = ViewBindings.findChildViewById(rootView, id);
      if (containerDuration == null) {
        break missingId;
      }

      id = ViewIds.guideline_bottom_buttons;
      Guideline guidelineBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomButtons == null) {
        break missingId;
      }

      id = ViewIds.guideline_vertical_center;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = ViewIds.icon_timer_button_record_video;
      ImageView iconTimerButtonRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconTimerButtonRecordVideo == null) {
        break missingId;
      }

      id = ViewIds.image_view_duration_spot;
      AppCompatImageView imageViewDurationSpot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDurationSpot == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_duration_options;
      RecyclerView recyclerViewDurationOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDurationOptions == null) {
        break missingId;
      }

      // The root fills rootLayout with no lookup or null check. The cast throws ClassCastException
      // if the root is not a ConstraintLayout. This happens before view_show_dialog_delete_clip is
      // searched, so a wrong root type wins over that view being missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Typed as a plain View, so any view class carrying this id satisfies the binding.
      id = ViewIds.view_show_dialog_delete_clip;
      View viewShowDialogDeleteClip = ViewBindings.findChildViewById(rootView, id);
      if (viewShowDialogDeleteClip == null) {
        break missingId;
      }

      // This repeats the cast done for rootLayout, so it cannot fail once that one has passed.
      return new ClipDurationBinding((ConstraintLayout) rootView, buttonDeleteClip, buttonDone,
          buttonPickVideo, buttonRecordVideo, containerDuration,
          guidelineBottomButtons, guidelineVerticalCenter, iconTimerButtonRecordVideo,
          imageViewDurationSpot, recyclerViewDurationOptions, rootLayout, viewShowDialogDeleteClip);
    }
    // Reached only through a break, so id always holds the id whose search returned null.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
