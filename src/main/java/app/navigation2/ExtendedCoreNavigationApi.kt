package app.navigation2

/**
 * Adds nothing to CoreNavigationApi; it only gives it a second type.
 */
interface ExtendedCoreNavigationApi : CoreNavigationApi
