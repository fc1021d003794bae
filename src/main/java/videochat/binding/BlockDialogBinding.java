/*
 * Wraps an already inflated dialog layout whose root is a LinearLayout and exposes its block
 * button, cancel button and divider as final fields. Only bind creates instances. It looks up each
 * child by id and either builds the binding with all three views or throws, naming the first id it
 * could not find.
 */
package videochat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlockDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button buttonBlock;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind, which has found all three views before calling
   * this.
   */
  private BlockDialogBinding(@NonNull LinearLayout root, @NonNull Button buttonBlock,
      @NonNull Button buttonCancel, @NonNull View viewDivider) {
    this.root = root;
    this.buttonBlock = buttonBlock;
    this.buttonCancel = buttonCancel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlockDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // A break leaves this block early and skips the return, so control falls through to the error
    // below with id still set to the failed lookup. For example, if button_cancel is absent, the
    // message names button_cancel and view_divider is never searched.
    missingId: {
      id = ViewIds.button_block;
      Button buttonBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlock == null) {
        break missingId;
      }

      id = ViewIds.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new BlockDialogBinding((LinearLayout) rootView, buttonBlock, buttonCancel, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
