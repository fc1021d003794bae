/*
 * Each constant equals the R.layout field of the same name in the app module, so code in app.res
 * refers to these layouts through this class.
 */
package app.res;

// The layout ids under the holder name that the code imports; they are the app's R.layout ids.
public final class LayoutIds {
    /**
     * Each value names its R field directly, so renaming or removing a layout in the resources
     * breaks compilation here rather than at run time.
     */
    public static final int bottom_sheet_select_video_upload = ru.galrenix.appdating.R.layout.bottom_sheet_select_video_upload;
    public static final int bottom_sheet_video_review_dot_actions = ru.galrenix.appdating.R.layout.bottom_sheet_video_review_dot_actions;
    public static final int item_video_review_feed_end = ru.galrenix.appdating.R.layout.item_video_review_feed_end;
    public static final int item_video_review_video = ru.galrenix.appdating.R.layout.item_video_review_video;
    public static final int item_video_reviews_dot_action = ru.galrenix.appdating.R.layout.item_video_reviews_dot_action;
    public static final int item_video_stories = ru.galrenix.appdating.R.layout.item_video_stories;
    public static final int layout_video_dating_navigation_buttons = ru.galrenix.appdating.R.layout.layout_video_dating_navigation_buttons;
    public static final int layout_video_reviews_navigation_buttons = ru.galrenix.appdating.R.layout.layout_video_reviews_navigation_buttons;
    /**
     * A layout that code reaches through this class needs its own field here; the fields are kept
     * in alphabetical order.
     */
    public static final int review_video_comment = ru.galrenix.appdating.R.layout.review_video_comment;
    public static final int review_video_comment_control = ru.galrenix.appdating.R.layout.review_video_comment_control;
    public static final int review_video_comment_loader = ru.galrenix.appdating.R.layout.review_video_comment_loader;
    public static final int review_video_dialog_comment_message = ru.galrenix.appdating.R.layout.review_video_dialog_comment_message;
    public static final int review_video_feed_end = ru.galrenix.appdating.R.layout.review_video_feed_end;
    public static final int review_video_label = ru.galrenix.appdating.R.layout.review_video_label;

    /**
     * Private and empty: the class only carries constants and nothing creates an instance.
     */
    private LayoutIds() {
    }
}
