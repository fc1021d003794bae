package app.ids3;

/**
 * Resource ids for menu items; the values must match the generated resources.
 */
public final class VkMenuIds {
    public static final int vk_friends_picker;
    public static final int vk_menu_done = 2131623941;

    static {
        // Assigned in the static block, so this field is not a compile-time constant and is not
        // inlined into callers.
        vk_friends_picker = 2131623940;
    }
}
