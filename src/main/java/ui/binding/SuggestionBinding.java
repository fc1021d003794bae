/*
 * View binding for a LinearLayout item with two TextViews, infoText and regionNameText. bind
 * requires both children and throws on the first one missing, and inflate builds the layout,
 * optionally adds it to root, then binds it.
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

public final class SuggestionBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;
	@NonNull
	public final TextView infoText;
	@NonNull
	public final TextView regionNameText;

	private SuggestionBinding(
		@NonNull LinearLayout rootView,
		@NonNull TextView infoText,
		@NonNull TextView regionNameText
	) {
		this.rootView = rootView;
		this.infoText = infoText;
		this.regionNameText = regionNameText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static SuggestionBinding bind(
		@NonNull
		View rootView
	) {

		// id tracks the ID being searched, so if infoText is absent the message names
		// text_view_info and text_view_region_name is never looked up.
		int id = ViewIds.text_view_info;
		TextView infoText = ViewBindings.findChildViewById(rootView, id);
		if (infoText != null) {
			id = ViewIds.text_view_region_name;
			TextView regionNameText = ViewBindings.findChildViewById(rootView, id);
			if (regionNameText != null) {
				// The LinearLayout cast runs only after both children are found; any other root
				// type throws ClassCastException.
				return new SuggestionBinding((LinearLayout) rootView, infoText, regionNameText);
			}
		}

		final String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static SuggestionBinding inflate(
		@NonNull
		LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot) {

		final int layoutIds = LayoutIds.item_region_select_suggetion;
		// Attaching is left to addView below, which needs a non-null root.
		final View view = inflater.inflate(layoutIds, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

}
