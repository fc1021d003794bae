/*
 * Fetches an auth one-time password and chat availability data from VideoChatApi, and serves both
 * through the CommentDataSource methods despite their names. Each call runs the raw response
 * through the converter, reads its data, and throws IllegalStateException when nothing usable
 * comes back.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.data.repository

import chatapi.VideoChatApi
import app.videochat.mapper.RoomResponseMapper
import chat.screens.VideoChatData
import commentdata.CommentDataSource
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

internal class VideoChatAuthRepositoryImpl(
    private val api: VideoChatApi,
    private val converter: HttpResultToDataWrapperConverter,
    private val chatAvailabilityMapper: RoomResponseMapper
) : CommentDataSource {
    override suspend fun fetchCommentsCount(): String {
        val rawOtp = api.fetchOtp()
        val wrappedOtp = converter.convertBaseResponse(rawOtp)
        val otp = wrappedOtp.data
        // A null data field and a null matrixOtp both end in the same error.
        return otp?.matrixOtp ?: error("Can't load auth OTP")
    }

    override suspend fun fetchLatestComment(): VideoChatData {
        val rawEngine = api.fetchAvailability()
        val wrappedEngine = converter.convertBaseResponse(rawEngine)
        val engine = wrappedEngine.data
        // The mapper runs only when data is present; when data is null, error() throws instead.
        return engine?.let { chatAvailabilityMapper.mapResponse(engine) }
            ?: error("Can't load chat data")
    }
}
