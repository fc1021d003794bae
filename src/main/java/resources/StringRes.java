/*
 * Holds int identifiers for strings as static final constants, with the hex forms noted. The seven
 * call_notification entries are consecutive, while status_bar_notification_info_overflow lies far
 * higher.
 */
package resources;

public final class StringRes {
    public static final int call_notification_answer_action = 2131886158; //0x7f12004e

    public static final int call_notification_answer_video_action = 2131886159; //0x7f12004f

    public static final int call_notification_decline_action = 2131886160; //0x7f120050

    public static final int call_notification_hang_up_action = 2131886161; //0x7f120051

    public static final int call_notification_incoming_text = 2131886162; //0x7f120052

    public static final int call_notification_ongoing_text = 2131886163; //0x7f120053

    public static final int call_notification_screening_text = 2131886164; //0x7f120054

    /**
     * As a compile-time constant, this value is copied into each user at build time.
     */
    public static final int status_bar_notification_info_overflow = 2131886659; //0x7f120243
}
