/*
 * Holds typed references to the dialog_floating_sheet layout: a CardView root plus two buttons,
 * two linear layouts, an image and two text views. inflate builds the view tree and hands it to
 * bind, which looks up every child by id once, so callers read fields instead of searching the
 * tree. Lookups run in a fixed order and stop at the first missing view, which is reported by
 * resource name in a NullPointerException.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class DialogFloatingSheetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the passed view to CardView, so a
     * layout whose top view is another type fails with ClassCastException after all seven lookups
     * succeed.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final Button buttonPrimary;

    @NonNull
    public final Button buttonSecondary;

    @NonNull
    public final LinearLayout containerButtons;

    @NonNull
    public final ImageView imageViewFront;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final TextView textViewMessage;

    @NonNull
    public final TextView textViewTitle;

    private DialogFloatingSheetBinding(@NonNull CardView root, @NonNull Button buttonPrimary,
                                       @NonNull Button buttonSecondary, @NonNull LinearLayout containerButtons,
                                       @NonNull ImageView imageViewFront, @NonNull LinearLayout layoutContainer,
                                       @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
        this.root = root;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.containerButtons = containerButtons;
        this.imageViewFront = imageViewFront;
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
    public static DialogFloatingSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater use parent to build layout
        // params, and the view is added by hand only when asked; a true flag with a null parent
        // fails at addView.
        View root = inflater.inflate(LayoutIds.dialog_floating_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFloatingSheetBinding bind(@NonNull View rootView) {

        // id keeps the last id tried, so after a break it names the missing view: if
        // button_primary is found but button_secondary is not, the message names button_secondary.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the error
        // path; the block can only end by returning or breaking.
        missingId: {
            id = ViewIds.button_primary;
            Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = ViewIds.button_secondary;
            Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) {
                break missingId;
            }

            id = ViewIds.container_buttons;
            LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
            if (containerButtons == null) {
                break missingId;
            }

            id = ViewIds.image_view_front;
            ImageView imageViewFront = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFront == null) {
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

            // Reached only when all seven lookups returned non-null views, which keeps the
            // @NonNull fields true.
            return new DialogFloatingSheetBinding((CardView) rootView, buttonPrimary, buttonSecondary,
                    containerButtons, imageViewFront, layoutContainer, textViewMessage, textViewTitle);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
