/*
 * Binds the outlet "how to find" view, which pairs two titles with two body texts. inflate places
 * the layout's views into the required parent and calls bind on that parent, so the parent serves
 * as root. bind finds the four text views by ID, body before title within each pair. It either
 * wraps them all in a new binding or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources17.Layouts;
import app.resources17.ViewIds;

public final class OutletHowToFindBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView howToFindTextView;

  @NonNull
  public final TextView howToFindTitleTextView;

  @NonNull
  public final TextView insideBuildingTextView;

  @NonNull
  public final TextView insideBuildingTitleTextView;

  private OutletHowToFindBinding(@NonNull View rootView, @NonNull TextView howToFindTextView,
      @NonNull TextView howToFindTitleTextView, @NonNull TextView insideBuildingTextView,
      @NonNull TextView insideBuildingTitleTextView) {
    this.rootView = rootView;
    this.howToFindTextView = howToFindTextView;
    this.howToFindTitleTextView = howToFindTitleTextView;
    this.insideBuildingTextView = insideBuildingTextView;
    this.insideBuildingTitleTextView = insideBuildingTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletHowToFindBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent becomes an explicit NullPointerException before inflation starts, so nothing
    // is added anywhere.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.view_outlet_how_to_find, parent);
    return bind(parent);
  }

  @NonNull
  public static OutletHowToFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups go section by section, text before title. A layout where only the title views
      // exist fails here, on text_view_how_to_find_text.
      TextView howToFindTextView = ViewBindings.findChildViewById(rootView, ViewIds.text_view_how_to_find_text);
      if (howToFindTextView == null) {
        id = ViewIds.text_view_how_to_find_text;
        break missingId;
      }
      TextView howToFindTitleTextView = ViewBindings.findChildViewById(rootView, ViewIds.text_view_how_to_find_title);
      if (howToFindTitleTextView == null) {
        id = ViewIds.text_view_how_to_find_title;
        break missingId;
      }
      TextView insideBuildingTextView = ViewBindings.findChildViewById(rootView, ViewIds.text_view_inside_building_text);
      if (insideBuildingTextView == null) {
        id = ViewIds.text_view_inside_building_text;
        break missingId;
      }
      TextView insideBuildingTitleTextView = ViewBindings.findChildViewById(rootView, ViewIds.text_view_inside_building_title);
      if (insideBuildingTitleTextView == null) {
        id = ViewIds.text_view_inside_building_title;
        break missingId;
      }
      return new OutletHowToFindBinding(rootView, howToFindTextView, howToFindTitleTextView, insideBuildingTextView, insideBuildingTitleTextView);
    }
    // Reached only through a break, and every break sets id first, so id always holds the ID of
    // the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
