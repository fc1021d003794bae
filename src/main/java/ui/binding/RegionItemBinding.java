/*
 * View binding for a LinearLayout row holding two TextViews. bind looks them up by ID and fails on
 * the first one missing, while inflate creates the row, optionally adds it to root, then binds it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resources.LayoutIds;
import app.resources22.ViewIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class RegionItemBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;
	@NonNull
	public final TextView cityNameText;
	@NonNull
	public final TextView countText;

	private RegionItemBinding(
		@NonNull LinearLayout rootView,
		@NonNull TextView cityNameText,
		@NonNull TextView countText
	) {
		this.rootView = rootView;
		this.cityNameText = cityNameText;
		this.countText = countText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RegionItemBinding bind(
		@NonNull
		View rootView
	) {

		// id holds the ID tried last, so on failure the message names the missing view. For
		// example, if the city name is found but text_view_count isn't, the resource name of
		// text_view_count is reported.
		int id = ViewIds.text_view_city_name;
		TextView cityNameText = ViewBindings.findChildViewById(rootView, id);
		if (cityNameText != null) {
			id = ViewIds.text_view_count;
			TextView countText = ViewBindings.findChildViewById(rootView, id);
			if (countText != null) {
				// The root cast throws ClassCastException only after both children are found.
				return new RegionItemBinding((LinearLayout) rootView, cityNameText, countText);
			}
		}

		final String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static RegionItemBinding inflate(
		@NonNull
		LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot
	) {
		final int layoutIds = LayoutIds.item_region_select_list;
		final View view = inflater.inflate(layoutIds, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

}
