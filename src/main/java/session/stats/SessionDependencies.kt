/*
 * Holds the read-only and write-only session repositories and a StatInteractor together as
 * read-only properties of one object.
 */
package session.stats

import stats.StatInteractor
import sessions.WriteOnlySessionRepository

import com.vk.superapp.sessionmanagment.api.domain.repository.SessionReadOnlyRepository

internal class SessionDependencies(
    val readOnlyRepository: SessionReadOnlyRepository,
    val writeOnlyRepository: WriteOnlySessionRepository,
    val statInteractor: StatInteractor
)
