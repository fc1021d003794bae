/*
 * Binds the chat list screen layout to typed fields: bind looks up seven required children under a
 * ConstraintLayout root in a fixed order, wraps the empty and error stubs in their own nested
 * bindings, and returns one immutable holder. The first absent id stops the lookups and becomes
 * the message of a NullPointerException.
 */
package chatlist;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources21.ViewIds;
import ui.avatar.binding.ErrorStubBinding;

public final class ChatListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout activitiesSwipeRefresh;

    /**
     * Nested binding for the empty-state include, built by RadioGroupComponent.bind on the found
     * view rather than holding the raw view.
     */
    @NonNull
    public final RadioGroupComponent emptyStub;

    /**
     * Nested binding of the error-stub include; callers reach its inner views through this object.
     */
    @NonNull
    public final ErrorStubBinding errorStub;

    @NonNull
    public final ProgressBar loadingSpinner;

    /**
     * Held as a plain View, so callers get only generic View operations on it.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewChatList;

    private ChatListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout activitiesSwipeRefresh,
            @NonNull RadioGroupComponent emptyStub, @NonNull ErrorStubBinding errorStub,
            @NonNull ProgressBar loadingSpinner, @NonNull View overlayView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewChatList) {
        this.rootView = rootView;
        this.activitiesSwipeRefresh = activitiesSwipeRefresh;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.loadingSpinner = loadingSpinner;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.recyclerViewChatList = recyclerViewChatList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.activities_swipe_refresh;
            SwipeRefreshLayout activitiesSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (activitiesSwipeRefresh == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that, on a break, it holds the id that was
            // just found missing.
            id = ViewIds.empty_stub;
            View emptyStub = ViewBindings.findChildViewById(rootView, id);
            RadioGroupComponent binding_emptyStub;
            if (emptyStub != null) {
                // The nested bind runs only after the include view is found, so it never receives
                // null.
                binding_emptyStub = RadioGroupComponent.bind(emptyStub);
            } else {
                break missingId;
            }

            id = ViewIds.error_stub;
            View errorStub = ViewBindings.findChildViewById(rootView, id);
            ErrorStubBinding binding_errorStub;
            if (errorStub != null) {
                binding_errorStub = ErrorStubBinding.bind(errorStub);
            } else {
                break missingId;
            }

            id = ViewIds.loading_spinner;
            ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = ViewIds.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.recycler_view_chat_list;
            RecyclerView recyclerViewChatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewChatList == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; any other type
            // raises ClassCastException here after all lookups succeeded.
            return new ChatListBinding((ConstraintLayout) rootView, activitiesSwipeRefresh,
                    binding_emptyStub, binding_errorStub, loadingSpinner, overlayView, progressBar,
                    recyclerViewChatList);
        }
        // Example: if loading_spinner is absent, the swipe refresh and both stubs were already
        // bound, id still holds loading_spinner, and the message ends with that id's resource
        // name; overlay_view and later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
