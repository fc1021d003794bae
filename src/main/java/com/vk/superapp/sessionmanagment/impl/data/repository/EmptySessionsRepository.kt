/*
 * A repository with nothing in it: it logs each read under its method name, then returns an empty
 * session list or UserId.DEFAULT.
 */
package com.vk.superapp.sessionmanagment.impl.data.repository

import sessions.WriteOnlySessionRepository
import com.vk.dto.common.id.UserId
import com.vk.log.FieldOwner
import com.vk.superapp.sessionmanagment.api.domain.Session
import com.vk.superapp.sessionmanagment.api.domain.repository.SessionReadOnlyRepository

class EmptySessionsRepository : SessionReadOnlyRepository, WriteOnlySessionRepository {

    override fun getSessions(): List<Session> {
        FieldOwner.l("EmptySessionsRepository.getSessions")
        return emptyList()
    }

    override fun getUserId(): UserId {
        FieldOwner.l("EmptySessionsRepository.currentUserId")
        // Callers get the default id rather than null, so they must compare against UserId.DEFAULT
        // to detect "no user".
        return UserId.DEFAULT
    }
}
