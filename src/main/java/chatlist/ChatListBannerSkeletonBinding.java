/*
 * Binds the chat list banner skeleton layout, whose root is a ShimmerFrameLayout with no looked-up
 * children, so the holder keeps only the root.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import resources.LayoutIds;

public final class ChatListBannerSkeletonBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    private ChatListBannerSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the skeleton's own root comes back for bind; when attachToParent is
        // true the root is added by hand and parent must not be null.
        View root = inflater.inflate(LayoutIds.item_chat_list_banner_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListBannerSkeletonBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException named rootView before the cast; a root
        // of another type fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChatListBannerSkeletonBinding((ShimmerFrameLayout) rootView);
    }
}
