/*
 * Wraps the record button layout, whose FrameLayout root holds an ImageView and a Lottie animation
 * view, in an object with typed references to both. Callers either call inflate, which creates the
 * layout and then calls bind, or pass an existing view tree straight to bind. Both routes end in
 * the private constructor, which only stores the references.
 */
package videochat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;
import app.res2.ViewIds;

public final class VideoChatCustomRecordButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewRecordButton;

  @NonNull
  public final LottieAnimationView lottieAnimViewRecording;

  private VideoChatCustomRecordButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewRecordButton,
      @NonNull LottieAnimationView lottieAnimViewRecording) {
    this.rootView = rootView;
    this.imageViewRecordButton = imageViewRecordButton;
    this.lottieAnimViewRecording = lottieAnimViewRecording;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatCustomRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the step below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.layout_video_chat_custom_record_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatCustomRecordButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is set before each search, so after an early break it names the first view not found; for
    // example, it names lottie_anim_view_recording when only the image view is present.
    missingId: {
      id = ViewIds.image_view_record_button;
      ImageView imageViewRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecordButton == null) {
        break missingId;
      }

      id = ViewIds.lottie_anim_view_recording;
      LottieAnimationView lottieAnimViewRecording = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimViewRecording == null) {
        break missingId;
      }

      // This cast needs a FrameLayout root; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new VideoChatCustomRecordButtonBinding((FrameLayout) rootView, imageViewRecordButton,
          lottieAnimViewRecording);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
