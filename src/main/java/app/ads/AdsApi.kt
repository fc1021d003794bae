package app.ads

import api.json.Parsable
import com.google.gson.reflect.TypeToken
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.ApiResponse as a_2
import dto.RetargetingHitResponse

interface AdsApi {

    /**
     * @return ретаргетинговый хит
     * @param pixelCode ключ ретаргета (что за ретаргет)
     * @param event событие (например лиды, покупки и тд)
     * @param targetGroupId id продуктовой группы, к которой привязаны товары (если нужно)
     * @param priceListId id прайс-листа с товарами (если нужно)
     * @param productsEvent событие, связанное с товарами (если нужно)
     * @param productsParams параметры подстановки товаров (если нужно)
     * @param httpRef referrer страницы с которой срабатывает хит
     * @param appId ид приложения-рекламодателя (если есть)
     */
    fun retargetingHit(pixelCode: String, event: String?, targetGroupId: Int?, priceListId: Int?, productsEvent: String?, productsParams: String?, httpRef: String?, appId: Int?): Parsable<RetargetingHitResponse> = InternalApiMethodCall(
        "ads.retargetingHit", {
            // The response arrives wrapped in a_2 and is parsed with a runtime generic type, since
            // RetargetingHitResponse alone would not match the JSON shape.
            val d = GsonHolder.gson.fromJson<a_2<RetargetingHitResponse>>(it, TypeToken.getParameterized(a_2::class.java, RetargetingHitResponse::class.java).type)
            d.response
        }
    ).apply {
        putStringParam("pixel_code", pixelCode)
        // Optional arguments are added only when non-null, so a null leaves the parameter absent
        // rather than sending an empty value.
        event?.let { putStringParam("event", it) }
        // Integer ids go through putIntParam while strings go through putStringParam; swapping them would change how the
        // value is sent.
        targetGroupId?.let { putIntParam("target_group_id", it) }
        priceListId?.let { putIntParam("price_list_id", it) }
        productsEvent?.let { putStringParam("products_event", it) }
        productsParams?.let { putStringParam("products_params", it) }
        httpRef?.let { putStringParam("http_ref", it) }
        appId?.let { putIntParam("app_id", it) }
    }

    /**
     * @return конверсионный хит
     * @param pixelCode ключ ретаргета (что за ретаргет)
     * @param conversionEvent тип конверсионного события (например лиды, покупки и тд)
     * @param conversionValue стоимость конверсии
     * @param httpRef  referrer страницы с которой срабатывает хит
     * @param appId ид приложения-рекламодателя (если есть)
     */
    fun conversionHit(pixelCode: String, conversionEvent: String, conversionValue: Float?, httpRef: String?, appId: Int?): Parsable<BaseBoolIntDto> = InternalApiMethodCall(
        "ads.conversionHit", {
            // Same wrapped parsing as retargetingHit, here yielding a BaseBoolIntDto.
            val d = GsonHolder.gson.fromJson<a_2<BaseBoolIntDto>>(it, TypeToken.getParameterized(a_2::class.java, BaseBoolIntDto::class.java).type)
            d.response
        }
    ).apply {
        putStringParam("pixel_code", pixelCode)
        // conversion_event is required and always sent, unlike event in retargetingHit.
        putStringParam("conversion_event", conversionEvent)
        // The Float value uses putFloatParam, the setter kept apart from the string and integer ones.
        conversionValue?.let { putFloatParam("conversion_value", it) }
        httpRef?.let { putStringParam("http_ref", it) }
        appId?.let { putIntParam("app_id", it) }
    }
}
