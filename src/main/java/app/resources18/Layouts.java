/*
 * Holds the R.layout ids of the profile's screens for the code that imports this holder, grouped
 * by their prefixes: profile_edit_vh_, user_profile__, user_profile_dialog__ and user_video__.
 * Each field equals the R.layout int of the same name, so a view holder or fragment inflating one
 * of these gets exactly that XML. Renaming a layout file breaks the matching field at compile
 * time, which keeps this list in step with the resources.
 */
package app.resources18;

// The layout ids under the holder name that the code imports; they are the app's R.layout ids.
public final class Layouts {
    /**
     * profile_edit_vh_avatar and profile_edit_vh_avatar_empty are two separate layouts. The code
     * that inflates the row decides which one it uses, not this class.
     */
    public static final int profile_edit_vh_avatar = ru.galrenix.appdating.R.layout.profile_edit_vh_avatar;
    public static final int profile_edit_vh_avatar_empty = ru.galrenix.appdating.R.layout.profile_edit_vh_avatar_empty;
    public static final int profile_edit_vh_avatars = ru.galrenix.appdating.R.layout.profile_edit_vh_avatars;
    public static final int profile_edit_vh_city = ru.galrenix.appdating.R.layout.profile_edit_vh_city;
    public static final int profile_edit_vh_info = ru.galrenix.appdating.R.layout.profile_edit_vh_info;
    public static final int profile_edit_vh_interests = ru.galrenix.appdating.R.layout.profile_edit_vh_interests;
    public static final int profile_edit_vh_personal = ru.galrenix.appdating.R.layout.profile_edit_vh_personal;
    /**
     * Field names here must match the R.layout names exactly, double underscore included, because
     * each initializer reads the R field of that name.
     */
    public static final int user_profile__bottom_sheet_avatar_dialog = ru.galrenix.appdating.R.layout.user_profile__bottom_sheet_avatar_dialog;
    public static final int user_profile__fragment_documents_settings = ru.galrenix.appdating.R.layout.user_profile__fragment_documents_settings;
    public static final int user_profile__fragment_user_videos = ru.galrenix.appdating.R.layout.user_profile__fragment_user_videos;
    public static final int user_profile__item_option = ru.galrenix.appdating.R.layout.user_profile__item_option;
    public static final int user_profile__settings_vh_configurations = ru.galrenix.appdating.R.layout.user_profile__settings_vh_configurations;
    public static final int user_profile__settings_vh_configurations_item = ru.galrenix.appdating.R.layout.user_profile__settings_vh_configurations_item;
    public static final int user_profile__settings_vh_dating = ru.galrenix.appdating.R.layout.user_profile__settings_vh_dating;
    public static final int user_profile__settings_vh_deactivate = ru.galrenix.appdating.R.layout.user_profile__settings_vh_deactivate;
    public static final int user_profile__settings_vh_document = ru.galrenix.appdating.R.layout.user_profile__settings_vh_document;
    public static final int user_profile__settings_vh_info = ru.galrenix.appdating.R.layout.user_profile__settings_vh_info;
    public static final int user_profile__settings_vh_logout = ru.galrenix.appdating.R.layout.user_profile__settings_vh_logout;
    public static final int user_profile__settings_vh_notification = ru.galrenix.appdating.R.layout.user_profile__settings_vh_notification;
    /**
     * user_profile__sympathy_buttons_layout has no vh_ in its name but is still just an R.layout
     * id. The prefixes carry no meaning for the code in this class.
     */
    public static final int user_profile__sympathy_buttons_layout = ru.galrenix.appdating.R.layout.user_profile__sympathy_buttons_layout;
    public static final int user_profile__vh_avatar = ru.galrenix.appdating.R.layout.user_profile__vh_avatar;
    public static final int user_profile__vh_chat_button = ru.galrenix.appdating.R.layout.user_profile__vh_chat_button;
    public static final int user_profile__vh_dating_status = ru.galrenix.appdating.R.layout.user_profile__vh_dating_status;
    public static final int user_profile__vh_description = ru.galrenix.appdating.R.layout.user_profile__vh_description;
    public static final int user_profile__vh_distance = ru.galrenix.appdating.R.layout.user_profile__vh_distance;
    public static final int user_profile__vh_divider = ru.galrenix.appdating.R.layout.user_profile__vh_divider;
    public static final int user_profile__vh_edit_button = ru.galrenix.appdating.R.layout.user_profile__vh_edit_button;
    public static final int user_profile__vh_form = ru.galrenix.appdating.R.layout.user_profile__vh_form;
    public static final int user_profile__vh_label = ru.galrenix.appdating.R.layout.user_profile__vh_label;
    public static final int user_profile__vh_label_list = ru.galrenix.appdating.R.layout.user_profile__vh_label_list;
    public static final int user_profile__vh_my_videos = ru.galrenix.appdating.R.layout.user_profile__vh_my_videos;
    public static final int user_profile__vh_name = ru.galrenix.appdating.R.layout.user_profile__vh_name;
    public static final int user_profile__vh_promo_code_banner = ru.galrenix.appdating.R.layout.user_profile__vh_promo_code_banner;
    public static final int user_profile__vh_unblock_button = ru.galrenix.appdating.R.layout.user_profile__vh_unblock_button;
    public static final int user_profile__vh_verification = ru.galrenix.appdating.R.layout.user_profile__vh_verification;
    /**
     * The user_profile__vh_video_ fields and the user_video__vh_ fields are distinct resources
     * with different ints. A view type must be paired with the exact id its holder inflates.
     */
    public static final int user_profile__vh_video_add = ru.galrenix.appdating.R.layout.user_profile__vh_video_add;
    public static final int user_profile__vh_video_empty = ru.galrenix.appdating.R.layout.user_profile__vh_video_empty;
    public static final int user_profile__vh_video_item = ru.galrenix.appdating.R.layout.user_profile__vh_video_item;
    /**
     * The error, skeleton and loader layouts of the video block are ids like the rest. Showing one
     * means inflating it, and this class keeps no record of which one is shown.
     */
    public static final int user_profile__video_block_error = ru.galrenix.appdating.R.layout.user_profile__video_block_error;
    public static final int user_profile__video_block_skeleton = ru.galrenix.appdating.R.layout.user_profile__video_block_skeleton;
    public static final int user_profile__video_loader_layout = ru.galrenix.appdating.R.layout.user_profile__video_loader_layout;
    /**
     * user_profile_dialog__ has a single underscore before "dialog" and a double one after it. It
     * is a separate family from user_profile__, and both spellings come straight from the resource
     * file names.
     */
    public static final int user_profile_dialog__vh_avatar_option = ru.galrenix.appdating.R.layout.user_profile_dialog__vh_avatar_option;
    public static final int user_profile_dialog__vh_option = ru.galrenix.appdating.R.layout.user_profile_dialog__vh_option;
    public static final int user_video__vh_add = ru.galrenix.appdating.R.layout.user_video__vh_add;
    public static final int user_video__vh_error = ru.galrenix.appdating.R.layout.user_video__vh_error;
    public static final int user_video__vh_loading = ru.galrenix.appdating.R.layout.user_video__vh_loading;
    public static final int user_video__vh_skeleton = ru.galrenix.appdating.R.layout.user_video__vh_skeleton;
    public static final int user_video__vh_video = ru.galrenix.appdating.R.layout.user_video__vh_video;

    /**
     * Private, because the holder carries only static ids.
     */
    private Layouts() {
    }
}
