/*
 * Maps color names to fixed int identifiers, some set inline and the rest in the static block,
 * which changes how other classes compile against them.
 */
package app.videorecorder.res;

/**
 * ColorResources contains fixed integer constants representing resource identifiers for colors.
 */
public final class ColorResources
{
    /**
     * Assigned in the static block rather than inline, so this is not a compile-time constant:
     * other classes read it at run time and cannot use it as a switch case label, while inline
     * values such as light_blue are copied into callers when they compile.
     */
    public final static int black;

    public final static int light_blue = 2131100012;

    public final static int pomegranate = 2131100536;

    public final static int red_dark;

    public final static int red_full;

    public final static int video_recorder__permission_alert_background = 2131100694;

    public final static int video_recorder__permission_alert_button_text = 2131100695;

    public final static int video_recorder__widget_button_camera_action_text = 2131100696;

    public final static int video_recorder__widget_button_screen_action_text = 2131100697;

    public final static int video_recorder__widget_progress_bar_background = 2131100698;

    public final static int video_recorder__widget_progress_bar_progress = 2131100699;

    public final static int video_recorder__widget_recorder_button_inner;

    public final static int video_recorder__widget_recorder_button_inner_unprepared;

    public final static int video_recorder__widget_recorder_button_outer = 2131100702;

    public final static int white;

    public final static int white_a80 = 2131100908;
    static {
        black = 2131099697;
        red_dark = 2131100572;
        red_full = 2131100573;
        // These two fill the video_recorder__widget run, which goes from 2131100694 to 2131100702
        // with no break.
        video_recorder__widget_recorder_button_inner = 2131100700;
        video_recorder__widget_recorder_button_inner_unprepared = 2131100701;
        white = 2131100885;
    }
}
