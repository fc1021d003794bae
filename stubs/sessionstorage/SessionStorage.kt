// Stand-in for VK's session storage (sessionstorage.*, the storages, mappers and sync scheduler that the
// session management builds), which no registry serves: not rebuilt; each holds what it is handed, and the
// repository config, the repository's data source, holds no session.
package sessionstorage

import Rd.VideoUtils
import android.content.Context
import android.content.SharedPreferences
import com.vk.core.preference.crypto.AesEncryptionManager
import com.vk.core.preference.crypto.SafeEncryptedPreferences
import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.api.domain.Session
import stats.StatInteractor
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

class ProfileAvatarStateProvider(private val context: Context)

class PlayShareReviewSearchRepository(private val context: Context)

class SympathyDataMapper(private val repository: PlayShareReviewSearchRepository, private val statLogger: StatInteractor)

class SessionPreferencesStorage(private val preferences: SafeEncryptedPreferences, private val statLogger: StatInteractor)

/** The encrypted file is VK's wrapper of the first commit (EncryptedFileWrapper). */
class EncryptedFileSessionStorage(
    private val file: Any,
    private val statLogger: StatInteractor,
    private val preferencesStorage: SessionPreferencesStorage,
)

class UnencryptedSessionStorage(private val preferences: SharedPreferences, private val statLogger: StatInteractor)

class LiteSessionStorage(private val preferences: SharedPreferences, private val statLogger: StatInteractor)

class RadioGroupComponent(
    private val avatarStateProvider: ProfileAvatarStateProvider,
    private val encryptionManager: AesEncryptionManager,
    private val statLogger: StatInteractor,
    private val preferences: SharedPreferences,
)

class PlayShareNavigation(private val context: Context, private val preferences: SharedPreferences)

class CombinedSessionStorage(private val preferencesStorage: SessionPreferencesStorage, private val liteStorage: LiteSessionStorage)

class SessionSyncScheduler(
    private val storage: CombinedSessionStorage,
    private val isLiteEnabled: Boolean,
    private val statLogger: StatInteractor,
    private val scheduler: ScheduledExecutorService,
)

class SessionRepositoryConfig(
    val initExecutorProvider: () -> Executor,
    val dataSourceExecutorProvider: () -> Executor,
    val sharedInfoRepository: RadioGroupComponent,
    val sessionStorage: PlayShareNavigation,
    val statLogger: StatInteractor,
    val isUseEncryptedFile: () -> Boolean,
    val isUseNonEncryptedStorage: () -> Boolean,
    val authorizedSessionDao: EncryptedFileSessionStorage,
    val unencryptedAuthorizedSessionDao: UnencryptedSessionStorage,
    val isLiteEnabled: Boolean,
    val syncWorker: SessionSyncScheduler,
    val combinedSessionStorage: CombinedSessionStorage,
) : VideoUtils {
    override fun a(): List<Session> = emptyList()

    override fun b(): UserId = UserId.DEFAULT
}
