package settings

/**
 * A mini-app's settings banner (SuperAppApi.getAppSettings).
 */
class ActionBanner
