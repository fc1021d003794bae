package app.ids3;

/**
 * String resource ids; each value must equal the id generated for that resource, or lookups get
 * the wrong string.
 */
public final class VkStringIds {
    public static final int clips_grid_create_counter = 2131755008;
    public static final int community_members = 2131755009;
    public static final int community_subscribers = 2131755010;
    public static final int date_ago_mins = 2131755011;
    public static final int date_ago_secs = 2131755012;
    public static final int days = 2131755013;
    public static final int duration_accessibility_hours = 2131755014;
    public static final int duration_accessibility_minutes = 2131755015;
    public static final int duration_accessibility_seconds = 2131755016;
    /**
     * The ids step by one, but 2131755017 and 2131755018 are absent between
     * duration_accessibility_seconds and hours.
     */
    public static final int hours = 2131755019;
    public static final int minutes = 2131755020;
    public static final int mtrl_badge_content_description = 2131755021;
    /**
     * Fields assigned in the static block below are not compile-time constants, so callers read
     * them at run time and don't inline them.
     */
    public static final int vk_apps_time_hours;
    public static final int vk_apps_time_minutes;
    public static final int vk_auth_call_reset_hint = 2131755024;
    public static final int vk_auth_call_reset_title = 2131755025;
    public static final int vk_date_ago_mins = 2131755026;
    public static final int vk_date_ago_secs = 2131755027;
    public static final int vk_days = 2131755028;
    public static final int vk_games_level;
    public static final int vk_games_points;
    public static final int vk_htmlgame_leaderboard_you_got_points;
    public static final int vk_notification_count_talkback = 2131755032;
    public static final int vk_subscription_every_days;
    public static final int vk_subscription_free_days;
    public static final int vk_votes_plural;

    static {
        vk_apps_time_hours = 2131755022;
        vk_apps_time_minutes = 2131755023;
        vk_games_level = 2131755029;
        vk_games_points = 2131755030;
        vk_htmlgame_leaderboard_you_got_points = 2131755031;
        vk_subscription_every_days = 2131755033;
        vk_subscription_free_days = 2131755034;
        vk_votes_plural = 2131755035;
    }
}
