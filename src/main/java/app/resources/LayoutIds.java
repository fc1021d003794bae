/*
 * Each constant equals the R.layout field of the same name in the app module, covering floating
 * sheet dialogs, the offline layout, rating star views and the video player.
 */
package app.resources;

// The layout ids under the holder name that the code imports; they are the app's R.layout ids.
public final class LayoutIds {
    /**
     * Values name their R fields directly, so a renamed or removed layout breaks compilation here.
     */
    public static final int dialog_floating_sheet = ru.galrenix.appdating.R.layout.dialog_floating_sheet;
    public static final int dialog_floating_sheet_info = ru.galrenix.appdating.R.layout.dialog_floating_sheet_info;
    public static final int no_internet_connection_layout = ru.galrenix.appdating.R.layout.no_internet_connection_layout;
    public static final int sl_play_dialog = ru.galrenix.appdating.R.layout.sl_play_dialog;
    public static final int view_rate_sale_stars = ru.galrenix.appdating.R.layout.view_rate_sale_stars;
    public static final int view_rating = ru.galrenix.appdating.R.layout.view_rating;
    public static final int view_rating_star_view = ru.galrenix.appdating.R.layout.view_rating_star_view;
    public static final int view_rating_star_view_12dp = ru.galrenix.appdating.R.layout.view_rating_star_view_12dp;
    public static final int view_rating_star_view_custom = ru.galrenix.appdating.R.layout.view_rating_star_view_custom;
    public static final int view_rating_star_view_small = ru.galrenix.appdating.R.layout.view_rating_star_view_small;
    public static final int view_rating_star_view_verysmall = ru.galrenix.appdating.R.layout.view_rating_star_view_verysmall;
    /**
     * Code that reaches a layout through app.resources needs a field here for it.
     */
    public static final int video_player = ru.galrenix.appdating.R.layout.video_player;

    /**
     * Private so the class stays a constant holder with no instances.
     */
    private LayoutIds() {
    }
}
