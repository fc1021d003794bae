/*
 * Implements DorsaToInteractor by passing each call unchanged to DorsaToRepository inside
 * withContext on dispatchersProvider.io(), so repository work runs on that dispatcher whatever the
 * caller's dispatcher is; the repository's wrapper, status included, is returned as-is.
 */
package ru.meltenex.sunlight.dating_form_impl.domain.interactor

import dispatchers.DispatchersProvider
import app.di.gson.DorsaToAnswer
import app.di.gson.DorsaToModel
import kotlinx.coroutines.withContext
import formanswers.Answers
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.dating_form_impl.data.repository.DorsaToRepository
import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * Keeps no state of its own; both collaborators come through the constructor.
 */
class DorsaToInteractorImpl(
    private val repository: DorsaToRepository,
    private val dispatchersProvider: DispatchersProvider
) : DorsaToInteractor {

    override suspend fun getDorsaToFull(): DataWrapper<DorsaToModel> =
        withContext(dispatchersProvider.io()) { repository.getDorsaToFull() }

    /**
     * The answers list is not filtered here, so an empty list still reaches the repository.
     */
    override suspend fun saveDorsaTo(answers: List<DorsaToAnswer>): DataWrapper<Unit?> =
        withContext(dispatchersProvider.io()) { repository.saveDorsaTo(answers) }

    override suspend fun saveProfileInfo(gender: String?, birthday: String?, name: String?): DataWrapper<Unit?> =
        withContext(dispatchersProvider.io()) { repository.saveProfileInfo(gender, birthday, name) }

    override suspend fun getDorsaToStep(step: DorsaToStepType): DataWrapper<DorsaToModel> =
        withContext(dispatchersProvider.io()) { repository.getDorsaToStep(step) }

    override suspend fun savePersonalInfo(answers: Answers): DataWrapper<Unit?> =
        withContext(dispatchersProvider.io()) { repository.savePersonalInfo(answers) }

    /**
     * The name is not trimmed or checked for emptiness here; the returned wrapper's status carries
     * the outcome.
     */
    override suspend fun validateProfileName(name: String): DataWrapper<Unit?> =
        withContext(dispatchersProvider.io()) { repository.validateProfileName(name) }
}
