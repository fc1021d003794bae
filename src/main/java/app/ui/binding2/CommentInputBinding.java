/*
 * Binds an inflated comment-input layout to typed fields: bind finds the edit text and the
 * character-count text view among the root's children by id and, when both exist, wraps them with
 * the root cast to ConstraintLayout. A missing child stops binding with a NullPointerException
 * naming that id's resource.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources7.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.meltenex.sunlight.ui_kit_dating.view.edit.EditTextClearFocus;

public final class CommentInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final EditTextClearFocus commentEditText;
    @androidx.annotation.NonNull
    public final TextView textCountView;

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private CommentInputBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull EditTextClearFocus editTextClearFocus, @androidx.annotation.NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.commentEditText = editTextClearFocus;
        this.textCountView = textView;
    }

    @androidx.annotation.NonNull
    public static CommentInputBinding bind(@androidx.annotation.NonNull View view) {
        // id is reassigned before each lookup so that on failure it still holds the id that was
        // not found; for example a missing count view reports text_view_count.
        int id = ViewIds.edit_text_comment;
        EditTextClearFocus editTextClearFocus = (EditTextClearFocus) ViewBindings.findChildViewById(view, id);
        if (editTextClearFocus != null) {
            id = ViewIds.text_view_count;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout, even
                // when both children were found.
                return new CommentInputBinding((ConstraintLayout) view, editTextClearFocus, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
