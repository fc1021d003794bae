/*
 * Gives a read-only view of the user id and the session list, and derives the authorized sessions
 * by keeping only list entries of that subtype.
 */
package com.vk.superapp.sessionmanagment.api.domain.repository

import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.api.domain.Session

interface SessionReadOnlyRepository {
    fun getUserId(): UserId
    fun getSessions(): List<Session>

    fun getAuthorizedSessions(): List<Session.AuthorizedSession> =
        getSessions().filterIsInstance<Session.AuthorizedSession>()
}
