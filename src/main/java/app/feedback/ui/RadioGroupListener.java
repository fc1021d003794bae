/*
 * On the first change of the radio group, walks the controller's options: each checked one
 * triggers dismiss on the controller's listener, and each unchecked one gets updateAlpha(false).
 */
package app.feedback.ui;

import java.util.Iterator;

import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup;

public final class RadioGroupListener implements CompoundFrameLayoutRadioGroup.OnFirstChangeListener {
    public final SmileGroupController controller;

    public RadioGroupListener(SmileGroupController controller) {
        this.controller = controller;
    }

    @Override
    public void onFirstChange() {
        SmileGroupController controller = this.controller;
        Iterator<SmileOptionHolder> it = controller.getItems().iterator();
        while (it.hasNext()) {
            SmileOptionHolder next = it.next();
            // The loop continues past a checked option, so dismiss runs once per checked item.
            if (next.getLayout().isChecked()) {
                controller.getListener().dismiss();
            } else {
                next.updateAlpha(false);
            }
        }
    }

}
