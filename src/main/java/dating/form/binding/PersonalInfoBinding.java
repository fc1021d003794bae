/*
 * Binds a ConstraintLayout screen with a done button, a RecyclerView and a material toolbar. bind
 * looks up the three children in the order button, list, toolbar and constructs the binding only
 * after all three are found. The first absent child is named in a NullPointerException, and the
 * binding holds no state beyond these final references.
 */
package dating.form.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView;

public final class PersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatingButtonView buttonDone;

  @NonNull
  public final RecyclerView recyclerViewPersonalInfo;

  @NonNull
  public final MaterialToolbar toolbar;

  private PersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatingButtonView buttonDone, @NonNull RecyclerView recyclerViewPersonalInfo,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.recyclerViewPersonalInfo = recyclerViewPersonalInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On break, control reaches the throw with id still set to the failing lookup; if only the
    // toolbar is missing, both earlier lookups have already run and the message names toolbar.
    missingId: {
      id = ViewIds.button_done;
      DatingButtonView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_personal_info;
      RecyclerView recyclerViewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPersonalInfo == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new PersonalInfoBinding((ConstraintLayout) rootView, buttonDone,
          recyclerViewPersonalInfo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
