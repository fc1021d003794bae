/*
 * Turns a one-argument function call into DatingSwitchView.notifyCheckedChangeListener for the
 * captured view: invoke casts its argument to Boolean, so any other type throws
 * ClassCastException, and passes null, the view and that value.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.switchs.view;

import kotlin.jvm.functions.Function1;

public final class DatingSwitchCheckedListener implements Function1 {
    public final DatingSwitchView $tmp0;

    public DatingSwitchCheckedListener(OnCheckedChangeListener onCheckedChangeListener, DatingSwitchView datingSwitchView) {
        this.$tmp0 = datingSwitchView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DatingSwitchView.notifyCheckedChangeListener(null, this.$tmp0, (Boolean) obj);
    }
}
