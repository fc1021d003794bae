package app.videorecorder.res;

/**
 * StyleableResources contains arrays of constants representing resource identifiers for styleables
 * and their attributes.
 */
public final class StyleableResources
{
    /**
     * Attribute ids for the view, in the order the index constants below expect.
     */
    public static final int[] VideoRecorderTimelineView;

    /**
     * Indexes into VideoRecorderTimelineView, so 0 selects 2130970790.
     */
    public final static int VideoRecorderTimelineView_vrtv_corner_radius = 0;

    public final static int VideoRecorderTimelineView_vrtv_divider_color = 1;

    public final static int VideoRecorderTimelineView_vrtv_progress_style = 2;
    static {
        // Reordering this array breaks lookups through the index constants.
        VideoRecorderTimelineView = new int[] { 2130970790, 2130970791, 2130970792 };
    }
}
