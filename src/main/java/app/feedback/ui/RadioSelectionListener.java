/*
 * On the radio group's first change, dismisses the host controller's listener when an item is
 * checked.
 */
package app.feedback.ui;

import java.util.ArrayList;

import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup;

public final class RadioSelectionListener implements CompoundFrameLayoutRadioGroup.OnFirstChangeListener {
  public final RadioGroupController host;

  public RadioSelectionListener(RadioGroupController host) {
    this.host = host;
  }

  @Override
  public final void onFirstChange() {
    RadioGroupController host = this.host;
    // dismiss runs once for every checked item, so if none is checked there is no call.
    for (RadioItem radioItem : (ArrayList<RadioItem>) host.getItems()) {
      if (radioItem.getRadio().isChecked()) {
        host.getListener().dismiss();
      }
    }
  }
}
