/*
 * Binds a FrameLayout root that is exposed twice, as rootView and as main, holding two FrameLayout
 * children: container and progressBar. bind finds both children and throws NullPointerException
 * naming whichever is missing first.
 */
package dating.form.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;

public final class ProgressContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout progressBar;

  private ProgressContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout main, @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.main = main;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      FrameLayout main = (FrameLayout) rootView;

      id = ViewIds.progress_bar;
      // progress_bar is cast to FrameLayout here, while ActionsDialogBinding casts the same id to
      // ProgressBar; each cast holds only for the layout that root comes from.
      FrameLayout progressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // main is the cast root, passed as both rootView and main.
      return new ProgressContainerBinding(main, container, main, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
