/*
 * Supplies a SurveyApi as an anonymous object in which each method forwards its arguments
 * unchanged to the matching extension call from SurveyApiCalls, which builds the Parsable.
 */
package survey

import api.json.Parsable
import com.vk.api.generated.base.dto.BaseOkResponseDto
import survey.SurveyApi.SurveyApiCalls.getSurveyDataCall
import survey.SurveyApi.SurveyApiCalls.storeSurveyDeclineCall
import survey.dto.SurveyData

internal fun createSurveyApi(): SurveyApi = object : SurveyApi {
	override fun storeSurveyDecline(appId: Int): Parsable<BaseOkResponseDto> = storeSurveyDeclineCall(appId)

	override fun getSurveyData(
		appId: Int,
		requestId: String?,
		preload: Boolean?,
		testMode: Boolean?,
	): Parsable<SurveyData> = getSurveyDataCall(appId, requestId, preload, testMode)
}
