/*
 * Decides whether a chat session should run, then starts, reuses or drops it. ensureSession checks
 * authorization and the shared StateStore, fetches remote data on the IO dispatcher, and saves its
 * chat-list config as JSON. It then either launches a session or drops it through the session
 * controller. A running launch is recorded in StateStore.scope, and later calls skip launching
 * while that scope is active. All coroutines share one main-dispatcher scope with a SupervisorJob
 * and one exception handler.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatHistoryCleaner
import app.chat.ChatSession
import app.chat.SessionController
import matrixcore.MatrixConfig
import com.google.gson.Gson
import commentdata.CommentDataSource
import device.info.DeviceInfoProvider
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import app.videochat.mapper.RoomStateMapper
import matrix.MatrixHolder
import matrix.StateStore
import messaging.format.SenderIdResolver
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.mapState
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import chat.screens.ChatListScreenData
import chat.screens.ChatScreenState
import session.Session
import chat.ChatState

internal class VideoChatAuthInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    internal val videoChatAuthRepository: CommentDataSource,
    internal val profilePreferences: ProfilePreferences,
    internal val pushInteractor: ChatHistoryCleaner,
    private val customerIdFromChatIdMapper: SenderIdResolver,
    private val chatSessionStateMapper: RoomStateMapper,
    internal val videoChatLogoutInteractor: SessionController,
    private val sessionInfoProvider: SessionInfoProvider,
    internal val deviceInfoProvider: DeviceInfoProvider,
    private val renreRelPreferences: FeaturePreferences2,
    private val gson: Gson,
) : ChatSession {
    /**
     * Built lazily on the first observeEvents call by mapping StateStore.stateFlow through a
     * closure that holds chatSessionStateMapper.
     */
    private val sessionStateFlow: StateFlow<ChatScreenState> by lazy {
        StateStore.stateFlow.mapState(VideoChatAuthInteractorImplSessionStateFlowClosure2x1(chatSessionStateMapper))
    }
    /**
     * Passed to every launch in this class, so uncaught failures of launched work go to this
     * handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler2(CoroutineExceptionHandler.Key, this)

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later
     * refreshChatAvailability or resetOnInvalidToken calls can still launch.
     */
    private val scope = CoroutineScope(dispatchersProvider.main() + SupervisorJob())

    /**
     * Any parse failure, such as malformed stored JSON, yields null instead of throwing.
     */
    override fun getConfig(): ChatListScreenData? = runCatching {
        gson.fromJson(
            renreRelPreferences.getChatConfigJson(),
            ChatListScreenData::class.java,
        )
    }.getOrNull()

    override fun observeEvents(): StateFlow<ChatScreenState> = sessionStateFlow

    override suspend fun reconnect() = ensureSession()

    /**
     * Nothing is torn down here: the state is reset to ChatEnabledState and ensureSession runs
     * again.
     */
    override fun disconnect() = refreshChatAvailability()

    /**
     * An unauthorized user or a ChatDisabledState returns early, with no network call and no state
     * change.
     */
    suspend fun ensureSession() {
        if (!sessionInfoProvider.isAuthorized()) return
        if (StateStore.stateFlow.value == ChatState.ChatDisabledState) return

        val videoChatData = withContext(dispatchersProvider.io()) { videoChatAuthRepository.fetchLatestComment() }

        // The config is saved before the enabled check, so getConfig reflects the latest fetch
        // even when chat is disabled.
        renreRelPreferences.saveChatConfigJson(gson.toJson(videoChatData.chatListScreen))

        if (videoChatData.isEnabled) {
            Logger2.logVerbose(TAG, "VideoChat is enabled")
            val stateScope = StateStore.scope
            // A live StateStore.scope means a launch is still running, so repeated calls do not
            // start a second session.
            if (stateScope == null || !stateScope.isActive) {
                when (val state = StateStore.stateFlow.value) {
                    // ReadEntity is set while a session is opening and ChatDisabledState means
                    // off, so neither launches anything. HiddenEntity hands its session over for
                    // reuse, while UnreadEntity and ChatEnabledState start without one.
                    ChatState.ReadEntity,
                    ChatState.ChatDisabledState -> { }
                    is ChatState.HiddenEntity -> launchSession(currentSession = state.session, matrixUrl = videoChatData.matrixUrl)
                    is ChatState.UnreadEntity,
                    ChatState.ChatEnabledState -> launchSession(currentSession = null, matrixUrl = videoChatData.matrixUrl) // нет кэша
                }
            }
        } else {
            Logger2.logVerbose(TAG, "VideoChat is disabled")
            // When the fetched data turns chat off, the controller drops the session with
            // disableChat set.
            videoChatLogoutInteractor.dropSession(disableChat = true)
        }
    }

    fun refreshChatAvailability() {
        // The reset comes first so the disabled check passes and, with no active StateStore.scope,
        // the ChatEnabledState branch launches a fresh session.
        StateStore.setState(ChatState.ChatEnabledState)
        scope.launch(exceptionHandler) {
            ensureSession()
        }
    }

    private fun launchSession(
        currentSession: Session?,
        matrixUrl: String,
    ) {
        // The scope wraps the launched job, so StateStore.scope stays active until
        // launchSessionInternal finishes, which is what the isActive check in ensureSession reads.
        StateStore.scope = CoroutineScope(
            scope.launch(exceptionHandler) {
                launchSessionInternal(
                    currentSession = currentSession,
                    matrixUrl = matrixUrl,
                )
            }
        )
    }

    internal suspend fun launchSessionInternal(
        currentSession: Session?,
        matrixUrl: String,
    ) {
        // Comparing with true also treats a null session as not valid.
        if (currentSession?.isValid() == true) {
            Logger2.logVerbose(TAG, "EnsureSession: use existing session")
            activateSession(currentSession)
        } else {
            // While ReadEntity is set, ensureSession launches nothing.
            StateStore.setState(ChatState.ReadEntity)
            Logger2.logVerbose(TAG, "EnsureSession: deviceId ${deviceInfoProvider.getDeviceId()}")
            val matrix = MatrixHolder.innerMatrix
            val current = matrix.sessionStore().getFirstSession()
            val userSession = when {
                current == null -> openNewSession(matrix, matrixUrl)

                // Example: if the stored session's user id resolves to another customer than the
                // profile holds, a new session is opened instead of reusing it.
                customerIdFromChatIdMapper.resolve(current.myUserId()) != profilePreferences.getCustomerId() -> {
                    openNewSession(matrix, matrixUrl)
                }

                // адрес сервера сравнивается без завершающего "/"
                current.sessionParams.homeServerUrl.removeSuffix("/") != matrixUrl -> openNewSession(
                    matrix,
                    matrixUrl
                )

                else -> activateSession(current)
            }

            // New and reused sessions alike are published as HiddenEntity, which a later
            // ensureSession passes back for reuse.
            StateStore.setState(ChatState.HiddenEntity(userSession))
        }

        Logger2.logVerbose(TAG, "VideoChat session created")
        // Runs on the IO dispatcher on both paths, only after the state has been set.
        withContext(dispatchersProvider.io(), VideoChatAuthInteractorImplLaunchSessionInternalClosure2(this))
        Logger2.logVerbose(TAG, "VideoChat register pusher")
    }

    /** Создаёт сессию; бросает — выше обработает контроллер. */
    internal suspend fun openNewSession(
        matrix: MatrixConfig,
        matrixUrl: String,
    ): Session {
        Logger2.logVerbose(TAG, "openNewSession")
        // An empty URL fails before the fetch, so no request is made.
        if (matrixUrl.isEmpty()) throw IllegalStateException("MatrixUrl is empty")

        // The fetched value is held as otp and passed to the session-creating closure. Both steps
        // run on the IO dispatcher.
        val otp = withContext(dispatchersProvider.io()) {
            videoChatAuthRepository.fetchCommentsCount()
        }
        val session = withContext(
            dispatchersProvider.io(),
            VideoChatAuthInteractorImplOpenNewSessionSessionClosure(matrixUrl, matrix, this, otp),
        )
        Logger2.logVerbose(TAG, "openNewSession success, url=" + matrixUrl)
        return activateSession(session)
    }

    // не более трёх попыток сброса сессии
    internal fun resetOnInvalidToken() {
        // Example: the first three calls each drop the session and rerun ensureSession, and a
        // fourth call does nothing.
        if (invalidTokenRetries < 3) {
            invalidTokenRetries++
            scope.launch(exceptionHandler) {
                videoChatLogoutInteractor.dropOnInvalidToken()
                ensureSession()
            }
        }
    }

    /** подключение + keep-alive */
    private fun activateSession(s: Session): Session = s.apply {
        // Connect failures are swallowed, so the session is still returned and keep-alive is still
        // applied.
        runCatching {
            connect()
        }
        // Keep-alive is only switched on here, never off.
        if (!getKeepAliveConfig().isKeepAlive()) getKeepAliveConfig().setKeepAlive(true)
    }

    /**
     * Counts the resets started by resetOnInvalidToken and is read only by its cap check.
     */
    private var invalidTokenRetries = 0

    companion object {
        private const val TAG = "VideoChatEngine"
    }
}
