/*
 * Binds a large outlet header made of a MetrosView and title, subtitle and schedule text views.
 * The layout is merged into the given parent: inflate refuses a null parent, inflates the children
 * directly into it and binds the parent, so the stored root is the caller's ViewGroup. bind can
 * also be called on any view that already contains the four children.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources17.Layouts;
import app.resources17.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget.MetrosView;

public final class OutletHeaderLargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MetrosView metrosView;

  @NonNull
  public final TextView scheduleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private OutletHeaderLargeBinding(@NonNull View rootView, @NonNull MetrosView metrosView,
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
  public static OutletHeaderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a NullPointerException naming parent before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.view_outlet_header_large, parent);
    return bind(parent);
  }

  @NonNull
  public static OutletHeaderLargeBinding bind(@NonNull View rootView) {
    // Lookup order is metros, schedule, subtitle, title; the first null breaks out with id left on
    // that view, so a view missing only the subtitle gives a message naming text_view_subtitle.
    int id;
    missingId: {
      id = ViewIds.metros_view;
      MetrosView metrosView = ViewBindings.findChildViewById(rootView, id);
      if (metrosView == null) {
        break missingId;
      }

      id = ViewIds.text_view_schedule;
      TextView scheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextView == null) {
        break missingId;
      }

      id = ViewIds.text_view_subtitle;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root stays a plain View, so no cast can fail here.
      return new OutletHeaderLargeBinding(rootView, metrosView, scheduleTextView, subtitleTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
