/*
 * Binds the poll page, whose ConstraintLayout root holds a done button, a ComposeView for
 * snackbars, a scrolling step container, counter and subtitle texts, and a MaterialToolbar. Unlike
 * the form screens, every child is a direct typed lookup with no nested binding. bind is therefore
 * a straight run of seven lookups that stops at the first null with NullPointerException naming
 * that id.
 */
package dating.form.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView;

public final class PollPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatingButtonView buttonDone;

  @NonNull
  public final ComposeView composeViewSnackbar;

  @NonNull
  public final LinearLayout containerFormStep;

  @NonNull
  public final TextView pollPageChoicesCounter;

  @NonNull
  public final TextView pollPageSubtitle;

  @NonNull
  public final ScrollView scrollContainerFormStep;

  @NonNull
  public final MaterialToolbar toolbar;

  private PollPageBinding(@NonNull ConstraintLayout rootView, @NonNull DatingButtonView buttonDone,
      @NonNull ComposeView composeViewSnackbar, @NonNull LinearLayout containerFormStep,
      @NonNull TextView pollPageChoicesCounter, @NonNull TextView pollPageSubtitle,
      @NonNull ScrollView scrollContainerFormStep, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.composeViewSnackbar = composeViewSnackbar;
    this.containerFormStep = containerFormStep;
    this.pollPageChoicesCounter = pollPageChoicesCounter;
    this.pollPageSubtitle = pollPageSubtitle;
    this.scrollContainerFormStep = scrollContainerFormStep;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollPageBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor and leaves id as the id that was not
    // found.
    missingId: {
      id = ViewIds.button_done;
      DatingButtonView buttonDone = (DatingButtonView) ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = ViewIds.compose_view_snackbar;
      ComposeView composeViewSnackbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeViewSnackbar == null) {
        break missingId;
      }

      id = ViewIds.container_form_step;
      LinearLayout containerFormStep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFormStep == null) {
        break missingId;
      }

      id = ViewIds.poll_page_choices_counter;
      TextView pollPageChoicesCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollPageChoicesCounter == null) {
        break missingId;
      }

      id = ViewIds.poll_page_subtitle;
      TextView pollPageSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollPageSubtitle == null) {
        break missingId;
      }

      id = ViewIds.scroll_container_form_step;
      // containerFormStep was found before this ScrollView, yet both are searched from rootView,
      // so nesting between them does not affect either lookup.
      ScrollView scrollContainerFormStep = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainerFormStep == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar here is a MaterialToolbar found by the id toolbar, not a ToolbarBinding over
      // an include_toolbar as on the form screens.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root at construction means a root that is not a ConstraintLayout fails only
      // after all seven children were found.
      return new PollPageBinding((ConstraintLayout) rootView, buttonDone, composeViewSnackbar,
          containerFormStep, pollPageChoicesCounter, pollPageSubtitle, scrollContainerFormStep,
          toolbar);
    }
    // For example, if poll_page_subtitle is missing, four lookups succeed first, id holds that
    // subtitle id, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
