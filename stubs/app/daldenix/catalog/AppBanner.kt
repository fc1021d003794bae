// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the mini-app preview
// banner that SuperAppApi.getAppPreview hands out.
package app.daldenix.catalog

/**
 * A mini-app's preview banner (SuperAppApi.getAppPreview).
 */
class AppBanner
