/*
 * Bridges a one-argument function call to SunlightSwitchView.notifyListener for the captured view:
 * invoke casts its argument to Boolean and passes null, the view and that value.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.switchs.view;

import kotlin.jvm.functions.Function1;

public final class SwitchCheckedListener implements Function1 {
    public final SunlightSwitchView $tmp0;

    public SwitchCheckedListener(OnCheckedChangeListener onCheckedChangeListener, SunlightSwitchView sunlightSwitchView) {
        this.$tmp0 = sunlightSwitchView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SunlightSwitchView.notifyListener(null, this.$tmp0, (Boolean) obj);
    }
}
