package app.daldenix.catalog

/**
 * A mini-app's preview banner (SuperAppApi.getAppPreview).
 */
class AppBanner
