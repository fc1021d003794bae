/*
 * Binds the medium outlet header view to its metro list, schedule, subtitle and title views.
 * inflate puts the layout into the given parent and binds against that parent, making it the root.
 * bind does one child lookup per field, metros first and title last. It throws a
 * NullPointerException with the resource name of the first lookup that fails.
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
import ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget.MetrosView;

public final class OutletHeaderMediumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * MetrosView is a UI kit widget; this class only stores the reference and does not configure it.
   */
  @NonNull
  public final MetrosView metrosView;

  @NonNull
  public final TextView scheduleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private OutletHeaderMediumBinding(@NonNull View rootView, @NonNull MetrosView metrosView,
      @NonNull TextView scheduleTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.metrosView = metrosView;
    this.scheduleTextView = scheduleTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletHeaderMediumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent supplied, this attaches the layout's views to it, so each call adds another
    // set of these views to parent.
    inflater.inflate(Layouts.view_outlet_header_medium, parent);
    return bind(parent);
  }

  @NonNull
  public static OutletHeaderMediumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup records its ID and breaks out of the labeled block, skipping the return, so
    // the lines after the block run only on failure.
    missingId: {
      MetrosView metrosView = ViewBindings.findChildViewById(rootView, ViewIds.metros_view);
      if (metrosView == null) {
        id = ViewIds.metros_view;
        break missingId;
      }
      TextView scheduleTextView = ViewBindings.findChildViewById(rootView, ViewIds.text_view_schedule);
      if (scheduleTextView == null) {
        id = ViewIds.text_view_schedule;
        break missingId;
      }
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, ViewIds.text_view_subtitle);
      if (subtitleTextView == null) {
        id = ViewIds.text_view_subtitle;
        break missingId;
      }
      TextView titleTextView = ViewBindings.findChildViewById(rootView, ViewIds.text_view_title);
      if (titleTextView == null) {
        id = ViewIds.text_view_title;
        break missingId;
      }
      return new OutletHeaderMediumBinding(rootView, metrosView, scheduleTextView, subtitleTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
