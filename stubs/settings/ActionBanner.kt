// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the mini-app settings
// banner that SuperAppApi hands out.
package settings

/**
 * A mini-app's settings banner (SuperAppApi.getAppSettings).
 */
class ActionBanner
