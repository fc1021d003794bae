/*
 * Checks what createDefaultSessionManagement returns for the application context. Both repository
 * roles must hold one and the same EmptySessionsRepository, which lists no authorized sessions and
 * reports UserId.DEFAULT as its user.
 */
package com.vk.superapp.sessionmanagment.impl

import android.app.Application
import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.impl.data.repository.EmptySessionsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionManagementImplTest {

    @Test
    fun defaultSessionManagementIsDisabledAndHoldsNoSession() {
        // The sign-in core's start builds the defaults: session management off, one empty repository in both roles.
        val dependencies = SessionManagementImpl().createDefaultSessionManagement(RuntimeEnvironment.getApplication())

        assertTrue(dependencies.readOnlyRepository is EmptySessionsRepository)
        // assertSame requires one object in both roles, not two equal ones.
        assertSame(dependencies.readOnlyRepository, dependencies.writeOnlyRepository)
        assertTrue(dependencies.readOnlyRepository.getAuthorizedSessions().isEmpty())
        assertEquals(UserId.DEFAULT, dependencies.readOnlyRepository.getUserId())
    }
}
