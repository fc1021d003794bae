/*
 * View binding for a layout that is a single TextView: bind uses that view as both root and
 * headerText, and inflate builds the layout, optionally attaches it, then binds it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resources.LayoutIds;
import viewbinding.ViewBinding;

public final class RegionHeaderBinding implements ViewBinding {

	@NonNull
	private final TextView rootView;
	@NonNull
	public final TextView headerText;

	private RegionHeaderBinding(
		@NonNull TextView rootView,
		@NonNull TextView headerText
	) {
		this.rootView = rootView;
		this.headerText = headerText;
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return rootView;
	}

	@NonNull
	public static RegionHeaderBinding bind(
		@NonNull
		View rootView
	) {

		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root that is not a TextView throws ClassCastException here.
		final TextView textView = (TextView) rootView;
		return new RegionHeaderBinding(
			textView,
			textView
		);
	}

	@NonNull
	public static RegionHeaderBinding inflate(
		@NonNull
		LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot
	) {
		final int layoutIds = LayoutIds.item_region_select_header;
		// Inflated with attachToRoot false, so root only supplies layout params; attaching is done
		// by addView below, which needs a non-null root.
		final View view = inflater.inflate(layoutIds, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

}
