/*
 * Gives the layouts' view ids to code that imports this holder instead of the R class. Each field
 * holds the same int as the R.id field of the same name, so a lookup by ViewIds.user_name finds
 * the same view as R.id.user_name. When an id is removed or renamed in a layout, the matching
 * field here stops compiling until it is changed too.
 */
package app.resources;

// The view ids under the holder name that the code imports; they are the app's R.id ids.
public final class ViewIds {
    public static final int button_primary = ru.galrenix.appdating.R.id.button_primary;
    public static final int button_secondary = ru.galrenix.appdating.R.id.button_secondary;
    public static final int cancelOrderContainer = ru.galrenix.appdating.R.id.cancelOrderContainer;
    public static final int chevron = ru.galrenix.appdating.R.id.chevron;
    public static final int container_buttons = ru.galrenix.appdating.R.id.container_buttons;
    public static final int custom_video_player = ru.galrenix.appdating.R.id.custom_video_player;
    public static final int empty_view = ru.galrenix.appdating.R.id.empty_view;
    public static final int image_view_front = ru.galrenix.appdating.R.id.image_view_front;
    /**
     * ivRate1 through ivRate5 are five independent ids, and nothing in this class orders or groups
     * them, so code that treats them as a row keeps its own list.
     */
    public static final int ivRate1 = ru.galrenix.appdating.R.id.ivRate1;
    public static final int ivRate2 = ru.galrenix.appdating.R.id.ivRate2;
    public static final int ivRate3 = ru.galrenix.appdating.R.id.ivRate3;
    public static final int ivRate4 = ru.galrenix.appdating.R.id.ivRate4;
    public static final int ivRate5 = ru.galrenix.appdating.R.id.ivRate5;
    public static final int layout_container = ru.galrenix.appdating.R.id.layout_container;
    public static final int no_internet_connection_call_layout = ru.galrenix.appdating.R.id.no_internet_connection_call_layout;
    public static final int star = ru.galrenix.appdating.R.id.star;
    public static final int text_empty = ru.galrenix.appdating.R.id.text_empty;
    public static final int text_view_message = ru.galrenix.appdating.R.id.text_view_message;
    public static final int text_view_title = ru.galrenix.appdating.R.id.text_view_title;
    public static final int user_avatar = ru.galrenix.appdating.R.id.user_avatar;
    public static final int user_info = ru.galrenix.appdating.R.id.user_info;
    public static final int user_item_layout = ru.galrenix.appdating.R.id.user_item_layout;
    public static final int user_name = ru.galrenix.appdating.R.id.user_name;

    /**
     * Private and empty, because the class has no instance state.
     */
    private ViewIds() {
    }
}
