/*
 * Holds int identifiers for colours as static final constants, with the hex form beside each.
 * Callers inline them at compile time, so changing a value needs a rebuild of those callers.
 */
package resources;

public final class Colors {
    public static final int call_notification_answer_color = 2131099766; //0x7f060076

    public static final int call_notification_decline_color = 2131099767; //0x7f060077

    public static final int androidx_core_ripple_material_light = 2131099685; //0x7f060025

    public static final int androidx_core_secondary_text_default_material_light = 2131099686; //0x7f060026

    public static final int notification_action_color_filter = 2131100499; //0x7f060353

    public static final int notification_icon_bg_color = 2131100500; //0x7f060354
}
