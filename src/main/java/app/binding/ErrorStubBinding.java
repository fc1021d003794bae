/*
 * Binds an already inflated error stub view to typed references for its refresh button, title and
 * subtitle. bind is the only way to get an instance. SearchBinding and SearchResultsContentBinding
 * call it on the stub they find inside their own layouts.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawable.ResourceIds;

public final class ErrorStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRefresh;

  /**
   * Refers to the same object as the root view, cast once inside bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private ErrorStubBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRefresh,
      @NonNull ConstraintLayout layout, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.layout = layout;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStubBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      // The refresh button is looked up before the root cast, so a missing button is reported even
      // when the root has the wrong type.
      id = ResourceIds.error_stub_refresh_button;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = ResourceIds.error_stub_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.error_stub_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ErrorStubBinding((ConstraintLayout) rootView, buttonRefresh, layout,
          textViewSubtitle, textViewTitle);
    }
    // When an enclosing binding calls this bind, this message names the stub's own child id, not
    // an id from the enclosing layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
