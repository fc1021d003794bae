/*
 * Collects 32 R.layout ids under one holder, each the int of the R.layout entry of the same name,
 * for LayoutInflater.inflate or setContentView. These ints identify XML resources, not views. A
 * layout becomes views only when one of them is inflated, and the same id may be inflated any
 * number of times, as list rows are.
 */
package app.resources17;

// The layout ids under the holder name that the code imports; they are the app's R.layout ids.
public final class Layouts {
    public static final int bottom_sheet_container = ru.galrenix.appdating.R.layout.bottom_sheet_container;
    /**
     * This empty_view is a layout id, while ViewIds.empty_view in app.resources is a view id with
     * the same name. The two ints are different, and passing one where the other belongs does not
     * reach the intended resource.
     */
    public static final int empty_view = ru.galrenix.appdating.R.layout.empty_view;
    public static final int expanded_text_block_view = ru.galrenix.appdating.R.layout.expanded_text_block_view;
    public static final int filter_price_view = ru.galrenix.appdating.R.layout.filter_price_view;
    public static final int item_pickup_details_gallery = ru.galrenix.appdating.R.layout.item_pickup_details_gallery;
    public static final int no_internet_connection_layout = ru.galrenix.appdating.R.layout.no_internet_connection_layout;
    public static final int outlet_details_available_services_item = ru.galrenix.appdating.R.layout.outlet_details_available_services_item;
    public static final int profile_action_item = ru.galrenix.appdating.R.layout.profile_action_item;
    public static final int toolbar_view_layout = ru.galrenix.appdating.R.layout.toolbar_view_layout;
    public static final int view_checkout_product = ru.galrenix.appdating.R.layout.view_checkout_product;
    public static final int view_circle_card_progress_bar = ru.galrenix.appdating.R.layout.view_circle_card_progress_bar;
    public static final int view_metro_item = ru.galrenix.appdating.R.layout.view_metro_item;
    public static final int view_modal_page_bottom_sheet = ru.galrenix.appdating.R.layout.view_modal_page_bottom_sheet;
    public static final int view_outlet_gallery = ru.galrenix.appdating.R.layout.view_outlet_gallery;
    public static final int view_outlet_header_large = ru.galrenix.appdating.R.layout.view_outlet_header_large;
    public static final int view_outlet_header_medium = ru.galrenix.appdating.R.layout.view_outlet_header_medium;
    public static final int view_outlet_header_small = ru.galrenix.appdating.R.layout.view_outlet_header_small;
    public static final int view_outlet_how_to_find = ru.galrenix.appdating.R.layout.view_outlet_how_to_find;
    public static final int view_outlet_sticky_info_view = ru.galrenix.appdating.R.layout.view_outlet_sticky_info_view;
    public static final int view_product_with_image_and_size = ru.galrenix.appdating.R.layout.view_product_with_image_and_size;
    /**
     * The rating and star layouts come in several variants (12dp, custom, small, verysmall).
     * Callers pick one by field, since nothing here maps a size to an id.
     */
    public static final int view_rate_sale_stars = ru.galrenix.appdating.R.layout.view_rate_sale_stars;
    public static final int view_rating = ru.galrenix.appdating.R.layout.view_rating;
    public static final int view_rating_star_view = ru.galrenix.appdating.R.layout.view_rating_star_view;
    public static final int view_rating_star_view_12dp = ru.galrenix.appdating.R.layout.view_rating_star_view_12dp;
    public static final int view_rating_star_view_custom = ru.galrenix.appdating.R.layout.view_rating_star_view_custom;
    public static final int view_rating_star_view_small = ru.galrenix.appdating.R.layout.view_rating_star_view_small;
    public static final int view_rating_star_view_verysmall = ru.galrenix.appdating.R.layout.view_rating_star_view_verysmall;
    public static final int widget_cart_menu_item = ru.galrenix.appdating.R.layout.widget_cart_menu_item;
    public static final int widget_checkout_addition_active = ru.galrenix.appdating.R.layout.widget_checkout_addition_active;
    public static final int widget_checkout_addition_default = ru.galrenix.appdating.R.layout.widget_checkout_addition_default;
    public static final int widget_loyalty_button = ru.galrenix.appdating.R.layout.widget_loyalty_button;
    public static final int widget_stroke_edit_text = ru.galrenix.appdating.R.layout.widget_stroke_edit_text;

    /**
     * Private, which leaves only the static ids.
     */
    private Layouts() {
    }
}
