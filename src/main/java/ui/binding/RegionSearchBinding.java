/*
 * Binds an already-inflated ConstraintLayout to its seven named child views; only bind is offered,
 * so the caller supplies the view. bind checks the children in a fixed order and throws on the
 * first one not found, naming it by resource name. The root appears twice, as rootView behind
 * getRoot and as the public rootLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources22.ViewIds;
import ru.meltenex.sunlight.ui_kit.view.progress.circle.CircularProgressView;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Searching UI component to select a region from a list.
 */
public final class RegionSearchBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;
	/**
	 * Same object as rootView, reachable without calling getRoot.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final EditText searchEditText;
	@NonNull
	public final FrameLayout progressFrame;
	@NonNull
	public final ImageView clearImage;
	@NonNull
	public final ImageView closeImage;
	@NonNull
	public final CircularProgressView progressView;
	@NonNull
	public final RecyclerView regionsRecycler;
	@NonNull
	public final TextView titleText;

	private RegionSearchBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull ConstraintLayout rootLayout,
		@NonNull EditText searchEditText,
		@NonNull FrameLayout progressFrame,
		@NonNull ImageView clearImage,
		@NonNull ImageView closeImage,
		@NonNull CircularProgressView progressView,
		@NonNull RecyclerView regionsRecycler,
		@NonNull TextView titleText
	) {
		this.rootView = rootView;
		this.rootLayout = rootLayout;
		this.searchEditText = searchEditText;
		this.progressFrame = progressFrame;
		this.clearImage = clearImage;
		this.closeImage = closeImage;
		this.progressView = progressView;
		this.regionsRecycler = regionsRecycler;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RegionSearchBinding bind(
		@NonNull
		View rootView
	) {

		// Set before each lookup to the ID about to be searched, so when the chain falls through
		// it still holds the first ID that came back null.
		int id;
		// Cast before any lookup, so a root that is not a ConstraintLayout throws
		// ClassCastException even when children are missing.
		final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

		id = ViewIds.edit_text_search;
		EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
		if (searchEditText != null) {
			id = ViewIds.frame_layout_progress;
			FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
			if (progressFrame != null) {
				id = ViewIds.image_view_clear;
				ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
				if (clearImage != null) {
					id = ViewIds.image_view_close;
					ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
					if (closeImage != null) {
						id = ViewIds.progress_view;
						CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
						if (progressView != null) {
							id = ViewIds.recycler_view_region;
							RecyclerView regionsRecycler = ViewBindings.findChildViewById(rootView, id);
							if (regionsRecycler != null) {
								id = ViewIds.text_view_title;
								TextView titleText = ViewBindings.findChildViewById(rootView, id);
								if (titleText != null) {
									// Reached only when all seven lookups succeed; the root is
									// passed twice, filling both rootView and rootLayout.
									return new RegionSearchBinding(
										constraintLayout,
										constraintLayout,
										searchEditText,
										progressFrame,
										clearImage,
										closeImage,
										progressView,
										regionsRecycler,
										titleText
									);
								}
							}
						}
					}
				}
			}
		}

		// Worked case: if progress_view is missing, id equals ViewIds.progress_view here and the
		// message names that resource. recycler_view_region and text_view_title are never
		// searched.
		final String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
