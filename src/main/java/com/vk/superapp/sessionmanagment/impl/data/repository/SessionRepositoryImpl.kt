/*
 * Serves both repository interfaces by passing each read straight to the injected data source. The
 * results are not cached, so every call queries the source again. The class also keeps two
 * thread-safe listener lists and a lazily built SecureInfoStripper with extra token-related key
 * names.
 */
package com.vk.superapp.sessionmanagment.impl.data.repository

import sessions.WriteOnlySessionRepository
import Rd.VideoUtils
import com.vk.api.sdk.utils.SecureInfoStripper
import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.api.domain.Session
import com.vk.superapp.sessionmanagment.api.domain.repository.SessionReadOnlyRepository
import java.util.concurrent.CopyOnWriteArrayList

class SessionRepositoryImpl(
    private val dataSource: VideoUtils
) : SessionReadOnlyRepository,
    WriteOnlySessionRepository {

    /**
     * Copy-on-write lists let one thread iterate over listeners while another adds or removes
     * them, with no lock.
     */
    private val sessionListeners = CopyOnWriteArrayList<Any>()
    private val repositoryListeners = CopyOnWriteArrayList<Any>()

    /**
     * The default lazy mode is synchronized, so the stripper is built once even if several threads
     * reach it first.
     */
    private val secureInfoStripper by lazy {
        SecureInfoStripper.b.a(
            additionalRules = setOf("webviewAccessToken", "webviewRefreshToken", "value", "exchange_token", "exchange_tokens", "common_token")
        )
    }

    override fun getSessions(): List<Session> = dataSource.a()

    override fun getUserId(): UserId = dataSource.b()
}
