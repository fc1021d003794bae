/*
 * Maps the app's state to an Availability value. It checks AppStateRepository for app corruption
 * and WebView availability. The first failing check becomes an AvailabilityError whose title and
 * text are localized strings from ColorResolver; if both checks pass, the result is Available.
 */
package app.error

import app.errorscreen.R
import app.navigation9.ScreenProvider
import app.resources16.ColorResolver
import availability.Availability
import availability.Availability.Available
import availability.Availability.AvailabilityError

class ErrorStateMapper(
    private val repository: AppStateRepository,
    private val resourceProvider: ColorResolver,
) : ScreenProvider {

    /**
     * The getter queries the repository on every read, so the value follows the current state and
     * is not cached.
     */
    override val screen: Availability
        get() = when {
            // Corruption is checked first, so a corrupted app reports that error even when WebView
            // is also missing.
            repository.isAppCorrupted() -> AvailabilityError(
                resourceProvider.getString(R.string.error_app_corrupted_title),
                resourceProvider.getString(R.string.error_app_corrupted_text),
            )
            !repository.isWebViewAvailable() -> AvailabilityError(
                resourceProvider.getString(R.string.error_app_webview_title),
                resourceProvider.getString(R.string.error_app_webview_text),
            )
            else                             -> Available
        }
}
