/*
 * Links the view to the fenbefen screen: match notification data and messages as LiveData, rating
 * popups as a SharedFlow, and callbacks for item selection, item action and retry.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.SharedFlow
import sympathy.match.SympathyMatchNotificationData
import promo.code.PromoCodeItem
import rating.AppRatingPopup

interface FenbefenUiBridge {
    fun getUiState(): LiveData<SympathyMatchNotificationData>
    fun onItemSelected(item: PromoCodeItem.Item)
    fun onItemAction(item: PromoCodeItem.Item)
    fun getEventFlow(): SharedFlow<AppRatingPopup>
    fun getMessage(): LiveData<String>
    fun onRetry()
}
