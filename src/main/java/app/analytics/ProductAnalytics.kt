/*
 * Abstract analytics base that passes its enabled flag to BaseAnalytics, which gates trackEvent.
 */
package app.analytics

abstract class ProductAnalytics(isEnabled: Boolean) : BaseAnalytics(isEnabled)
