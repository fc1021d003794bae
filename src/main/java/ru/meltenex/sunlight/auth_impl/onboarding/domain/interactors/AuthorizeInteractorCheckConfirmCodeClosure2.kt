/*
 * Confirms the entered code as a suspend block that takes a CoroutineScope. On success it syncs
 * remote config, runs the user-data and A/B-test loads concurrently in the given scope, waits for
 * both, and then registers the customer id. All of this work goes through AuthorizeInteractor.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors

import auth.model.ConfirmCodeRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

internal class AuthorizeInteractorCheckConfirmCodeClosure2(
    private val confirmCode: String,
    private val checkCodeMeta: String,
    private val interactor: AuthorizeInteractor,
    private val codeSentBy: ConfirmationCodeSentBy?
) : suspend (CoroutineScope) -> DataWrapper<Unit> {

    override suspend fun invoke(scope: CoroutineScope): DataWrapper<Unit> {
        // The request carries the interactor's stored push token along with the code and its
        // metadata.
        val requestParams = ConfirmCodeRequest(
            confirmCode,
            checkCodeMeta,
            interactor.pushNotificationsPreferences.pushToken
        )

        val result = interactor.onboardingRepository.confirmCode(requestParams)
        // A null codeSentBy, or any value other than FLASHCALL or EMAIL, maps to SMS.
        val authType = when (codeSentBy) {
            ConfirmationCodeSentBy.FLASHCALL -> AuthType.FLASHCALL
            ConfirmationCodeSentBy.EMAIL -> AuthType.EMAIL
            else -> AuthType.SMS
        }

        // Any non-Success status is returned straight away, so no config sync, loads or
        // registration happen.
        if (result.status != Status.Success) {
            return result
        }

        interactor.firebaseConfigCookieManager.syncRemoteConfig(FirebaseRemoteConfig.getInstance())

        // User data and A/B tests load in parallel; both must finish before registering the customer.
        with(scope) {
            listOf(
                launch {
                    interactor.loadUserData(authType)
                },
                launch {
                    interactor.loadAbTests()
                }
            ).joinAll()
        }

        interactor.registerCustomerId()
        // The caller gets the confirm-code result itself, and nothing from the later steps is
        // folded into it.
        return result
    }
}
