/*
 * Lists each method that the superapp browser's JavaScript bridge knows. Each one ties a bridge
 * name string to a background-work policy, a method scope, and the names of the success and
 * failure events sent back to the page. The enum constructor builds every constant once. Callers
 * read fullName, backgroundMode and methodScope directly and get the event names only through
 * successResult and failedResult. The two optional name parameters are private, so those computed
 * properties are the only way to reach them: a null override gives fullName plus a fixed suffix,
 * and any non-null override is returned exactly as given.
 */
package com.vk.superapp.browser.internal.bridges

/**
 * fullName is the case-sensitive string exchanged with the page, and several constant names do not
 * spell it, so the Kotlin name cannot be turned into the bridge string. backgroundMode and
 * methodScope are required and internal. successResultName and failedResultName default to null
 * and are private, so they are read only by the getters at the bottom. Constants follow
 * declaration order for ordinal() and values(), so inserting an entry shifts the ordinal of every
 * later one.
 */
enum class JsApiMethodType(
    val fullName: String,
    internal val backgroundMode: BackgroundWork,
    internal val methodScope: MethodScope,
    private val successResultName: String? = null,
    private val failedResultName: String? = null
) {
    // Core
    APP_INIT("VKWebAppInit", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * failedResultName is an empty string here, not null, so the elvis fallback in failedResult
     * does not apply and failedResult returns that empty string; successResult still falls back to
     * "VKWebAppAlertResult".
     */
    APP_ALERT("VKWebAppAlert", backgroundMode = BackgroundWork.ALLOWED, failedResultName = "", methodScope = MethodScope.INTERNAL),
    /**
     * With neither override, both event names come from fullName: successResult is
     * "VKWebAppCallAPIMethodResult" and failedResult is "VKWebAppCallAPIMethodFailed".
     */
    CALL_API_METHOD("VKWebAppCallAPIMethod", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * Only the success name is overridden, so success reports "VKWebAppFriendsFound" while failure
     * still derives "VKWebAppFriendsSearchFailed" from fullName.
     */
    FRIENDS_SEARCH("VKWebAppFriendsSearch", backgroundMode = BackgroundWork.ALLOWED, successResultName = "VKWebAppFriendsFound", methodScope = MethodScope.INTERNAL),

    // Auth and signing
    AUTH_PAUSE_REQUESTS("VKWebAppAuthPauseRequests", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    /**
     * The override uses a Success suffix instead of the default Result, giving
     * "VKWebAppAuthByExchangeTokenSuccess"; failedResult stays
     * "VKWebAppAuthByExchangeTokenFailed".
     */
    AUTH_BY_EXCHANGE_TOKEN("VKWebAppAuthByExchangeToken", backgroundMode = BackgroundWork.ALLOWED, successResultName = "VKWebAppAuthByExchangeTokenSuccess", methodScope = MethodScope.INTERNAL),
    VERIFY_USER_BY_SERVICE("VKWebAppVerifyUserByService", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    VERIFY_USER_SERVICES_INFO("VKWebAppVerifyUserServicesInfo", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    /**
     * This entry and OPEN_EMAIL_MATCHING both override only the success name with a Success
     * suffix, so their failure names still end in Failed.
     */
    SHOW_EMAIL_MATCHING("VKWebAppShowEmailMatching", backgroundMode = BackgroundWork.FORBIDDEN, successResultName = "VKWebAppShowEmailMatchingSuccess", methodScope = MethodScope.INTERNAL),
    OPEN_EMAIL_MATCHING("VKWebAppOpenEmailMatching", backgroundMode = BackgroundWork.FORBIDDEN, successResultName = "VKWebAppOpenEmailMatchingSuccess", methodScope = MethodScope.INTERNAL),
    /**
     * Declared with the same FORBIDDEN mode and INTERNAL scope as AUTH_PAUSE_REQUESTS, so the
     * pause and resume pair share one policy; changing one without the other splits them.
     */
    AUTH_RESUME_REQUESTS("VKWebAppAuthResumeRequests", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    /**
     * Another empty failedResultName: failedResult yields the empty string, and successResult is
     * "VKWebAppForceLogoutResult".
     */
    FORCE_LOGOUT("VKWebAppForceLogout", backgroundMode = BackgroundWork.ALLOWED, failedResultName = "", methodScope = MethodScope.INTERNAL),
    /**
     * PARTIALLY_ALLOWED, with a success name unrelated to fullName: successResult is
     * "VKWebAppAccessTokenReceived", while failedResult falls back to
     * "VKWebAppGetAuthTokenFailed".
     */
    GET_AUTH_TOKEN(
        "VKWebAppGetAuthToken",
        backgroundMode = BackgroundWork.PARTIALLY_ALLOWED,
        successResultName = "VKWebAppAccessTokenReceived",
        methodScope = MethodScope.PUBLIC
    ),
    GET_CUSTOM_CONFIG("VKWebAppGetCustomConfig", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    OAUTH_ACTIVATE("VKWebAppOAuthActivate", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    OAUTH_DEACTIVATE("VKWebAppOAuthDeactivate", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    /**
     * Scope is set per entry, not per section: this one is PUBLIC although the entries around it
     * under the same heading are INTERNAL.
     */
    VALIDATE_PHONE("VKWebAppValidatePhone", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    IS_PASSKEY_AVAILABLE("VKWebAppIsPasskeyAvailable", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    REGISTER_PASSKEY("VKWebAppRegisterPasskey", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),

    // User
    PROFILE_EDIT_SUCCESS("VKWebAppProfileEditSuccess", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    /**
     * The success event is still derived, so a fullName that already ends in Success gives
     * "VKWebAppPrivacyEditSuccessResult"; unlike PROFILE_EDIT_SUCCESS above, this entry is PUBLIC.
     */
    PRIVACY_EDIT_SUCCESS("VKWebAppPrivacyEditSuccess", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    UPDATE_POST_PROMOTION_STATUS("VKWebAppUpdatePostPromotionStatus", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),

    // Community
    GET_COMMUNITY_TOKEN("VKWebAppGetCommunityToken", backgroundMode = BackgroundWork.PARTIALLY_ALLOWED, methodScope = MethodScope.PUBLIC),
    CHECK_ALLOWED_SCOPES("VKWebAppCheckAllowedScopes", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    /**
     * successResult is "VKWebAppCommunityTokenReceived", which shares no prefix with fullName;
     * failedResult is "VKWebAppGetCommunityAuthTokenFailed".
     */
    GET_COMMUNITY_AUTH_TOKEN(
        "VKWebAppGetCommunityAuthToken",
        backgroundMode = BackgroundWork.PARTIALLY_ALLOWED,
        successResultName = "VKWebAppCommunityTokenReceived",
        methodScope = MethodScope.PUBLIC
    ),

    // Common
    GET_CLIENT_VERSION("VKWebAppGetClientVersion", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    GET_USER_INFO("VKWebAppGetUserInfo", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    GET_GROUP_INFO("VKWebAppGetGroupInfo", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    LEAVE_GROUP("VKWebAppLeaveGroup", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * FORBIDDEN background mode, like most entries that open a screen or UI element in the Social
     * section below.
     */
    KEEP_SCREEN_ON("VKWebAppKeepScreenOn", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    // Social
    SHARE("VKWebAppShare", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SET_VIEW_SETTINGS("VKWebAppSetViewSettings", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    OPEN_PAY_FORM("VKWebAppOpenPayForm", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    /**
     * One of the few PARTIALLY_ALLOWED entries, along with GET_EMAIL, ALLOW_NOTIFICATIONS,
     * GET_GEODATA and the token getters; the mode is taken as declared and not derived from
     * anything.
     */
    GET_PHONE_NUMBER("VKWebAppGetPhoneNumber", backgroundMode = BackgroundWork.PARTIALLY_ALLOWED, methodScope = MethodScope.PUBLIC),
    SHOW_WALL_POST_BOX("VKWebAppShowWallPostBox", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    GET_EMAIL("VKWebAppGetEmail", backgroundMode = BackgroundWork.PARTIALLY_ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * Allow and deny are asymmetric: ALLOW_NOTIFICATIONS is PARTIALLY_ALLOWED, while
     * DENY_NOTIFICATIONS on the next line is ALLOWED.
     */
    ALLOW_NOTIFICATIONS("VKWebAppAllowNotifications", backgroundMode = BackgroundWork.PARTIALLY_ALLOWED, methodScope = MethodScope.PUBLIC),
    DENY_NOTIFICATIONS("VKWebAppDenyNotifications", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    SET_LOCATION("VKWebAppSetLocation", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    /**
     * Declared outside any section heading; the grouping comments affect only reading order, not
     * behaviour, apart from ordinal position.
     */
    SEND_PAYLOAD("VKWebAppSendPayload", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    JOIN_GROUP("VKWebAppJoinGroup", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    OPEN_QR("VKWebAppOpenQR", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    OPEN_CODE_READER("VKWebAppOpenCodeReader", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    VMOJI_UPLOAD_PHOTO("VKWebAppVmojiUploadPhoto", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    OPEN_APP("VKWebAppOpenApp", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    /**
     * fullName is "VKWebAppClose", not a spelling of CLOSE_APP, so its events are
     * "VKWebAppCloseResult" and "VKWebAppCloseFailed".
     */
    CLOSE_APP("VKWebAppClose", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    GET_PERSONAL_CARD("VKWebAppGetPersonalCard", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * The success name is overridden to "VKWebAppContactsDone"; failure still derives
     * "VKWebAppOpenContactsFailed".
     */
    OPEN_CONTACTS("VKWebAppOpenContacts", backgroundMode = BackgroundWork.FORBIDDEN, successResultName = "VKWebAppContactsDone", methodScope = MethodScope.PUBLIC),
    OPEN_EXTERNAL_LINK("VKWebAppOpenExternalLink", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    GET_FRIENDS("VKWebAppGetFriends", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    RESIZE_WINDOW("VKWebAppResizeWindow", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    SCROLL("VKWebAppScroll", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * The empty failedResultName passes through unchanged, and the success event stays
     * "VKWebAppRedirectResult".
     */
    REDIRECT("VKWebAppRedirect", backgroundMode = BackgroundWork.ALLOWED, failedResultName = "", methodScope = MethodScope.INTERNAL),
    FLASH_GET_INFO("VKWebAppFlashGetInfo", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    FLASH_SET_LEVEL("VKWebAppFlashSetLevel", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    SHOW_IMAGES("VKWebAppShowImages", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    // Community
    GROUP_CREATED("VKWebAppGroupCreated", backgroundMode = BackgroundWork.ALLOWED, failedResultName = "", methodScope = MethodScope.INTERNAL),
    OPEN_LIVE_COVER_CAMERA("VKWebAppOpenLiveCoverCamera", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    SHOW_COMMUNITY_WIDGET_PREVIEW_BOX("VKWebAppShowCommunityWidgetPreviewBox", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    UPDATE_COMMUNITY_PAGE("VKWebAppUpdateCommunityPage", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    GROUP_INVITE_LINK_CREATED("VKWebAppGroupInviteLinkCreated", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    SHOW_QR("VKWebAppShowQR", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    GROUP_INVITE_LINK_DELETED("VKWebAppGroupInviteLinkDeleted", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    // P2P
    OPEN_P2P("VKWebAppOpenP2P", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),

    // ADS
    RECOMMEND_APP("VKWebAppRecommend", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * The ad and pixel entries here are all ALLOWED and PUBLIC, and use default event names such
     * as "VKWebAppRetargetingPixelResult".
     */
    RETARGETING_PIXEL("VKWebAppRetargetingPixel", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    CONVERSION_HIT("VKWebAppConversionHit", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    ADD_TO_HOME_SCREEN_INFO("VKWebAppAddToHomeScreenInfo", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    /**
     * The package and donut entries have no heading of their own and are all ALLOWED with INTERNAL
     * scope.
     */
    OPEN_PACKAGE("VKWebAppOpenPackage", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    DONUT_SUBSCRIPTION_PAID("VKWebAppDonutSubscriptionPaid", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    DONUT_BADGE_PAID("VKWebAppDonutBadgePaid", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),

    // Misc
    CUSTOM_MESSAGE("VKWebAppCustomMessage", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    GET_ADS("VKWebAppGetAds", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    DOWNLOAD_FILE("VKWebAppDownloadFile", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SHOW_NEW_POST_BOX("VKWebAppShowNewPostBox", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    GET_CONFIG("VKWebAppGetConfig", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * fullName lacks the Group word of the constant name, so the events are
     * "VKWebAppUpdateMarketPromotionStatusResult" and "VKWebAppUpdateMarketPromotionStatusFailed".
     */
    GROUP_UPDATE_MARKET_PROMOTION_STATUS("VKWebAppUpdateMarketPromotionStatus", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    CHANGE_PASSWORD("VKWebAppChangePassword", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    CREATE_HASH("VKWebAppCreateHash", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * The constant is singular but fullName ends in Permissions; the derived names follow
     * fullName.
     */
    GET_GRANTED_PERMISSION("VKWebAppGetGrantedPermissions", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    // In App Purchase
    IN_APP_PURCHASE("VKWebAppMakeInAppPurchase", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * The constant and fullName differ completely: the bridge string is
     * "VKWebAppGetPurchaseBundles", and the events are built from it.
     */
    GET_PRODUCT_INFO("VKWebAppGetPurchaseBundles", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    APP_UPDATE_INFO("VKWebAppUpdateInfo", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    GET_LAUNCH_PARAMS("VKWebAppGetLaunchParams", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    // Game
    GAME_INSTALLED("VKWebAppGameInstalled", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    SHOW_LEADER_BOARD_BOX("VKWebAppShowLeaderBoardBox", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SHOW_ORDER_BOX("VKWebAppShowOrderBox", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    /**
     * fullName spells Good rather than Goods, and only the string is sent, giving
     * "VKWebAppShowGoodOrderBoxResult".
     */
    SHOW_GOODS_ORDER_BOX("VKWebAppShowGoodOrderBox", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    SHOW_SUBSCRIPTION_BOX("VKWebAppShowSubscriptionBox", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SHOW_REQUEST_BOX("VKWebAppShowRequestBox", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SHOW_INVITE_BOX("VKWebAppShowInviteBox", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    // Advertising
    SHOW_NATIVE_ADS("VKWebAppShowNativeAds", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    CHECK_NATIVE_ADS("VKWebAppCheckNativeAds", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    // Advertising Banner
    SHOW_BANNER_AD("VKWebAppShowBannerAd", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    HIDE_BANNER_AD("VKWebAppHideBannerAd", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    CHECK_BANNER_AD("VKWebAppCheckBannerAd", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    // Survey
    SHOW_SURVEY("VKWebAppShowSurvey", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    CHECK_SURVEY("VKWebAppCheckSurvey", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    SURVEY_DECLINE("VKWebAppOnSurveyDecline", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    // Other
    ACTION_DONE("VKWebAppActionDone", backgroundMode = BackgroundWork.ALLOWED, failedResultName = "", methodScope = MethodScope.INTERNAL),
    SET_PAYMENT_TOKEN("VKWebAppSetPaymentToken", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),

    // Search
    USERS_SEARCH("VKWebAppUsersSearch", backgroundMode = BackgroundWork.FORBIDDEN, successResultName = "VKWebAppUserFound", methodScope = MethodScope.INTERNAL),

    // Storage
    STORAGE_SET("VKWebAppStorageSet", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    STORAGE_GET("VKWebAppStorageGet", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    STORAGE_GET_KEYS("VKWebAppStorageGetKeys", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    // Call
    CALL_START("VKWebAppCallStart", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    CALL_JOIN("VKWebAppCallJoin", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    CALL_GET_STATUS("VKWebAppCallGetStatus", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    SHOW_STORY_BOX("VKWebAppShowStoryBox", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * fullName is "VKWebAppSubscribeStoryApp", much shorter than the constant name, and the
     * derived events use that shorter string.
     */
    SEND_STORY_APP_SUBSCRIBE_STORY_APP("VKWebAppSubscribeStoryApp", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SHOW_CLIP_BOX("VKWebAppShowClipBox", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    GET_CLIENT_LOGS_AVAILABILITY("VKWebAppGetClientLogsAvailability", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    GET_CLIENT_LOGS("VKWebAppGetClientLogs", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),

    COPY_TEXT("VKWebAppCopyText", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    INSTALL_BUNDLE("VKWebAppInstallBundle", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),

    APP_LOGOUT("VKWebAppLogout", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),

    AUDIO_GET_STATUS("VKWebAppAudioGetStatus", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    /**
     * The constant says resume but the bridge string is "VKWebAppAudioUnpause", so successResult
     * is "VKWebAppAudioUnpauseResult".
     */
    AUDIO_RESUME("VKWebAppAudioUnpause", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    AUDIO_PAUSE("VKWebAppAudioPause", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    AUDIO_STOP("VKWebAppAudioStop", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    AUDIO_SET_POSITION("VKWebAppAudioSetPosition", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    AUDIO_PLAY("VKWebAppAudioPlay", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    /**
     * The secure-token entries are all FORBIDDEN and PUBLIC; none overrides an event name.
     */
    SECURE_TOKEN_GET("VKWebAppSecureTokenGet", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SECURE_TOKEN_GET_INFO("VKWebAppSecureTokenGetInfo", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SECURE_TOKEN_SET("VKWebAppSecureTokenSet", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SECURE_TOKEN_REMOVE("VKWebAppSecureTokenRemove", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SECURE_TOKEN_REQUEST_ACCESS("VKWebAppSecureTokenRequestAccess", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    /**
     * The constant name ends in EVENT_NAME, but it is an ordinary entry whose bridge string is
     * "VKWebAppCanAddVirtualCard".
     */
    CAN_ADD_VIRTUAL_CARD_EVENT_NAME("VKWebAppCanAddVirtualCard", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    ADD_CARD("VKWebAppAddCard", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),

    MY_TRACKER_ID("VKWebAppGetMyTrackerId", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),

    IS_NATIVE_PAYMENT_ENABLED("VKWebAppIsNativePaymentEnabled", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    GET_SILENT_TOKEN("VKWebAppGetSilentToken", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    AUTH_RESTORE("VKWebAppAuthRestore", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    /**
     * The bridge string is "VKWebAppUserDeactivated", word order reversed from the constant name.
     */
    DEACTIVATE_USER("VKWebAppUserDeactivated", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    OPEN_MULTIACCOUNT_SWITCHER("VKWebAppOpenMultiaccountSwitcher", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    IS_MULTIACCOUNT_AVAILABLE("VKWebAppIsMultiaccountAvailable", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),

    GET_STEPS("VKWebAppGetSteps", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    /**
     * fullName is "VKWebAppGetStepStats", so the events are "VKWebAppGetStepStatsResult" and
     * "VKWebAppGetStepStatsFailed".
     */
    GET_STEPS_STAT("VKWebAppGetStepStats", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    GET_STEPS_PERMISSIONS("VKWebAppGetStepsPermissions", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    GET_WORKOUTS("VKWebAppGetWorkouts", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    GET_WORKOUT_PERMISSIONS("VKWebAppGetWorkoutsPermissions", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    ASK_WORKOUT_PERMISSIONS("VKWebAppAskWorkoutsPermissions", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    /**
     * Bridge string and constant name differ; the events derive from
     * "VKWebAppShowVKRunNotification".
     */
    SET_VK_RUN_TARGET_NOTIFICATION("VKWebAppShowVKRunNotification", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SET_NFT_AVATAR("VKWebAppSetNFTAvatar", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    VKPAY_CHECKOUT("VKWebAppVKPayCheckout", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    /**
     * The sensor start and stop entries are paired and all FORBIDDEN with PUBLIC scope.
     */
    ACCELEROMETER_START("VKWebAppAccelerometerStart", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    ACCELEROMETER_STOP("VKWebAppAccelerometerStop", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    DEVICE_MOTION_START("VKWebAppDeviceMotionStart", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    DEVICE_MOTION_STOP("VKWebAppDeviceMotionStop", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    GYROSCOPE_START("VKWebAppGyroscopeStart", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    GYROSCOPE_STOP("VKWebAppGyroscopeStop", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    TAPTIC_IMPACT_OCCURRED("VKWebAppTapticImpactOccurred", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    TAPTIC_NOTIFICATION_OCCURRED("VKWebAppTapticNotificationOccurred", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    TAPTIC_SELECTION_CHANGED("VKWebAppTapticSelectionChanged", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    TRACK_EVENT("VKWebAppTrackEvent", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),
    SEND_CUSTOM_EVENT("VKWebAppSendCustomEvent", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    /**
     * fullName begins with "VkWebApp", and the derived names keep that exact casing, giving
     * "VkWebAppMarketItemEditResult".
     */
    MARKET_ITEM_EDIT("VkWebAppMarketItemEdit", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),

    SWIPE_TO_CLOSE("VKWebAppSwipeToClose", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    VOICE_ASSISTANT_PERFORM_EVENT("VKWebAppVoiceAssistantPerformEvent", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    ADD_TO_PROFILE("VKWebAppAddToProfile", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    REMOVE_FROM_PROFILE("VKWebAppRemoveFromProfile", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),

    /**
     * The bridge string is "VKWebAppAddToChat", shorter than the constant name.
     */
    ADD_MINI_APP_SNIPPET_TO_CHAT("VKWebAppAddToChat", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SHOW_SLIDES_SHEET("VKWebAppShowSlidesSheet", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.PUBLIC),
    SHOW_ACTION_MENU("VKWebAppShowActionMenu", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),

    GET_GEODATA("VKWebAppGetGeodata", backgroundMode = BackgroundWork.PARTIALLY_ALLOWED, methodScope = MethodScope.PUBLIC),
    ALLOW_LOCATION_PERMISSION("VKWebAppAllowLocationPermission", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),
    /**
     * The constant says check location permission, but the bridge string is
     * "VKWebAppGetGeodataPermission".
     */
    CHECK_LOCATION_PERMISSION("VKWebAppGetGeodataPermission", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),

    TRANSLATE("VKWebAppTranslate", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.PUBLIC),

    SHOW_IN_APP_REVIEW_DIALOG("VKWebAppShowInAppReviewDialog", backgroundMode = BackgroundWork.FORBIDDEN, methodScope = MethodScope.INTERNAL),

    /**
     * The five libverify entries are all ALLOWED and INTERNAL and use default event names, for
     * example "VKWebAppLibverifyStartFailed".
     */
    LIBVERIFY_START("VKWebAppLibverifyStart", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    LIBVERIFY_CHECK("VKWebAppLibverifyCheck", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    LIBVERIFY_SUPPORTED("VKWebAppLibverifySupported", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    LIBVERIFY_RESEND("VKWebAppLibverifyResend", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    LIBVERIFY_CANCEL("VKWebAppLibverifyCancel", backgroundMode = BackgroundWork.ALLOWED, methodScope = MethodScope.INTERNAL),
    /**
     * This semicolon ends the constant list; Kotlin requires it before the properties that follow.
     */
    ;

    /**
     * A getter with no backing field, so the string is rebuilt on each access. A null override
     * gives fullName plus "Result", for example "VKWebAppInit" becomes "VKWebAppInitResult"; a set
     * override such as "VKWebAppFriendsFound" is returned unchanged.
     */
    val successResult get() = successResultName ?: "${fullName}Result"

    /**
     * Same rule with the "Failed" suffix: SHARE gives "VKWebAppShareFailed". Only null triggers
     * the fallback, so entries whose override is an empty string return that empty string.
     */
    val failedResult get() = failedResultName ?: "${fullName}Failed"
}
