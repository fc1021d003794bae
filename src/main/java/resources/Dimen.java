/*
 * Holds int identifiers for dimensions, each a static final constant with its hex value in a
 * trailing comment. The compiler inlines such constants, so callers hold the number itself rather
 * than a reference to this class.
 */
package resources;

public final class Dimen {
    /**
     * The first seven entries are consecutive, one apart. The block starting at
     * notification_action_icon_size sits far higher.
     */
    public static final int compat_button_inset_horizontal_material = 2131165348; //0x7f0700a4

    public static final int compat_button_inset_vertical_material = 2131165349; //0x7f0700a5

    public static final int compat_button_padding_horizontal_material = 2131165350; //0x7f0700a6

    public static final int compat_button_padding_vertical_material = 2131165351; //0x7f0700a7

    public static final int compat_control_corner_material = 2131165352; //0x7f0700a8

    public static final int compat_notification_large_icon_max_height = 2131165353; //0x7f0700a9

    public static final int compat_notification_large_icon_max_width = 2131165354; //0x7f0700aa

    public static final int notification_action_icon_size = 2131165932; //0x7f0702ec

    public static final int notification_action_text_size = 2131165933; //0x7f0702ed

    public static final int notification_big_circle_margin = 2131165934; //0x7f0702ee

    /**
     * This value is two above notification_big_circle_margin, and notification_large_icon_width is
     * two above notification_large_icon_height. An id therefore cannot be found by adding one to a
     * neighbour.
     */
    public static final int notification_content_margin_start = 2131165936; //0x7f0702f0

    public static final int notification_large_icon_height = 2131165937; //0x7f0702f1

    public static final int notification_large_icon_width = 2131165939; //0x7f0702f3

    public static final int notification_main_column_padding_top = 2131165940; //0x7f0702f4

    public static final int notification_media_narrow_margin = 2131165941; //0x7f0702f5

    public static final int notification_right_icon_size = 2131165942; //0x7f0702f6

    public static final int notification_right_side_padding_top = 2131165943; //0x7f0702f7

    public static final int notification_small_icon_background_padding = 2131165944; //0x7f0702f8

    public static final int notification_small_icon_size_as_large = 2131165945; //0x7f0702f9

    public static final int notification_subtext_size = 2131165946; //0x7f0702fa

    public static final int notification_top_pad = 2131165947; //0x7f0702fb

    public static final int notification_top_pad_large_text = 2131165948; //0x7f0702fc
}
