// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the mini-app user that
// SuperAppApi hands out.
package users

/**
 * A user as a mini-app sees them (SuperAppApi.getAppUserInfo).
 */
class AppUserInfo
