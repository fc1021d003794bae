package app.videorecorder.res;

/**
 * LayoutResources contains application specific layout constants.
 */
public final class LayoutResources
{
    /**
     * Identifies the video loader preview layout.
     */
    public final static int loader_video__preview;

    /**
     * Identifies the camera view.
     */
    public final static int video_recorder__view_camera;

    /**
     * Identifies the permissions alert.
     */
    public final static int video_recorder__view_permissions_alert;

    /**
     * Identifies the timeline clip layout.
     */
    public final static int video_recorder__view_timeline_clip = 2131558882;
    static {
        // loader_video__preview sits apart from the three video_recorder__ layouts, which run from
        // 2131558880 to 2131558882.
        loader_video__preview = 2131558644;
        video_recorder__view_camera = 2131558880;
        video_recorder__view_permissions_alert = 2131558881;
    }
}
