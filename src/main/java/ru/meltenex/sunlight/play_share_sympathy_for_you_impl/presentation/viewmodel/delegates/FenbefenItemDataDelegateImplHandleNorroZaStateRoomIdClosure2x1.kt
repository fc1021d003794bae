/*
 * Wraps one promo item as a suspend function that asks the delegate's interactor for a summary
 * string for that item's customer, tagged with the sympathy-for-you analytic block.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import kotlinx.coroutines.CoroutineScope
import promo.code.PromoCodeItem
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

/**
 * Загрузка roomId для item через ChatSummaryGenerator
 */
internal class FenbefenItemDataDelegateImplHandleNorroZaStateRoomIdClosure2x1(
    private val impl: FenbefenItemDataDelegateImpl,
    private val item: PromoCodeItem.Item,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        val customerId = item.customerId
        // The interactor is read from the delegate on each call, not captured when the wrapper is
        // built.
        return impl.videoChatRoomCreateOrJoinInteractor.generateSummary(customerId, SunlightAnalyticBlock.SYMPATHY_FOR_YOU)
    }
}
