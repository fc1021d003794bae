/*
 * Holds int identifiers for drawables as static final constants, with the hex form in each
 * trailing comment. The compiler inlines them into callers, which must be rebuilt when a value
 * changes.
 */
package resources;

public final class Drawables {
    /**
     * The six ic_call entries run consecutively, with the answer variants before the decline
     * variants.
     */
    public static final int ic_call_answer = 2131231340; //0x7f08026c

    public static final int ic_call_answer_low = 2131231341; //0x7f08026d

    public static final int ic_call_answer_video = 2131231342; //0x7f08026e

    public static final int ic_call_answer_video_low = 2131231343; //0x7f08026f

    public static final int ic_call_decline = 2131231344; //0x7f080270

    public static final int ic_call_decline_low = 2131231345; //0x7f080271

    /**
     * The notification drawables are consecutive from here through notification_tile_bg.
     * notify_panel_notification_icon_bg then skips one number.
     */
    public static final int notification_action_background = 2131231625; //0x7f080389

    public static final int notification_bg = 2131231626; //0x7f08038a

    public static final int notification_bg_low = 2131231627; //0x7f08038b

    public static final int notification_bg_low_normal = 2131231628; //0x7f08038c

    public static final int notification_bg_low_pressed = 2131231629; //0x7f08038d

    public static final int notification_bg_normal = 2131231630; //0x7f08038e

    public static final int notification_bg_normal_pressed = 2131231631; //0x7f08038f

    public static final int notification_icon_background = 2131231632; //0x7f080390

    public static final int notification_oversize_large_icon_bg = 2131231633; //0x7f080391

    public static final int notification_template_icon_bg = 2131231634; //0x7f080392

    public static final int notification_template_icon_low_bg = 2131231635; //0x7f080393

    public static final int notification_tile_bg = 2131231636; //0x7f080394

    public static final int notify_panel_notification_icon_bg = 2131231638; //0x7f080396

    /**
     * pixel has the largest value in the class, well past the notification block.
     */
    public static final int pixel = 2131231644; //0x7f08039c
}
