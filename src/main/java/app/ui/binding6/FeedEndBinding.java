/*
 * Gives typed access to a feed-end item: inflate creates the item_video_review_feed_end layout and
 * hands its root to bind. bind requires a FeedEndView child and also exposes the FrameLayout root
 * as container.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.feedend.FeedEndView;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class FeedEndBinding implements ViewBinding {

  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FeedEndView feedEnd;

  @NonNull
  public final FrameLayout container;

  private FeedEndBinding(@NonNull FrameLayout root, @NonNull FeedEndView feedEnd,
      @NonNull FrameLayout container) {
    this.root = root;
    this.feedEnd = feedEnd;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters; attaching
    // happens separately below, and with attachToParent true a null parent would throw at addView.
    View root = inflater.inflate(LayoutIds.item_video_review_feed_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.feed_end;
      FeedEndView feedEnd = ViewBindings.findChildViewById(rootView, id);
      if (feedEnd == null) {
        break missingId;
      }

      // Same object as the root, not a looked-up child, so this step cannot fail the id check.
      FrameLayout container = (FrameLayout) rootView;

      return new FeedEndBinding((FrameLayout) rootView, feedEnd, container);
    }
    // Only feed_end can be missing here, so this message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
