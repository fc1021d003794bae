/*
 * Binds the label layout, a ConstraintLayout root with an image and a text child, to typed fields.
 * inflate creates the tree from its layout resource, and bind fills the fields or throws. The root
 * is exposed both through getRoot and as labelLayout.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class VideoLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView labelImage;

    @NonNull
    public final ConstraintLayout labelLayout;

    @NonNull
    public final TextView labelText;

    private VideoLabelBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView labelImage,
            @NonNull ConstraintLayout labelLayout, @NonNull TextView labelText) {
        this.root = root;
        this.labelImage = labelImage;
        this.labelLayout = labelLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so layout params come from the parent. Attaching follows only on
        // request, and with a null parent addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.review_video_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivLabel is checked first, so if both children are missing its name is the one
            // reported.
            id = ViewIds.ivLabel;
            ShapeableImageView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage == null) {
                break missingId;
            }

            // labelLayout is the root itself, cast after the ivLabel lookup. A missing label image
            // is therefore reported before a wrong root type would throw ClassCastException.
            ConstraintLayout labelLayout = (ConstraintLayout) rootView;

            id = ViewIds.tvLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // root and labelLayout receive the same ConstraintLayout.
            return new VideoLabelBinding((ConstraintLayout) rootView, labelImage, labelLayout,
                    labelText);
        }
        // id still holds the failed lookup here, so its resource name identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
