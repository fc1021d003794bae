package host

import android.content.Context
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.chat.ChatMessagesStore
import app.chat.ChatSession
import app.dorsato.DorsaToSteps
import app.feature.FeatureApi
import app.flags2.DefaultFlagSet
import appinfo.AppInfo
import appinfo.Settings2
import chatapi.VideoChatEngineApi
import kotlinx.coroutines.flow.flowOf
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenLoadingWorker
import videoreview.api.VideoReviewUploadApi
import java.util.UUID

/** The app's settings as the main screen reads them: the default flags, and a dating app whose links are off. */
fun mainScreenSettings() = answering<Settings2> {
    when (it) {
        "getCertificate" -> DefaultFlagSet()
        "getAppInfo" -> object : AppInfo {
            override val isVersionEnabled = true
            override val isDating = true
            override val isDeeplinkEnabled = false
        }
        else -> error("$it is not read here")
    }
}

/** The chat engine as the main screen reads it: its session reconnects, [unread] chats are unread. */
fun chatEngine(unread: Int) = answering<VideoChatEngineApi> {
    when (it) {
        "getChatSession" -> object : ChatSession by unused<ChatSession>() {
            override suspend fun reconnect() = Unit
        }
        "getChatMessagesStore" -> object : ChatMessagesStore by unused<ChatMessagesStore>() {
            override fun observeUnreadCount() = flowOf(unread)
        }
        else -> error("$it is not called here")
    }
}

/** The dating form's API with the form filled: no step is left to ask for. */
fun filledForm() = object : FeatureApi {
    override fun getScreenRouter() = object : VideoReviewUploadApi {
        override suspend fun fetchVideoUploadData() = DataWrapper(Status.Success, DorsaToSteps(emptyList()))
    }
}

/** The feed engine's loading worker as WorkManager makes it: its two-argument constructor, with the customer in its input. */
internal fun loadingWorker(context: Context, customerId: String): PrivoFenLoadingWorker {
    val direct = java.util.concurrent.Executor { it.run() }
    val params = WorkerParameters(
        UUID.randomUUID(), workDataOf(PrivoFenLoadingWorker.CUSTOMER_ID_KEY to customerId), emptyList(),
        WorkerParameters.RuntimeExtras(), 0, 0, direct, WorkManagerTaskExecutor(direct),
        WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> error("no progress") },
        ForegroundUpdater { _, _, _ -> error("no foreground") },
    )
    return PrivoFenLoadingWorker(context, params)
}
