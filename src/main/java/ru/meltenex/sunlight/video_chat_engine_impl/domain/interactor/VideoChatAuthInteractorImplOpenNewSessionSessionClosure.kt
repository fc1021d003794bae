/*
 * Suspending function object that opens a new session. It builds a home server connection config
 * from matrixUrl, then asks the MatrixConfig session factory to create a session from the
 * profile's user id, the given OTP and the device id.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import matrixcore.MatrixConfig
import session.Session
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig

internal class VideoChatAuthInteractorImplOpenNewSessionSessionClosure(
    private val matrixUrl: String,
    private val matrix: MatrixConfig,
    private val impl: VideoChatAuthInteractorImpl,
    private val otp: String
) : suspend (CoroutineScope) -> Session {
    override suspend fun invoke(scope: CoroutineScope): Session {
        // Uri.parse does not validate, so matrixUrl is passed on exactly as given.
        val homeServerConnectionConfig = HomeServerConnectionConfig(homeServerUri = Uri.parse(matrixUrl))
        // The fourth argument is the fixed string "undefined" on every call.
        return matrix.sessionFactory().createSession(
            homeServerConnectionConfig,
            impl.profilePreferences.userId,
            otp,
            "undefined",
            impl.deviceInfoProvider.getDeviceId()
        )
    }
}
