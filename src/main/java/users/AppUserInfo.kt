package users

/**
 * A user as a mini-app sees them (SuperAppApi.getAppUserInfo).
 */
class AppUserInfo
