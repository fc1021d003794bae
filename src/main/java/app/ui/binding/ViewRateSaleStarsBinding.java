/*
 * Binds the five ImageView stars laid out by view_rate_sale_stars into fields. The layout is
 * merged into an existing parent, so inflate requires a non-null parent, inflates directly into it
 * and binds the parent itself as root. bind fetches ivRate1 to ivRate5 in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ViewRateSaleStarsBinding implements ViewBinding {
    /**
     * Typed as plain View, so any view type can be the root; bind performs no cast.
     */
    @NonNull
    private final View root;

    /**
     * @see ViewIds#ivRate1
     */
    @NonNull
    public final ImageView ivRate1;

    /**
     * @see ViewIds#ivRate2
     */
    @NonNull
    public final ImageView ivRate2;

    /**
     * @see ViewIds#ivRate3
     */
    @NonNull
    public final ImageView ivRate3;

    /**
     * @see ViewIds#ivRate4
     */
    @NonNull
    public final ImageView ivRate4;

    /**
     * @see ViewIds#ivRate5
     */
    @NonNull
    public final ImageView ivRate5;

    private ViewRateSaleStarsBinding(@NonNull View root, @NonNull ImageView ivRate1,
                                     @NonNull ImageView ivRate2, @NonNull ImageView ivRate3,
                                     @NonNull ImageView ivRate4, @NonNull ImageView ivRate5) {
        this.root = root;
        this.ivRate1 = ivRate1;
        this.ivRate2 = ivRate2;
        this.ivRate3 = ivRate3;
        this.ivRate4 = ivRate4;
        this.ivRate5 = ivRate5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    // Merge layout: inflated straight into the parent, which becomes the root.
    @NonNull
    public static ViewRateSaleStarsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // @NonNull does not stop a null at run time, so this explicit check throws with the
        // message parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, which a merge layout needs, so the stars
        // become direct children of parent.
        inflater.inflate(LayoutIds.view_rate_sale_stars, parent);
        // bind searches under parent, so a view already in parent with one of these ids may be
        // found instead of the new star.
        return bind(parent);
    }

    @NonNull
    public static ViewRateSaleStarsBinding bind(@NonNull View rootView) {

        // Holds the id being looked up; if ivRate3 is missing, id equals ViewIds.ivRate3 when the
        // block is left, and the message names it.
        int id;
        missingId: {
            id = ViewIds.ivRate1;
            ImageView ivRate1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRate1 == null) {
                break missingId;
            }

            id = ViewIds.ivRate2;
            ImageView ivRate2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRate2 == null) {
                break missingId;
            }

            id = ViewIds.ivRate3;
            ImageView ivRate3 = ViewBindings.findChildViewById(rootView, id);
            if (ivRate3 == null) {
                break missingId;
            }

            id = ViewIds.ivRate4;
            ImageView ivRate4 = ViewBindings.findChildViewById(rootView, id);
            if (ivRate4 == null) {
                break missingId;
            }

            id = ViewIds.ivRate5;
            ImageView ivRate5 = ViewBindings.findChildViewById(rootView, id);
            if (ivRate5 == null) {
                break missingId;
            }

            // rootView is kept as given, so after inflate getRoot returns the parent.
            return new ViewRateSaleStarsBinding(rootView, ivRate1, ivRate2, ivRate3, ivRate4, ivRate5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
