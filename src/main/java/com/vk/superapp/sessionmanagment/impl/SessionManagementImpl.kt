/*
 * Builds the session-management dependency graph from an Android context, executor providers and
 * feature toggles. When the main toggle is off, it returns an empty repository and the shared stat
 * interactor. Otherwise it opens several preference stores and an encrypted file, and wires them
 * with an AES encryption manager and a sync scheduler into one SessionRepositoryImpl config. One
 * SessionStatLogger is created per call and shared by every component that reports errors. Some
 * toggles are sampled once here; others are handed on as functions for the repository to read.
 */
package com.vk.superapp.sessionmanagment.impl

import android.content.Context
import com.vk.core.preference.crypto.AesEncryptionManager
import com.vk.core.preference.crypto.SafeEncryptedPreferences
import com.vk.log.FieldOwner as L
import com.vk.superapp.sessionmanagment.impl.data.encryptedfile.EncryptedFileWrapper
import com.vk.superapp.sessionmanagment.impl.data.repository.EmptySessionsRepository
import com.vk.superapp.sessionmanagment.impl.data.repository.SessionRepositoryImpl
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import sessionerror.toErrorString
import session.stats.SessionDependencies
import stats.StatInteractor
import sessionstorage.CombinedSessionStorage
import sessionstorage.EncryptedFileSessionStorage
import sessionstorage.LiteSessionStorage
import sessionstorage.PlayShareNavigation
import sessionstorage.PlayShareReviewSearchRepository
import sessionstorage.ProfileAvatarStateProvider
import sessionstorage.RadioGroupComponent
import sessionstorage.SessionPreferencesStorage
import sessionstorage.SessionRepositoryConfig
import sessionstorage.SessionSyncScheduler
import sessionstorage.SympathyDataMapper
import sessionstorage.UnencryptedSessionStorage

internal class SessionManagementImpl {

    /**
     * The fields are factories, not instances. Only the encryption and scheduled executors are
     * requested during creation; the init and data-source providers are passed on uncalled.
     */
    class ExecutorProviders(
        val initExecutorProvider: () -> Executor,
        val dataSourceExecutorProvider: () -> Executor,
        val encryptionExecutorProvider: () -> ExecutorService,
        val scheduledExecutorService: () -> ScheduledExecutorService,
    )

    class ToggleProviders(
        val isEnabled: () -> Boolean,
        val isUseEncryptedFile: () -> Boolean,
        val isUseNonEncryptedStorage: () -> Boolean,
        val isLiteEnabled: () -> Boolean,
    )

    fun createSessionManagement(
        context: Context,
        executors: ExecutorProviders,
        toggles: ToggleProviders
    ): SessionDependencies {
        /**
         * This check runs before anything else. A disabled build opens no preferences, calls no
         * executor provider and creates no logger thread.
         */
        if (!toggles.isEnabled()) {
            val emptyRepository = EmptySessionsRepository()
            // The same empty object fills both repository roles.
            return SessionDependencies(emptyRepository, emptyRepository, StatInteractor.getInstance())
        }

        /**
         * The logger gets its own thread, separate from the supplied providers, so error reporting
         * does not compete with session work.
         */
        val statLogger = SessionStatLogger(Executors.newSingleThreadExecutor())

        val profileAvatarStateProvider = ProfileAvatarStateProvider(context)
        val executionsMapper = SympathyDataMapper(PlayShareReviewSearchRepository(context), statLogger)
        val aesEncryptionManager = AesEncryptionManager(
            context,
            executors.encryptionExecutorProvider(),
            { th: Exception ->
                L.error(th)
                // Encryption setup failures are both logged locally and reported as a stat event
                // under a fixed key.
                statLogger.logError(mapOf("encryption_init_error" to th.toErrorString()))
            },
            executionsMapper,
            { L.log("Master key for session was created") }
        )

        /**
         * These plain anonymous preferences are shared by RadioGroupComponent and
         * PlayShareNavigation below, so both read and write the same file.
         */
        val sessionDao = context.getSharedPreferences("session_management_anonymous", Context.MODE_PRIVATE)

        val safeEncryptedPreferences = SafeEncryptedPreferences(context, "session_management")
        val sessionPreferencesStorage = SessionPreferencesStorage(safeEncryptedPreferences, statLogger)
        val encryptedFileWrapper = EncryptedFileWrapper(context, "authorized_sessions", statLogger)
        /**
         * The encrypted-file storage also receives the encrypted preferences storage, tying the
         * two persisted forms of authorized sessions together.
         */
        val authorizedSessionDao = EncryptedFileSessionStorage(encryptedFileWrapper, statLogger, sessionPreferencesStorage)

        val unencryptedAuthorizedSessionDao = UnencryptedSessionStorage(
            context.getSharedPreferences("session_management_unencrypted", Context.MODE_PRIVATE),
            statLogger
        )

        val liteSessionStorage = LiteSessionStorage(
            context.getSharedPreferences("session_management_lite_v2", Context.MODE_PRIVATE),
            statLogger
        )

        val sharedInfoRepository = RadioGroupComponent(
            profileAvatarStateProvider,
            aesEncryptionManager,
            statLogger,
            sessionDao
        )

        val sessionStorage = PlayShareNavigation(
            context,
            sessionDao
        )

        /**
         * The lite flag is read once and passed as a plain Boolean to both the scheduler and the
         * config, so later toggle changes do not reach this graph.
         */
        val isLiteEnabled = toggles.isLiteEnabled()
        val combinedSessionStorage = CombinedSessionStorage(sessionPreferencesStorage, liteSessionStorage)

        val syncWorker = SessionSyncScheduler(
            combinedSessionStorage,
            isLiteEnabled,
            statLogger,
            executors.scheduledExecutorService()
        )

        val repository = SessionRepositoryImpl(
            SessionRepositoryConfig(
                executors.initExecutorProvider,
                executors.dataSourceExecutorProvider,
                sharedInfoRepository,
                sessionStorage,
                statLogger,
                toggles.isUseEncryptedFile,
                toggles.isUseNonEncryptedStorage,
                authorizedSessionDao,
                unencryptedAuthorizedSessionDao,
                isLiteEnabled,
                syncWorker,
                combinedSessionStorage
            )
        )
        /**
         * One repository instance serves both roles in the returned dependencies.
         */
        return SessionDependencies(repository, repository, statLogger)
    }

    fun createDefaultSessionManagement(context: Context): SessionDependencies {
        // Defaults keep session management disabled; the init and data source executors ignore their tasks.
        return createSessionManagement(
            context = context,
            executors = ExecutorProviders({ Executor { } }, { Executor { } }, { Executors.newSingleThreadExecutor() }, { Executors.newSingleThreadScheduledExecutor() }),
            toggles = ToggleProviders({ false }, { false }, { false }, { false }),
        )
    }
}
