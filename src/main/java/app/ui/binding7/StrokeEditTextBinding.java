/*
 * Binds the stroke edit text widget, which has the most children of these bindings: eight views.
 * They are an action label, a background, a constraint barrier, a clear button, help and label
 * texts, a progress bar and the value input. inflate attaches the layout into the non-null parent
 * and then binds against the parent, so the caller's group becomes the root. bind looks up each
 * child in field order and throws a NullPointerException naming the first ID not found.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources17.Layouts;
import app.resources17.ViewIds;
import ru.meltenex.sunlight.ui_kit.view.edit.EditTextClearFocus;

public final class StrokeEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionTextView;

  /**
   * Typed as a plain View, so a view of any type under backgroundView satisfies the lookup.
   */
  @NonNull
  public final View backgroundView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is looked up like any other child; it must be
   * present under barrierAction or bind throws.
   */
  @NonNull
  public final Barrier barrierAction;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final TextView labelTextView;

  /**
   * Found by the progressView ID rather than by an ID matching the field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * EditTextClearFocus is a UI kit type; the child with the valueEditText ID must be of that type,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditTextClearFocus valueEditText;

  private StrokeEditTextBinding(@NonNull View rootView, @NonNull TextView actionTextView,
      @NonNull View backgroundView, @NonNull Barrier barrierAction, @NonNull ImageView clearButton,
      @NonNull TextView helpTextView, @NonNull TextView labelTextView,
      @NonNull ProgressBar progressBar, @NonNull EditTextClearFocus valueEditText) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.backgroundView = backgroundView;
    this.barrierAction = barrierAction;
    this.clearButton = clearButton;
    this.helpTextView = helpTextView;
    this.labelTextView = labelTextView;
    this.progressBar = progressBar;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StrokeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.widget_stroke_edit_text, parent);
    // The two-argument inflate attaches the views to parent and returns it, so parent is the view
    // bind searches.
    return bind(parent);
  }

  @NonNull
  public static StrokeEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in constructor-argument order. For example, if only progressView and
    // valueEditText are absent, the exception names progressView.
    missingId: {
      TextView actionTextView = ViewBindings.findChildViewById(rootView, ViewIds.actionTextView);
      if (actionTextView == null) {
        id = ViewIds.actionTextView;
        break missingId;
      }
      View backgroundView = ViewBindings.findChildViewById(rootView, ViewIds.backgroundView);
      if (backgroundView == null) {
        id = ViewIds.backgroundView;
        break missingId;
      }
      Barrier barrierAction = ViewBindings.findChildViewById(rootView, ViewIds.barrierAction);
      if (barrierAction == null) {
        id = ViewIds.barrierAction;
        break missingId;
      }
      ImageView clearButton = ViewBindings.findChildViewById(rootView, ViewIds.clearButton);
      if (clearButton == null) {
        id = ViewIds.clearButton;
        break missingId;
      }
      TextView helpTextView = ViewBindings.findChildViewById(rootView, ViewIds.helpTextView);
      if (helpTextView == null) {
        id = ViewIds.helpTextView;
        break missingId;
      }
      TextView labelTextView = ViewBindings.findChildViewById(rootView, ViewIds.labelTextView);
      if (labelTextView == null) {
        id = ViewIds.labelTextView;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, ViewIds.progressView);
      if (progressBar == null) {
        id = ViewIds.progressView;
        break missingId;
      }
      EditTextClearFocus valueEditText = ViewBindings.findChildViewById(rootView, ViewIds.valueEditText);
      if (valueEditText == null) {
        id = ViewIds.valueEditText;
        break missingId;
      }
      return new StrokeEditTextBinding(rootView, actionTextView, backgroundView, barrierAction, clearButton, helpTextView, labelTextView, progressBar, valueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
