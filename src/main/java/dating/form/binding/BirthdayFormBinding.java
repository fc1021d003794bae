/*
 * Binds the birthday form screen, whose ConstraintLayout root is also exposed as topLinearLayout.
 * bind looks up seven children one after another and turns the footer and toolbar includes into
 * nested FrameFooterBinding and ToolbarBinding objects as soon as each is found. It throws
 * NullPointerException naming the first child that is absent. A wrong view type at any id surfaces
 * as ClassCastException instead.
 */
package dating.form.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.DatingProgressView;

public final class BirthdayFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBirthdayDate;

  @NonNull
  public final FrameFooterBinding frameFooter;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout topLinearLayout;

  @NonNull
  public final DatingProgressView progressView;

  @NonNull
  public final TextView textViewBirthdayDate;

  @NonNull
  public final TextView textViewBirthdaySubtitle;

  @NonNull
  public final TextView titleBirthday;

  private BirthdayFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBirthdayDate,
      @NonNull FrameFooterBinding frameFooter, @NonNull ToolbarBinding toolbar,
      @NonNull ConstraintLayout topLinearLayout, @NonNull DatingProgressView progressView,
      @NonNull TextView textViewBirthdayDate, @NonNull TextView textViewBirthdaySubtitle,
      @NonNull TextView titleBirthday) {
    this.rootView = rootView;
    this.clearBirthdayDate = clearBirthdayDate;
    this.frameFooter = frameFooter;
    this.toolbar = toolbar;
    this.topLinearLayout = topLinearLayout;
    this.progressView = progressView;
    this.textViewBirthdayDate = textViewBirthdayDate;
    this.textViewBirthdaySubtitle = textViewBirthdaySubtitle;
    this.titleBirthday = titleBirthday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only exit for missing views: a break skips the constructor call,
    // and id still holds the id that returned null.
    missingId: {
      id = ViewIds.image_view_clear_birthday_date;
      ImageView clearBirthdayDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearBirthdayDate == null) {
        break missingId;
      }

      id = ViewIds.include_frame_footer;
      View frameFooter = ViewBindings.findChildViewById(rootView, id);
      if (frameFooter == null) {
        break missingId;
      }
      // Binding the include right after finding it means an error inside FrameFooterBinding.bind
      // is thrown before the toolbar and later children are searched.
      FrameFooterBinding frameFooterBinding = FrameFooterBinding.bind(frameFooter);

      id = ViewIds.include_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The root is cast rather than looked up, so it cannot be missing. id is not changed here,
      // and a root that is not a ConstraintLayout throws ClassCastException, not the missing-view
      // message.
      ConstraintLayout topLinearLayout = (ConstraintLayout) rootView;

      id = ViewIds.progress_view;
      DatingProgressView progressView = (DatingProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.text_view_birthday_date;
      TextView textViewBirthdayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthdayDate == null) {
        break missingId;
      }

      id = ViewIds.text_view_birthday_subtitle;
      TextView textViewBirthdaySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthdaySubtitle == null) {
        break missingId;
      }

      id = ViewIds.text_view_birthday_title;
      TextView titleBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBirthday == null) {
        break missingId;
      }

      // topLinearLayout is passed twice, so getRoot() and the topLinearLayout field return the
      // same view.
      return new BirthdayFormBinding(topLinearLayout, clearBirthdayDate, frameFooterBinding,
          toolbarBinding, topLinearLayout, progressView, textViewBirthdayDate,
          textViewBirthdaySubtitle, titleBirthday);
    }
    // For example, if text_view_birthday_subtitle is absent, the five earlier lookups and both
    // nested binds succeed, id holds that subtitle id, and the message ends with its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
