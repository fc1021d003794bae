/*
 * Keeps one popup UI model that says whether likes and dislikes are blocked, and exposes it
 * through the PrivoFenStateSource interface. The model is rewritten from settings, video data, the
 * owner's avatar presence, publish-video results and review events. Each write is followed by
 * updateVisibility, which recomputes two boolean state flows. The three subscriptions start in
 * init on a scope built from the provided dispatcher, and nothing in this class cancels them.
 * loadNextPage pushes the current model to a shared flow without replay, so only collectors
 * already subscribed receive it.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import dispatchers.DispatchersProvider
import review.data.ReviewRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.review.VideoReviewSympathyPopupUiModel
import app.publish.PublishVideoState
import app.publish.PublishVideoStateProvider
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.ReviewLikesAnalyticsMapper
import app.sympathy2.SympathyLikeModel

internal class VideoReviewSympathyLikeBlockedDelegateImpl(
    private val popupUiMapper: ReviewLikesAnalyticsMapper,
    private val profileAvatarStateProvider: ProfileAvatarStateProvider,
    private val datingPublishVideoResultProvider: PublishVideoStateProvider,
    private val sympathyInteractor: ReviewRepository,
    dispatchersProvider: DispatchersProvider
) : PrivoFenStateSource {

    private val scope = CoroutineScope(dispatchersProvider.getDispatcher())
    /**
     * The starting model. applySettings and updateVideo replace it whole, while the collectors
     * change only its two blocked flags.
     */
    private var state = VideoReviewSympathyPopupUiModel(false, false, null)

    /**
     * There is no replay and no buffer, so emit waits until each current subscriber takes the
     * value. A value emitted with no subscriber is dropped.
     */
    private val stateFlow = MutableSharedFlow<VideoReviewSympathyPopupUiModel>()

    /**
     * These flows skip equal values, so their collectors see only real changes of each flag.
     */
    private val likeVisible = MutableStateFlow(false)
    private val blockedVisible = MutableStateFlow(false)

    /**
     * Launch order does not decide which source wins. Each collector overwrites both blocked
     * flags, so the latest event from any source sets them.
     */
    init {
        subscribeProfileAvatarState()
        subscribePublishVideo()
        subscribeSympathyState()
    }

    /**
     * Replaces the whole model, so flags set earlier by the collectors are lost until those
     * sources emit again.
     */
    override fun applySettings(data: PrivoFenData) {
        state = popupUiMapper.modelFor(
            data.likesBlocked,
            data.dislikesBlocked,
            data.popupBlind,
        )
        updateVisibility()
    }

    override suspend fun loadNextPage() {
        stateFlow.emit(state)
    }

    override fun updateVideo(data: SympathyLikeModel) {
        state = popupUiMapper.modelFor(
            data.likesBlocked,
            data.dislikesBlocked,
            data.sympathyPopup,
        )
        updateVisibility()
    }

    override val videoFeed: Flow<VideoReviewSympathyPopupUiModel>
        get() = stateFlow.asSharedFlow()

    /**
     * Uses the same test as likeVisible. For example, likes blocked with a non-null popup model
     * gives true, and a null popup model gives false.
     */
    override val hasNextPage: Boolean get() {
        return state.isLikesBlocked && state.popupModel != null
    }

    override val isAutoPlayEnabled: Boolean get() {
        return state.isDislikesBlocked && state.popupModel != null
    }

    // Unblocks both actions once the publish result reports the idle state
    private fun resetState() {
        state = state.copy(
            isLikesBlocked = false,
            isDislikesBlocked = false,
        )
        updateVisibility()
    }

    private fun subscribeProfileAvatarState() {
        scope.launch {
            profileAvatarStateProvider.states
                .onEach { isOwnerAvatarPresent ->
                    state = state.copy(
                        isLikesBlocked = !isOwnerAvatarPresent,
                        isDislikesBlocked = !isOwnerAvatarPresent
                    )
                    updateVisibility()
                }
                .collect()
        }
    }

    private fun subscribePublishVideo() {
        scope.launch {
            datingPublishVideoResultProvider.states
                .onEach {
                    // Any other publish state is ignored and leaves the flags as they are.
                    if (it is PublishVideoState.Idle) resetState()
                }
                .collect()
        }
    }

    private fun subscribeSympathyState() {
        scope.launch {
            sympathyInteractor.observeReviewEvents()
                .onEach {
                    val data = it.dataWrapper.data
                    // A missing data payload counts as unblocked for both actions.
                    val isLikesBlocked = data?.likesBlocked ?: false
                    val isDislikesBlocked = data?.dislikesBlocked ?: false
                    state = state.copy(
                        isLikesBlocked = isLikesBlocked,
                        isDislikesBlocked = isDislikesBlocked
                    )
                    updateVisibility()
                }
                .collect()
        }
    }

    override val loadingState: Flow<Boolean>
        get() = likeVisible.asStateFlow()

    override val errorState: Flow<Boolean>
        get() = blockedVisible.asStateFlow()

    /**
     * Must run after every state write, or the two flows keep stale values. For example, dislikes
     * blocked with a null popup model leaves blockedVisible false.
     */
    fun updateVisibility() {
        likeVisible.value = state.isLikesBlocked && state.popupModel != null
        blockedVisible.value = state.isDislikesBlocked && state.popupModel != null
    }
}
