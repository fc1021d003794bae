// Stand-in for VK's API SDK (a sign-in service, not served, and no first-commit file holds it): the statistics
// methods of the VK API, as the calls GeneratedSuperappApi.Stat makes. A call is described with its parameters;
// reading an answer is not available here, as the VK API is not run.
package stats

import api.json.Parsable
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.superapp.api.generated.InternalApiMethodCall

interface StatsApi {
    fun trackStats(events: String, appId: Int?): Parsable<BaseOkResponseDto> =
        InternalApiMethodCall<BaseOkResponseDto>("stats.trackStats") { _ -> throw notAvailable("stats.trackStats") }.apply {
            putStringParam("events", events)
            if (appId != null) putIntParam("app_id", appId)
        }

    fun getStatsStatus(appId: Int): Parsable<BaseOkResponseDto> =
        InternalApiMethodCall<BaseOkResponseDto>("stats.getStatsStatus") { _ -> throw notAvailable("stats.getStatsStatus") }
            .apply { putIntParam("app_id", appId) }

    companion object {
        fun create(): StatsApi = object : StatsApi {}
    }
}

private fun notAvailable(method: String) = UnsupportedOperationException("$method: the VK API is not available")
