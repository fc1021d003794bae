/*
 * Binds the content of a search results page: a nested error stub, a progress bar, a results list
 * and an empty-state text. Only bind exists, so callers supply an inflated root. bind resolves the
 * error stub first, then the three plain views, and throws on the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawable.ResourceIds;

public final class SearchResultsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built through ErrorStubBinding.bind on the view found under error_stub, so it carries that
   * stub's button and texts.
   */
  @NonNull
  public final ErrorStubBinding errorStub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewEmpty;

  private SearchResultsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStubBinding errorStub, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.errorStub = errorStub;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = ResourceIds.error_stub;
      View errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }
      // If the stub exists but lacks one of its children, the exception comes from
      // ErrorStubBinding.bind, and this method's id is not reported.
      ErrorStubBinding binding_errorStub = ErrorStubBinding.bind(errorStub);

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The list uses recycler_view_search_result_content, a different id from the one used for
      // the search screen's results list.
      id = ResourceIds.recycler_view_search_result_content;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.text_view_empty_stub;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      // The root cast occurs only here, after all four lookups have succeeded.
      return new SearchResultsContentBinding((ConstraintLayout) rootView, binding_errorStub,
          progressBar, recyclerView, textViewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
