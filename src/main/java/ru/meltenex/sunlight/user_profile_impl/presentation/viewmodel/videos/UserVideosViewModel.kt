/*
 * Drives the user videos screen: it starts the first load when created, forwards paging and retry
 * requests with the profile's user id and own-profile flag, and tracks which list item is
 * selected. Most behaviour comes from two injected delegates through Kotlin interface delegation.
 * The mutable flows and channels arrive from outside in one holder object, and only read-only
 * views of them are exposed.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.router.DefaultsHolder
import ru.meltenex.shared.core.mvvm.base.Clearable
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.uservideos.ui.UserVideoItemListener
import video.ItemList
import video.ItemPlaceholder
import video.profile.VideoProfileView as VideosDataDelegate
import profile2.ProfileEvents as VideosEffectDelegate

/**
 * Unqualified calls such as refreshVideos, observeSuccess and getVideosScrollKey resolve to one of
 * the two delegates passed in here.
 */
class UserVideosViewModel(
    private val userId: String,
    private val router: DefaultsHolder,
    private val videosDataDelegate: VideosDataDelegate,
    videosEffectDelegate: VideosEffectDelegate,
    profilePreferences: ProfilePreferences,
    flowHolder: UserVideosViewModelState
) : ViewModel(),
    UserVideoItemListener,
    VideosEffectDelegate by videosEffectDelegate,
    VideosDataDelegate by videosDataDelegate {

    /**
     * Computed once at construction and passed unchanged to every load call.
     */
    val isOwnProfile: Boolean = (userId == profilePreferences.userId)
    val loaderState: SharedFlow<Boolean> = flowHolder.mutableLoaderSharedFlow.asSharedFlow()
    val screenState: StateFlow<ItemList> = flowHolder.mutableScreenStateFlow.asStateFlow()
    val showDeleteDialog: SharedFlow<String> = flowHolder.mutableShowDeleteVideoDialogSharedFlow.asSharedFlow()
    /**
     * Channel-backed flows deliver each element to only one collector, unlike the shared flows
     * above.
     */
    val needRefreshVideos: Flow<Unit> = flowHolder.needRefreshVideosChannel.receiveAsFlow()
    val errorMessages: Flow<String> = flowHolder.errorChannel.receiveAsFlow()
    val showDeleteSnackbar: Flow<Boolean> = flowHolder.showVideoDeleteSnackbarChannel.receiveAsFlow()

    // Пересчитываем индекс выбранного видео при каждом событии observeSuccess()
    val selectedIndexFlow: Flow<Int?> = observeSuccess()
        .map { findSelectedIndex() }

    /**
     * Runs after the property initializers above, so userId and isOwnProfile are already set.
     */
    init {
        // Загружаем видео при создании view model
        refreshVideos(userId, isOwnProfile, showSkeleton = true)
    }

    /**
     * Находит индекс выбранного видео в списке
     * @return индекс видео, 0 если видео не найдено,
     * или null, если список не загружен, пуст или ничего не выбрано
     */
    private fun findSelectedIndex(): Int? {
        val state = screenState.value
        // The check reads the current list, so it reflects the latest content at the moment
        // observeSuccess emits.
        if (state is ItemList.Content && state.items.isNotEmpty()) {
            val selectedId = getVideosScrollKey()
            if (selectedId != null) {
                // Only VideoItem entries match, but the index counts every item. For example, in
                // [header, video A, video B] with B selected, the result is 2.
                val idx = state.items.indexOfFirst {
                    it is ItemPlaceholder.VideoItem &&
                        it.userVideo.id == selectedId
                }
                return if (idx >= 0) idx else 0
            }
        }
        return null
    }

    override fun loadNextPage() {
        // Passes isPaging = true, unlike the initial refresh in init.
        loadMoreVideos(userId, isOwnProfile, isPaging = true)
    }

    override fun retryLoad() {
        // Shows the skeleton again, just like the first load.
        reloadVideos(userId, isOwnProfile, showSkeleton = true)
    }

    fun navigateBack() {
        router.goBack()
    }

    /**
     * The data delegate must implement Clearable, otherwise this cast throws when the view model
     * is cleared.
     */
    override fun onCleared() {
        (videosDataDelegate as Clearable).clear()
    }

    /**
     * Фабрика для создания UserVideosViewModel
     */
    interface Factory {
        /**
         * Each created instance begins loading immediately from its init block.
         */
        fun create(userId: String): UserVideosViewModel
    }

    private companion object

    /**
     * FlowHolder - контейнер для flow и channel
     * Используется для передачи источников данных в ViewModel
     */
    class UserVideosViewModelState(
        val mutableLoaderSharedFlow: MutableSharedFlow<Boolean>,
        val mutableShowDeleteVideoDialogSharedFlow: MutableSharedFlow<String>,
        val showVideoDeleteSnackbarChannel: Channel<Boolean>,
        val errorChannel: Channel<String>,
        val needRefreshVideosChannel: Channel<Unit>,
        val mutableScreenStateFlow: MutableStateFlow<ItemList>
    )
}
