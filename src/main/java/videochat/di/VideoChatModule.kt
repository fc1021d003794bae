package videochat.di

import android.content.Context
import app.media.metadata.AndroidMediaMetadataReader
import app.resources16.ColorResolver
import app.videochat.mapper.RoomResponseMapper
import com.google.gson.Gson
import matrix.StateStore
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import videochat.network.VideoChatAuthApi

/**
 * The video chat engine's provisions that its component doesn't build by constructor: the backend's
 * video chat api, the answer converter, the JSON parser, the video metadata reader, the room answer mapper and the chat state.
 */
class VideoChatModule {

    fun provideVideoChatAuthApi(retrofit: Retrofit): VideoChatAuthApi = retrofit.create(VideoChatAuthApi::class.java)

    fun provideConverter(colorResolver: ColorResolver): HttpResultToDataWrapperConverter =
        HttpResultToDataWrapperConverter(colorResolver)

    fun provideGson(): Gson = Gson()

    fun provideMediaMetadataReader(context: Context): AndroidMediaMetadataReader = AndroidMediaMetadataReader(context)

    fun provideRoomResponseMapper(): RoomResponseMapper = RoomResponseMapper()

    fun provideStateStore(): StateStore = StateStore
}
