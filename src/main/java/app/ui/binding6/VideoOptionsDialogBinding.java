/*
 * Binds a dialog layout with a close icon, a title and two option text views under a LinearLayout
 * root. bind finds the four children in a fixed order and constructs the binding only when all are
 * present. The first absent one ends the search, and its resource name goes into a
 * NullPointerException.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class VideoOptionsDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageViewDialogCloseButton;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final TextView textViewOptionCreateVideo;

  @NonNull
  public final TextView textViewOptionUploadVideo;

  private VideoOptionsDialogBinding(@NonNull LinearLayout root,
      @NonNull ImageView imageViewDialogCloseButton, @NonNull TextView textViewDialogTitle,
      @NonNull TextView textViewOptionCreateVideo, @NonNull TextView textViewOptionUploadVideo) {
    this.root = root;
    this.imageViewDialogCloseButton = imageViewDialogCloseButton;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewOptionCreateVideo = textViewOptionCreateVideo;
    this.textViewOptionUploadVideo = textViewOptionUploadVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoOptionsDialogBinding bind(@NonNull View rootView) {
    // Holds the id under search; because it is set before each lookup, its value at a break
    // identifies the missing view.
    int id;
    missingId: {
      id = ViewIds.image_view_dialog_close_button;
      ImageView imageViewDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogCloseButton == null) {
        break missingId;
      }

      id = ViewIds.text_view_dialog_title;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      id = ViewIds.text_view_option_create_video;
      TextView textViewOptionCreateVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionCreateVideo == null) {
        break missingId;
      }

      id = ViewIds.text_view_option_upload_video;
      TextView textViewOptionUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionUploadVideo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new VideoOptionsDialogBinding((LinearLayout) rootView, imageViewDialogCloseButton,
          textViewDialogTitle, textViewOptionCreateVideo, textViewOptionUploadVideo);
    }
    // For example, with text_view_option_upload_video absent, the three earlier lookups pass, id
    // holds ViewIds.text_view_option_upload_video, and getResourceName turns it into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
