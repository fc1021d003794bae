/*
 * Maps a comments-sheet layout onto typed fields for refresh, error, progress, list, empty-state,
 * title and close views, plus a nested comment-input binding. bind resolves thirteen child views
 * in a fixed order and builds the nested input binding from the included view as soon as that view
 * is found. It constructs the sheet binding only when every lookup succeeds. The first missing
 * view ends the search and is reported by resource name in a NullPointerException, so views later
 * in the order are never checked.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class CommentsSheetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button buttonRefresh;

  /**
   * Looked up by id like the other children; it is a separate view from the root even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView iconClose;

  /**
   * Wraps the view found under ViewIds.input; that view, not the sheet root, is what
   * CommentInputBinding2.bind receives.
   */
  @NonNull
  public final CommentInputBinding2 inputBinding;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final TextView textViewNoComments;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvErrorText;

  /**
   * Filled from ViewIds.view and typed only as View, so callers needing a subtype must cast.
   */
  @NonNull
  public final View view;

  private CommentsSheetBinding(@NonNull ConstraintLayout root, @NonNull Button buttonRefresh,
      @NonNull ConstraintLayout clRefresh, @NonNull TextView commentCount,
      @NonNull ImageView iconClose, @NonNull CommentInputBinding2 inputBinding,
      @NonNull ImageView ivError, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull RecyclerView recyclerViewComments,
      @NonNull TextView textViewNoComments, @NonNull TextView textViewTitle,
      @NonNull TextView tvErrorText, @NonNull View view) {
    this.root = root;
    this.buttonRefresh = buttonRefresh;
    this.clRefresh = clRefresh;
    this.commentCount = commentCount;
    this.iconClose = iconClose;
    this.inputBinding = inputBinding;
    this.ivError = ivError;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recyclerViewComments = recyclerViewComments;
    this.textViewNoComments = textViewNoComments;
    this.textViewTitle = textViewTitle;
    this.tvErrorText = tvErrorText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentsSheetBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on a break, it carries the id of the view that was
    // not found; the nested bind call does not touch it.
    int id;
    missingId: {
      id = ViewIds.bRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = ViewIds.clRefresh;
      ConstraintLayout clRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clRefresh == null) {
        break missingId;
      }

      id = ViewIds.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = ViewIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // Only the included root is checked here; its inner views are left to
      // CommentInputBinding2.bind, which runs before ivError and the rest are searched.
      id = ViewIds.input;
      View inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      CommentInputBinding2 inputBinding = CommentInputBinding2.bind(inputView);

      id = ViewIds.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_comments;
      RecyclerView recyclerViewComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComments == null) {
        break missingId;
      }

      id = ViewIds.text_view_no_comments;
      TextView textViewNoComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoComments == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ViewIds.tvErrorText;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CommentsSheetBinding((ConstraintLayout) rootView, buttonRefresh, clRefresh,
          commentCount, iconClose, inputBinding, ivError, progressBar, progressLayout,
          recyclerViewComments, textViewNoComments, textViewTitle, tvErrorText, view);
    }
    // Example: with progressLayout missing but the earlier views present, id equals
    // ViewIds.progressLayout here, so the exception names that resource even if
    // recycler_view_comments is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
