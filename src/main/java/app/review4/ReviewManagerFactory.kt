/*
 * Creates a review manager after first passing SDK info to the analytics provider; that info holds
 * the review SDK name, a version string and a value derived from the optional config.
 */
package app.review4

import analytics.sdkinfo.SdkInfoData
import android.content.Context
import ru.rustore.sdk.analytics.AnalyticsEventProvider
import ru.rustore.sdk.core.config.a_2
import ru.rustore.sdk.review.RuStoreReviewManager

object ReviewManagerFactory {
    fun create(
        context: Context,
        internalConfig: Map<String, Any>? = null,
    ): RuStoreReviewManager {
        AnalyticsEventProvider.a(
            context,
            context.packageName,
            SdkInfoData(
                "ru.rustore.sdk:review",
                "1.0.1",
                a_2.b.a(internalConfig).a().value,
            ),
        )
        // Only the application context is passed on, not the caller's own context.
        return RuStoreReviewManager(context.applicationContext)
    }
}
