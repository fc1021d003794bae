/*
 * Maps view names to fixed int identifiers. All nine are inline constants, so code compiled
 * against them carries the numbers itself and must be rebuilt if a value here changes.
 */
package app.videorecorder.res;

/**
 * IdResources contains fixed integer constants representing resource identifiers for views.
 */
public final class IdResources {
    public final static int camera_alert = 2131362086;

    public final static int camera_permission_button = 2131362087;

    public final static int ivPicture = 2131362742;

    public final static int pbLoader = 2131363088;

    public final static int permission_alert_title = 2131363093;

    public final static int record_audio_alert = 2131363225;

    public final static int record_audio_permission_button = 2131363226;

    public final static int tvPercent = 2131363647;

    public final static int viewFinder = 2131363855;
}
