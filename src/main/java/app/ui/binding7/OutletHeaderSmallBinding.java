/*
 * Binds the small outlet header view to an arrow image, a metro list, a spacer and four text
 * views. inflate attaches the layout to the given parent and binds against the parent, so getRoot
 * returns the caller's own group. bind resolves the seven children in field order and stops at the
 * first missing one, reporting its resource name in a NullPointerException. It uses the same
 * metros, schedule, subtitle and title IDs as the medium header binding.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources17.Layouts;
import app.resources17.ViewIds;
import ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget.MetrosView;

public final class OutletHeaderSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final MetrosView metrosView;

  /**
   * Bound like every other field even though a Space draws nothing, so removing it from the layout
   * would make bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView scheduleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Looked up by text_view_title_baseline, an ID separate from titleTextView's text_view_title, so
   * both views must exist in the layout.
   */
  @NonNull
  public final TextView titleBaselineTextView;

  private OutletHeaderSmallBinding(@NonNull View rootView, @NonNull ImageView imageViewArrow,
      @NonNull MetrosView metrosView, @NonNull Space space, @NonNull TextView scheduleTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull TextView titleBaselineTextView) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.metrosView = metrosView;
    this.space = space;
    this.scheduleTextView = scheduleTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.titleBaselineTextView = titleBaselineTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent; the two-argument form returns parent, which is why bind is
    // given parent.
    inflater.inflate(Layouts.view_outlet_header_small, parent);
    return bind(parent);
  }

  @NonNull
  public static OutletHeaderSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides the error: if both the space and the title views are missing, the
    // message names space, because its check runs first.
    missingId: {
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, ViewIds.image_view_arrow);
      if (imageViewArrow == null) {
        id = ViewIds.image_view_arrow;
        break missingId;
      }
      MetrosView metrosView = ViewBindings.findChildViewById(rootView, ViewIds.metros_view);
      if (metrosView == null) {
        id = ViewIds.metros_view;
        break missingId;
      }
      Space space = ViewBindings.findChildViewById(rootView, ViewIds.space);
      if (space == null) {
        id = ViewIds.space;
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
      TextView titleBaselineTextView = ViewBindings.findChildViewById(rootView, ViewIds.text_view_title_baseline);
      if (titleBaselineTextView == null) {
        id = ViewIds.text_view_title_baseline;
        break missingId;
      }
      return new OutletHeaderSmallBinding(rootView, imageViewArrow, metrosView, space, scheduleTextView, subtitleTextView, titleTextView, titleBaselineTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
