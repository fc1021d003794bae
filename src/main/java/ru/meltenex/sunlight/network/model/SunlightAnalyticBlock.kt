/*
 * Each constant's blockName is its own name in lower case, so a block's analytics source can be
 * found from the constant. Changing a blockName changes the source that analytics receives for
 * that block.
 */
package ru.meltenex.sunlight.network.model

/**
 * The block of the app that an action starts from; analytics sends blockName as its source.
 */
enum class SunlightAnalyticBlock(val blockName: String) {
    /**
     * This is the one constant whose blockName is not its own name in lower case;
     * UserActivitiesFragment hands it to the data handler.
     */
    DEFAULT_BLOCK("default"),
    BLOGGER_PROFILE("blogger_profile"),
    CHAT("chat"),
    DATING_FORM_AVATAR("dating_form_avatar"),
    DATING_FORM_BIRTHDAY("dating_form_birthday"),
    DATING_FORM_GENDER("dating_form_gender"),
    DATING_FORM_GEO("dating_form_geo"),
    DATING_FORM_GEO_PERMISSION("dating_form_geo_permission"),
    DATING_FORM_NAME("dating_form_name"),
    DATING_ONBOARDING("dating_onboarding"),
    DATING_SCREEN_STORIES("dating_screen_stories"),
    DEEPLINK("deeplink"),
    PLAY_SHARE_CAMERA("play_share_camera"),
    PLAY_SHARE_FENBEFEN("play_share_fenbefen"),
    PUSH("push"),
    SYMPATHY("sympathy"),
    SYMPATHY_FOR_YOU("sympathy_for_you"),
    VIDEO_ACTIVITY("video_activity"),
    VIDEO_REVIEWS_FEED("video_reviews_feed"),
    VIDEO_REVIEW_HYPERLINK("video_review_hyperlink"),
    VIDEO_REVIEW_SEARCH_VIDEO_FEED("video_review_search_video_feed"),
    WEB("web"),
}
