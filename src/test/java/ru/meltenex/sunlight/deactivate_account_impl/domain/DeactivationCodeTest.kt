/*
 * Checks the interactor that loads the deactivation code. Each test builds it over a repository
 * whose only working call returns the given wrapper, together with the data mapper. A successful
 * wrapper is mapped to DeactivationCode with its title and lifetime. An error wrapper passes its
 * status on unchanged and yields no data. The interactor is called through its invoke operator.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain

import app.deactivation.DeactivationCode
import app.util.provider.DalviRiaDataMapper
import deactivation.DeactivationAgreementResponse
import deactivation.DeactivationCodeResponse
import deactivation.DeactivationResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import repository.DeactivateAccountRepository
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationCodeInteractorImpl
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import host.unconfined

class DeactivationCodeTest {

    private val dispatchers = unconfined()

    /**
     * The other repository calls throw, so the test fails if the interactor reaches them.
     */
    private fun interactor(answer: DataWrapper<DeactivationCodeResponse>) = GetDeactivationCodeInteractorImpl(
        object : DeactivateAccountRepository {
            override suspend fun getDeactivationCode() = answer
            override suspend fun getDeactivationAgreements(): DataWrapper<DeactivationAgreementResponse> = error("not asked")
            override suspend fun checkDeactivationCode(code: String): DataWrapper<DeactivationResponse> = error("not asked")
        },
        dispatchers,
        DalviRiaDataMapper()
    )

    @Test
    fun sentCodeGivesTheScreenItsTitleAndLifetime() = runBlocking {
        val result = interactor(DataWrapper(Status.Success, DeactivationCodeResponse("Введите код из SMS", 120)))()

        assertEquals(Status.Success, result.status)
        // The 120 from the response becomes expireSeconds = 120 unchanged.
        assertEquals(DeactivationCode(title = "Введите код из SMS", expireSeconds = 120), result.data)
    }

    @Test
    fun failedRequestKeepsItsErrorAndGivesNoCode() = runBlocking {
        // An error with no throwable, only a message.
        val error = Status.Error(null, "Нет соединения")
        val result = interactor(DataWrapper(error))()

        // Equality with the same error value shows the status passed through as is.
        assertEquals(error, result.status)
        assertNull(result.data)
    }
}
