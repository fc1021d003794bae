/*
 * Wraps a nullable user info flow and forwards each non-null value downstream, dropping nulls
 * without ending collection.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.user.model.UserInfoModel

/**
 * Passes on only the non-null user info values of [upstream].
 */
class VideoChatViewModelUserInfoFlowDelegateLambdaInlinedMapNotNullClosure6x1(
    private val upstream: Flow<UserInfoModel?>,
) : Flow<UserInfoModel> {

    override suspend fun collect(collector: FlowCollector<UserInfoModel>) {
        // Upstream starts only when this flow is collected, and each null is skipped rather than
        // emitted.
        upstream.collect { value ->
            if (value != null) {
                collector.emit(value)
            }
        }
    }
}
