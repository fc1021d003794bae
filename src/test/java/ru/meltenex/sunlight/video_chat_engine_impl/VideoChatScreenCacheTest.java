/*
 * Checks that the open flag set through one VideoChatScreenInteractorImpl can be seen by other
 * instances built on the same application, and that close and clear reset it. The suspend call
 * hasCachedData is reached from Java through runBlocking.
 */
package ru.meltenex.sunlight.video_chat_engine_impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.chat.ChatLocalCache;
import dispatchers.DispatchersProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.VideoChatScreenApi;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatScreenInteractorImpl;

/** The video chat screens tell the push filter whether they are open, across cache instances. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoChatScreenCacheTest {
    /**
     * Every dispatcher is Unconfined, so coroutine work starts on the calling test thread.
     */
    private final DispatchersProvider dispatchers = new DispatchersProvider() {
        @Override public CoroutineDispatcher getIo() { return Dispatchers.getUnconfined(); }
        @Override public CoroutineDispatcher getMain() { return Dispatchers.getUnconfined(); }
        @Override public CoroutineDispatcher getDefault() { return Dispatchers.getUnconfined(); }
    };

    /**
     * Each call builds a new interactor and VideoChatScreenApi over the same application, so only
     * state kept outside the instance carries across calls.
     */
    private ChatLocalCache newCache() {
        return new VideoChatScreenInteractorImpl(
                new VideoChatScreenApi(RuntimeEnvironment.getApplication()), dispatchers);
    }

    private boolean isOpen(ChatLocalCache cache) throws InterruptedException {
        // Java cannot call a suspend function directly. BuildersKt.runBlocking blocks the test
        // thread, and the lambda passes its continuation straight into hasCachedData.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> cache.hasCachedData(continuation));
    }

    @Test
    public void openedScreenIsSeenUntilClosedOrCleared() throws InterruptedException {
        ChatLocalCache screen = newCache();
        assertFalse(isOpen(screen));

        screen.open();
        // Queried through a fresh instance, so the open flag has to be visible beyond the object
        // that set it.
        assertTrue(isOpen(newCache()));

        screen.close();
        assertFalse(isOpen(newCache()));

        // Opening and then clearing must also read as not open.
        screen.open();
        screen.clear();
        assertFalse(isOpen(screen));
    }
}
