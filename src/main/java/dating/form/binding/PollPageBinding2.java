/*
 * Binds a ConstraintLayout poll page header with three text views: a choices counter, a subtitle
 * and a title. There is no inflate method, so callers pass bind a view already inflated elsewhere.
 * bind checks the counter, subtitle and title in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package dating.form.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;

public final class PollPageBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pollPageChoicesCounter;

  @NonNull
  public final TextView pollPageSubtitle;

  @NonNull
  public final TextView pollPageTitle;

  private PollPageBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView pollPageChoicesCounter, @NonNull TextView pollPageSubtitle,
      @NonNull TextView pollPageTitle) {
    this.rootView = rootView;
    this.pollPageChoicesCounter = pollPageChoicesCounter;
    this.pollPageSubtitle = pollPageSubtitle;
    this.pollPageTitle = pollPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollPageBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks here with id unchanged from its assignment, which is how the throw
    // below knows which view was absent; for example, a missing subtitle leaves id at
    // poll_page_subtitle.
    missingId: {
      id = ViewIds.poll_page_choices_counter;
      TextView pollPageChoicesCounter = ViewBindings.findChildViewById(rootView, id);
      if (pollPageChoicesCounter == null) {
        break missingId;
      }

      id = ViewIds.poll_page_subtitle;
      TextView pollPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pollPageSubtitle == null) {
        break missingId;
      }

      id = ViewIds.poll_page_title;
      TextView pollPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pollPageTitle == null) {
        break missingId;
      }

      return new PollPageBinding2((ConstraintLayout) rootView, pollPageChoicesCounter,
          pollPageSubtitle, pollPageTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, in which
    // case that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
