/*
 * Binds the recorded-frames panel under a ConstraintLayout root: a delete control with a Lottie
 * animation, a send button, a FrameLayout and a RecyclerView. bind resolves each child in order
 * and stops at the first one it cannot find, reporting that view's resource name in a
 * NullPointerException. Otherwise it builds the binding through the private constructor. There is
 * no inflate method, so callers bind an existing view tree.
 */
package videochat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res2.ViewIds;

public final class VideoChatRecordFramesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific API through this field.
   */
  @NonNull
  public final View buttonRecordDelete;

  @NonNull
  public final ImageView buttonRecordSend;

  @NonNull
  public final FrameLayout layoutFrames;

  @NonNull
  public final LottieAnimationView lottieRecordDelete;

  @NonNull
  public final RecyclerView recyclerViewFrames;

  private VideoChatRecordFramesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonRecordDelete, @NonNull ImageView buttonRecordSend,
      @NonNull FrameLayout layoutFrames, @NonNull LottieAnimationView lottieRecordDelete,
      @NonNull RecyclerView recyclerViewFrames) {
    this.rootView = rootView;
    this.buttonRecordDelete = buttonRecordDelete;
    this.buttonRecordSend = buttonRecordSend;
    this.layoutFrames = layoutFrames;
    this.lottieRecordDelete = lottieRecordDelete;
    this.recyclerViewFrames = recyclerViewFrames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatRecordFramesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.button_record_delete;
      // The typed lookups below throw ClassCastException on assignment if the child has the wrong
      // class; this one accepts any View, so it cannot.
      View buttonRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordDelete == null) {
        break missingId;
      }

      id = ViewIds.button_record_send;
      ImageView buttonRecordSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordSend == null) {
        break missingId;
      }

      id = ViewIds.layout_frames;
      FrameLayout layoutFrames = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrames == null) {
        break missingId;
      }

      id = ViewIds.lottie_record_delete;
      LottieAnimationView lottieRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (lottieRecordDelete == null) {
        break missingId;
      }

      // This is the last lookup; when only recycler_view_frames is absent, the four views already
      // found are discarded and the error names recycler_view_frames.
      id = ViewIds.recycler_view_frames;
      RecyclerView recyclerViewFrames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrames == null) {
        break missingId;
      }

      return new VideoChatRecordFramesBinding((ConstraintLayout) rootView, buttonRecordDelete,
          buttonRecordSend, layoutFrames, lottieRecordDelete, recyclerViewFrames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
