/*
 * Declares what a session component needs: a read-only session repository and an analytics
 * tracker. It also provides a default that has no sessions and records nothing, and a factory that
 * always returns that default.
 */
package session.api

import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.api.domain.Session
import com.vk.superapp.sessionmanagment.api.domain.repository.SessionReadOnlyRepository
import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import markers.ComponentMarker
import markers.DependencyMarker
import stats.StatInteractor

interface SessionDependencies : DependencyMarker, ComponentMarker {

    val sessionRepository: SessionReadOnlyRepository
    val analyticsTracker: StatInteractor

    companion object {
        /**
         * Each getter call builds a new empty object, so two reads return different instances.
         */
        val default: SessionDependencies = object : SessionDependencies {
            override val sessionRepository: SessionReadOnlyRepository
                get() = EmptySessionRepository()

            override val analyticsTracker: StatInteractor
                get() = EmptyAnalyticsTracker()
        }

        fun stubFactory(): ComponentFactoryBase<SessionDependencies> = object : ComponentFactoryBase<SessionDependencies> {
            // The provider is ignored, and every call returns the same shared default.
            override fun create(provider: ComponentProvider): SessionDependencies = default
        }

        private class EmptySessionRepository : SessionReadOnlyRepository {
            override fun getSessions(): List<Session> = emptyList()

            /**
             * With no sessions, the user id is UserId.DEFAULT rather than null.
             */
            override fun getUserId(): UserId = UserId.DEFAULT
        }

        private class EmptyAnalyticsTracker : StatInteractor {
            /**
             * Parameters are discarded without any side effect.
             */
            override fun track(params: Map<String, String>) = Unit
        }
    }
}
