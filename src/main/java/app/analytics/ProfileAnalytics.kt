/*
 * Abstract profile analytics base; isEnabled goes to BaseAnalytics to gate every trackEvent call.
 */
package app.analytics

abstract class ProfileAnalytics(isEnabled: Boolean) : BaseAnalytics(isEnabled)
