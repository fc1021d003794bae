/*
 * Gathers layout resource ids as static int fields, so code importing this holder can name them
 * without the app's R class. Each field copies the same-named id from the app's R.layout. Renaming
 * or removing a layout there stops this class from compiling, so the names here must stay
 * identical to the resource names.
 */
package resources;

// The layout ids under the holder name that the chat list bindings import; they are the app's R.layout ids.
public final class LayoutIds {
    public static final int item_region_select_header = ru.galrenix.appdating.R.layout.item_region_select_header;
    public static final int item_region_select_list = ru.galrenix.appdating.R.layout.item_region_select_list;
    public static final int item_region_select_suggetion = ru.galrenix.appdating.R.layout.item_region_select_suggetion;
    /**
     * Chat list rows, including skeleton placeholders and the slide counter and match items. The
     * ids are plain ints, so nothing stops one being passed where another layout is expected.
     */
    public static final int item_chat_list = ru.galrenix.appdating.R.layout.item_chat_list;
    public static final int item_chat_list_banner_skeleton = ru.galrenix.appdating.R.layout.item_chat_list_banner_skeleton;
    public static final int item_chat_list_matches_title = ru.galrenix.appdating.R.layout.item_chat_list_matches_title;
    public static final int item_chat_list_skeleton = ru.galrenix.appdating.R.layout.item_chat_list_skeleton;
    public static final int item_chat_list_slide_counter = ru.galrenix.appdating.R.layout.item_chat_list_slide_counter;
    public static final int item_chat_list_slide_match = ru.galrenix.appdating.R.layout.item_chat_list_slide_match;
    public static final int item_chat_list_title = ru.galrenix.appdating.R.layout.item_chat_list_title;
    public static final int item_dating_banner_avatar = ru.galrenix.appdating.R.layout.item_dating_banner_avatar;
    /**
     * The user avatar layouts keep their double-underscore names, because each field name must
     * equal the resource name it copies.
     */
    public static final int user_avatar__vh_precondition_error = ru.galrenix.appdating.R.layout.user_avatar__vh_precondition_error;
    public static final int user_avatar__vh_timeline_frame = ru.galrenix.appdating.R.layout.user_avatar__vh_timeline_frame;
    public static final int user_avatar__vh_video_gallery = ru.galrenix.appdating.R.layout.user_avatar__vh_video_gallery;
    public static final int user_avatar__fragment_crop_photo = ru.galrenix.appdating.R.layout.user_avatar__fragment_crop_photo;
    public static final int activity_user_profile_avatar = ru.galrenix.appdating.R.layout.activity_user_profile_avatar;
    public static final int activity_deactivate_account = ru.galrenix.appdating.R.layout.activity_deactivate_account;
    public static final int fragment_deactivate_account_error = ru.galrenix.appdating.R.layout.fragment_deactivate_account_error;

    /**
     * Being static final, these values cannot change once the class is initialised.
     */
    public static final int fragment_video_validation_errors = ru.galrenix.appdating.R.layout.fragment_video_validation_errors;
    public static final int activity_dating_region_select = ru.galrenix.appdating.R.layout.activity_dating_region_select;
    public static final int activity_dating_onboarding = ru.galrenix.appdating.R.layout.activity_dating_onboarding;
    public static final int vk_time_view = ru.galrenix.appdating.R.layout.vk_time_view;
    public static final int vk_auth_user_carousel_view = ru.galrenix.appdating.R.layout.vk_auth_user_carousel_view;

    /**
     * The private constructor keeps the holder from being instantiated; all of its fields are
     * static.
     */
    private LayoutIds() {
    }
}
