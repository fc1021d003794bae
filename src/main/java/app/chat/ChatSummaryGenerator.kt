/*
 * Generates a String summary for a customer by suspending, with an analytic block passed along.
 */
package app.chat

import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

public interface ChatSummaryGenerator {
    public suspend fun generateSummary(
        customerId: String,
        analyticSource: SunlightAnalyticBlock,
    ): String
}
