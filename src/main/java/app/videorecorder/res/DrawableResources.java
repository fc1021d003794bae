/*
 * Maps video recorder drawable names to fixed int identifiers, which run from 2131231938 to
 * 2131231948 in alphabetical order of the names.
 */
package app.videorecorder.res;

/**
 * DrawableResources contains fixed integer constants representing resource identifiers for
 * drawables.
 */
public final class DrawableResources
{
    public final static int video_recorder__circular_background = 2131231938;

    public final static int video_recorder__circular_drawable = 2131231939;

    public final static int video_recorder__ic_back = 2131231940;

    public final static int video_recorder__ic_camera = 2131231941;

    public final static int video_recorder__ic_change_camera = 2131231942;

    public final static int video_recorder__ic_close = 2131231943;

    public final static int video_recorder__ic_delete_part = 2131231944;

    public final static int video_recorder__ic_micro = 2131231945;

    /**
     * Its value, 2131231946, comes from the static block, so it is read at run time rather than
     * inlined, and it fills the slot between ic_micro and ic_pick_video.
     */
    public final static int video_recorder__ic_notification;

    public final static int video_recorder__ic_pick_video = 2131231947;

    public final static int video_recorder__progress = 2131231948;
    static {
        video_recorder__ic_notification = 2131231946;
    }
}
