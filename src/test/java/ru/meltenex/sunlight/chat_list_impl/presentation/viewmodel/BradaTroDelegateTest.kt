/*
 * Checks the chat list's banner delegate with a stub API that hands out queued answers, the real
 * repository and interactor, unconfined dispatchers and a replaying empty-rooms flow. Each dismiss
 * leads to a new load that takes the next answer. The first load gives a banner and the second
 * fails. The banner flow keeps the loaded banner while visibility switches.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import android.app.Application
import app.banner.BannerItem
import app.chatlist2.ChatListItemMapper
import app.dating4.BradaTro
import app.dating4.BradaTroResponse
import app.result.Result2
import dating.banner.BradaTroApi
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.chat_list_impl.data.ChatListRepositoryFactory
import ru.meltenex.sunlight.chat_list_impl.domain.LoadBradaTroInteractorImpl
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import host.unconfined
import host.plainConverter

/** The chat list's banner is loaded from the dating banner call and kept when a reload fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BradaTroDelegateTest {
    /**
     * Link shared by the response and the expected banner item.
     */
    private val link = ViewData(viewType = null, viewData = "likes", viewTitle = null)
    /**
     * Answers are taken in order, one per load; an extra load empties the queue, and removeFirst
     * then throws NoSuchElementException.
     */
    private val answers = ArrayDeque<Result2<BaseResponse<BradaTroResponse>>>()
    private val api = object : BradaTroApi {
        override suspend fun getBradaTro() = answers.removeFirst()
    }
    private val dispatchers = unconfined()
    private val converter = plainConverter()
    /**
     * Replay 1 keeps the emitted empty list for collectors that start later.
     */
    private val emptyRooms = MutableSharedFlow<List<BannerItem>>(replay = 1)
    /**
     * The delegate is built with the same dispatchers as its interactor.
     */
    private val delegate = BradaTroDelegateFactory.newInstance(
        emptyRooms,
        LoadBradaTroInteractorImpl(ChatListRepositoryFactory.newInstance(api, converter), dispatchers),
        ChatListItemMapper(),
        dispatchers
    )

    /**
     * Wraps a banner with the given title in a 200 response, as the API's success result.
     */
    private fun banner(title: String) = Result2.Success.SuccessResponse(
        BaseResponse(BaseResponse.Status(200, "ok"), BradaTroResponse(BradaTro(title, "sub", link, Image("i.png"), "likes", null, emptyList()))),
        200,
        request = Request.Builder().url("http://localhost/v7/notifications/dating-banner/").build()
    )

    @Test
    fun loadedBannerStaysWhenAReloadFails() = runBlocking {
        // An empty room list is emitted before any load.
        emptyRooms.emit(emptyList())
        answers += banner("You are liked")
        answers += Result2.Failure2.ThrowableFailure(IOException("offline"))

        // The first dismiss uses the successful answer.
        delegate.dismiss()
        assertEquals(BannerItem.EmptyBanner(link, "You are liked", "sub", "i.png"), delegate.bannerFlow().first())
        // After the first dismiss the banner is not visible.
        assertEquals(false, delegate.visibleLiveData().value)

        // The second dismiss uses the IOException answer.
        delegate.dismiss()
        // Visibility changes to true even though the reload failed.
        assertEquals(true, delegate.visibleLiveData().value)
        // The banner from the first load is still the one emitted.
        assertEquals("You are liked", (delegate.bannerFlow().first() as BannerItem.EmptyBanner).title)
    }
}
