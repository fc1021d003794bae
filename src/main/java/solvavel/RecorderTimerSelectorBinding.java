/*
 * Binds a timer-selector layout to typed fields, including a nested RecordTimerItemBinding for the
 * selected option. inflate creates the layout against the parent, adds it only when attachToParent
 * is true, and then calls bind. bind checks six children in a fixed order: background, buttons
 * area, options container, its parent frame, selected option and timer icon. It stops at the first
 * missing one with a NullPointerException naming its resource.
 */
package solvavel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.drawable2.ViewIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class RecorderTimerSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundTimer;

  @NonNull
  public final View buttonsArea;

  @NonNull
  public final LinearLayout containerTimerOptions;

  @NonNull
  public final FrameLayout containerTimerOptionsParent;

  @NonNull
  public final RecordTimerItemBinding selectedOption;

  @NonNull
  public final AppCompatImageView timerIcon;

  private RecorderTimerSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundTimer, @NonNull View buttonsArea,
      @NonNull LinearLayout containerTimerOptions,
      @NonNull FrameLayout containerTimerOptionsParent,
      @NonNull RecordTimerItemBinding selectedOption, @NonNull AppCompatImageView timerIcon) {
    this.rootView = rootView;
    this.backgroundTimer = backgroundTimer;
    this.buttonsArea = buttonsArea;
    this.containerTimerOptions = containerTimerOptions;
    this.containerTimerOptionsParent = containerTimerOptionsParent;
    this.selectedOption = selectedOption;
    this.timerIcon = timerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecorderTimerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is a separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.dating_video_record__widget_recorder_timer_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecorderTimerSelectorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Any break below skips construction, and id keeps the id of the lookup that failed.
    missingId: {
      id = ViewIds.background_timer_selector;
      View backgroundTimer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTimer == null) {
        break missingId;
      }

      id = ViewIds.buttons_area_timer_selector;
      View buttonsArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonsArea == null) {
        break missingId;
      }

      id = ViewIds.container_timer_options;
      LinearLayout containerTimerOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerTimerOptions == null) {
        break missingId;
      }

      id = ViewIds.container_timer_options_parent;
      FrameLayout containerTimerOptionsParent = ViewBindings.findChildViewById(rootView, id);
      if (containerTimerOptionsParent == null) {
        break missingId;
      }

      id = ViewIds.selected_option;
      // Found as a plain View and then handed to its own binding, because the field stores the
      // nested binding rather than the view.
      View selectedOption = ViewBindings.findChildViewById(rootView, id);
      if (selectedOption == null) {
        break missingId;
      }
      // Runs before the timer icon lookup, so if this nested bind throws, the icon is never
      // checked.
      RecordTimerItemBinding binding_selectedOption = RecordTimerItemBinding.bind(selectedOption);

      id = ViewIds.timer_icon;
      AppCompatImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all six lookups succeed.
      return new RecorderTimerSelectorBinding((ConstraintLayout) rootView, backgroundTimer,
          buttonsArea, containerTimerOptions, containerTimerOptionsParent, binding_selectedOption,
          timerIcon);
    }
    // For example, with every view present except the timer icon, id equals ViewIds.timer_icon and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
