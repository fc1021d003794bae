/*
 * Holds typed references to the dialog_floating_sheet_info layout: a CardView root, one button, a
 * linear layout and two text views. inflate creates the tree and passes it to bind, which resolves
 * each child by id once. The first id that cannot be found stops binding with a
 * NullPointerException naming that resource.
 */
package app.ui.binding;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class DialogFloatingSheetInfoBinding implements ViewBinding {
    /**
     * Set from the view handed to bind after a cast to CardView, so any other root type throws
     * ClassCastException once the four children are found.
     */
    @NonNull
    private final CardView root;

    /**
     * @see ViewIds#button_primary
     */
    @NonNull
    public final Button buttonPrimary;

    /**
     * @see ViewIds#layout_container
     */
    @NonNull
    public final LinearLayout layoutContainer;

    /**
     * @see ViewIds#text_view_message
     */
    @NonNull
    public final TextView textViewMessage;

    /**
     * @see ViewIds#text_view_title
     */
    @NonNull
    public final TextView textViewTitle;

    private DialogFloatingSheetInfoBinding(@NonNull CardView root, @NonNull Button buttonPrimary,
                                           @NonNull LinearLayout layoutContainer,
                                           @NonNull TextView textViewMessage,
                                           @NonNull TextView textViewTitle) {
        this.root = root;
        this.buttonPrimary = buttonPrimary;
        this.layoutContainer = layoutContainer;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static DialogFloatingSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // The parent, which may be null, only supplies layout params here; the view joins it
        // through addView when attachToParent is true, and a null parent then fails at that call.
        View root = inflater.inflate(LayoutIds.dialog_floating_sheet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFloatingSheetInfoBinding bind(@NonNull View rootView) {

        // The id being sought is saved before each lookup; for example, a missing layout_container
        // leaves id set to it when the block is left.
        int id;
        missingId: {
            id = ViewIds.button_primary;
            Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = ViewIds.layout_container;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = ViewIds.text_view_message;
            TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            id = ViewIds.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Runs only when all four views were found, so no field is ever null.
            return new DialogFloatingSheetInfoBinding((CardView) rootView, buttonPrimary,
                    layoutContainer, textViewMessage, textViewTitle);
        }
        // The numeric id is converted to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
