package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.banner.BannerItem
import app.chatlist2.ChatListItemMapper
import app.dating4.BradaTroResponse
import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.chat_list_impl.domain.LoadBradaTroInteractor
import ru.meltenex.sunlight.network.model.Status

/**
 * The dating banner of the chat list: loads it from the server, joins it with the rooms that have
 * no messages yet into the banner item, and tells whether the last load failed.
 */
class BradaTroDelegate(
    private val emptyRoomsFlow: MutableSharedFlow<List<BannerItem>>,
    private val interactor: LoadBradaTroInteractor,
    private val mapper: ChatListItemMapper,
    dispatchers: DispatchersProvider
) : BaseViewModelDelegate(dispatchers) {

    private val banner = MutableStateFlow<BradaTroResponse?>(null)
    private val loadFailed = MutableLiveData(false)

    /** True while the last load of the banner failed. */
    fun visibleLiveData(): LiveData<Boolean> = loadFailed

    /** The banner item for the current banner and empty rooms; none while there is neither. */
    fun bannerFlow(): Flow<BannerItem> =
        combine(banner, emptyRoomsFlow) { response, emptyRooms -> mapper.toChatListItem(response, emptyRooms) }
            .filterNotNull()

    /** Loads the banner again; a failed load keeps the banner that was shown. */
    fun dismiss() {
        scope.launch {
            val result = interactor.loadBradaTro()
            val failed = result.status is Status.Error
            if (!failed) banner.value = result.data
            loadFailed.value = failed
        }
    }
}
