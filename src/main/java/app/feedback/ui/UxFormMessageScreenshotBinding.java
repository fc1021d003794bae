/*
 * Binds the message-screenshot layout: inflate creates the view tree, looks up the card and five
 * text views by resource ID, and packs them into an immutable holder. The lookups run in a fixed
 * order inside a labeled block. The first one that fails ends the search and raises an error
 * naming that ID. Both root accessors return the same FrameLayout.
 */
package app.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources20.LayoutIds;
import app.resources20.ResourceIds;

public final class UxFormMessageScreenshotBinding implements ViewBinding {
  /**
   * Top of the inflated tree. inflate casts it to FrameLayout, so the layout's root element must
   * be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView uxFormMessageScreenshotLayout;

  @NonNull
  public final TextView uxFormMessageScreenshotLayoutMessageTextView;

  @NonNull
  public final TextView uxFormMessageScreenshotLayoutNegativeButton;

  @NonNull
  public final TextView uxFormMessageScreenshotLayoutOKButton;

  @NonNull
  public final TextView uxFormMessageScreenshotLayoutPositiveButton;

  @NonNull
  public final TextView uxFormMessageScreenshotLayoutTitleTextView;

  public UxFormMessageScreenshotBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView uxFormMessageScreenshotLayout,
      @NonNull TextView uxFormMessageScreenshotLayoutMessageTextView,
      @NonNull TextView uxFormMessageScreenshotLayoutNegativeButton,
      @NonNull TextView uxFormMessageScreenshotLayoutOKButton,
      @NonNull TextView uxFormMessageScreenshotLayoutPositiveButton,
      @NonNull TextView uxFormMessageScreenshotLayoutTitleTextView) {
    this.rootView = rootView;
    this.uxFormMessageScreenshotLayout = uxFormMessageScreenshotLayout;
    this.uxFormMessageScreenshotLayoutMessageTextView = uxFormMessageScreenshotLayoutMessageTextView;
    this.uxFormMessageScreenshotLayoutNegativeButton = uxFormMessageScreenshotLayoutNegativeButton;
    this.uxFormMessageScreenshotLayoutOKButton = uxFormMessageScreenshotLayoutOKButton;
    this.uxFormMessageScreenshotLayoutPositiveButton = uxFormMessageScreenshotLayoutPositiveButton;
    this.uxFormMessageScreenshotLayoutTitleTextView = uxFormMessageScreenshotLayoutTitleTextView;
  }

  /**
   * Same object as getRoot, but typed as FrameLayout so callers avoid a cast.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxFormMessageScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the tree detached, so the caller
    // has to add getRoot to a container for it to be shown.
    View root = inflater.inflate(LayoutIds.ux_form_message_screenshot_layout, null, false);
    // id always holds the ID of the most recent lookup, so after a failed lookup it names exactly
    // the view that was absent.
    int id = ResourceIds.uxFormMessageScreenshotLayout;
    // Each break leaves this block and skips the remaining lookups and the constructor, going
    // straight to the error path below.
    missingId:
    {
      // findChildViewById searches the inflated tree and returns null when no view carries the ID.
      MaterialCardView uxFormMessageScreenshotLayout = ViewBindings.findChildViewById(root, id);
      if (uxFormMessageScreenshotLayout == null) {
        break missingId;
      }

      id = ResourceIds.uxFormMessageScreenshotLayoutMessageTextView;
      TextView uxFormMessageScreenshotLayoutMessageTextView = ViewBindings.findChildViewById(root, id);
      if (uxFormMessageScreenshotLayoutMessageTextView == null) {
        break missingId;
      }

      id = ResourceIds.uxFormMessageScreenshotLayoutNegativeButton;
      TextView uxFormMessageScreenshotLayoutNegativeButton = ViewBindings.findChildViewById(root, id);
      if (uxFormMessageScreenshotLayoutNegativeButton == null) {
        break missingId;
      }

      id = ResourceIds.uxFormMessageScreenshotLayoutOKButton;
      TextView uxFormMessageScreenshotLayoutOKButton = ViewBindings.findChildViewById(root, id);
      if (uxFormMessageScreenshotLayoutOKButton == null) {
        break missingId;
      }

      id = ResourceIds.uxFormMessageScreenshotLayoutPositiveButton;
      TextView uxFormMessageScreenshotLayoutPositiveButton = ViewBindings.findChildViewById(root, id);
      if (uxFormMessageScreenshotLayoutPositiveButton == null) {
        break missingId;
      }

      id = ResourceIds.uxFormMessageScreenshotLayoutTitleTextView;
      TextView uxFormMessageScreenshotLayoutTitleTextView = ViewBindings.findChildViewById(root, id);
      if (uxFormMessageScreenshotLayoutTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout's root is a
      // FrameLayout and would otherwise throw ClassCastException.
      return new UxFormMessageScreenshotBinding((FrameLayout) root, uxFormMessageScreenshotLayout,
          uxFormMessageScreenshotLayoutMessageTextView, uxFormMessageScreenshotLayoutNegativeButton,
          uxFormMessageScreenshotLayoutOKButton, uxFormMessageScreenshotLayoutPositiveButton,
          uxFormMessageScreenshotLayoutTitleTextView);
    }
    // For example, if the negative button is absent, id still holds
    // ResourceIds.uxFormMessageScreenshotLayoutNegativeButton, so getResourceName returns that
    // entry's name and the message ends with it. The OK, positive and title lookups never ran.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
