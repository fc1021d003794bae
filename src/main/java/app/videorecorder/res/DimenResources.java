/*
 * Maps video recorder dimension names to fixed int identifiers, numbered in alphabetical order of
 * the names from 2131166148 to 2131166169 with no gaps, 22 in all.
 */
package app.videorecorder.res;

/**
 * DimenResources contains fixed integer constants representing resource identifiers for
 * dimensions.
 */
public final class DimenResources {
    public final static int video_recorder__recorder_action_button_record_margin_bottom = 2131166148;

    public final static int video_recorder__widget_camera_button_drawable_padding = 2131166149;

    public final static int video_recorder__widget_camera_button_text_size = 2131166150;

    /**
     * Inner steps run from 1 to 4, and only step 4 also has a corner radius, 2131166154, placed
     * just before its size, 2131166155.
     */
    public final static int video_recorder__widget_record_button_inner_1_size = 2131166151;

    public final static int video_recorder__widget_record_button_inner_2_size = 2131166152;

    public final static int video_recorder__widget_record_button_inner_3_size = 2131166153;

    public final static int video_recorder__widget_record_button_inner_4_corner_radius = 2131166154;

    public final static int video_recorder__widget_record_button_inner_4_size = 2131166155;

    /**
     * Outer steps 1 to 4 each take a size and a width, so 2131166156 through 2131166163 alternate
     * size, then width.
     */
    public final static int video_recorder__widget_record_button_outer_1_size = 2131166156;

    public final static int video_recorder__widget_record_button_outer_1_width = 2131166157;

    public final static int video_recorder__widget_record_button_outer_2_size = 2131166158;

    public final static int video_recorder__widget_record_button_outer_2_width = 2131166159;

    public final static int video_recorder__widget_record_button_outer_3_size = 2131166160;

    public final static int video_recorder__widget_record_button_outer_3_width = 2131166161;

    public final static int video_recorder__widget_record_button_outer_4_size = 2131166162;

    public final static int video_recorder__widget_record_button_outer_4_width = 2131166163;

    public final static int video_recorder__widget_record_button_size = 2131166164;

    public final static int video_recorder__widget_screen_button_padding_horizontal = 2131166165;

    public final static int video_recorder__widget_screen_button_padding_vertical = 2131166166;

    public final static int video_recorder__widget_screen_button_text_size = 2131166167;

    /**
     * Set in the static block, so unlike the inline values above this is not a compile-time
     * constant: code elsewhere reads it when the class loads instead of having the number copied
     * in at compile time.
     */
    public final static int video_recorder__widget_timeline_height;

    public final static int video_recorder__widget_timeline_padding_inner;

    static {
        video_recorder__widget_timeline_height = 2131166168;
        video_recorder__widget_timeline_padding_inner = 2131166169;
    }
}
