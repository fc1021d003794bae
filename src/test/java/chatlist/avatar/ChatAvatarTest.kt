package chatlist.avatar

import app.di.registry.FeatureRegistry
import app.videochat.mapper.CustomerIdMapper
import backend.AppFixture
import java.io.File
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.CustomerAvatarUrlProvider

/**
 * The avatar of a chat's member (the chat list's rows, the chat's members): the address that the chat engine makes
 * from the member's chat id gives the picture that the customer uploaded.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["chatlist.avatar"])
class ChatAvatarTest : AppFixture() {

    @Test
    fun aChatMembersAvatarAddressGivesTheirPicture() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000068")
        val picture = File("src/main/res/drawable/ic_back.png").readBytes()
        backend.store.avatars[me] = picture

        val retrofit = FeatureRegistry.getDependency(CoreNetworkApi::class.java).provideRetrofitCoroutines()
        val url = CustomerAvatarUrlProvider(retrofit, CustomerIdMapper()).buildRoomId("@$me:chat")
        retrofit.callFactory().newCall(Request.Builder().url(url).build()).execute().use { answer ->
            assertEquals(200, answer.code)
            assertArrayEquals(picture, answer.body!!.bytes())
        }
    }
}
