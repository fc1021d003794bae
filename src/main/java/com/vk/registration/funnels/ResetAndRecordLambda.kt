package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem

/**
 * Класс возвращается к позиции, если находит позицию [screen] в сценарии, тем самым удаляя все
 * промежуточные экраны, и записывает новое действие [eventType] для [screen]
 */
private class ResetAndRecordLambda(
    private val screen: EventScreen?,
    private val targetScreen: EventScreen?,
    private val eventType: TypeRegistrationItem.EventType?,
    private val fields: ArrayList<RegistrationFieldItem>
) : () -> Unit {
    override fun invoke() {
        // Falls back to the nearest non-skippable earlier screen, then to NOWHERE. This is
        // computed before updateCurrentScreen runs.
        val screenFrom = screen ?: RegistrationFunnelsTracker.screenStack().previousScreen() ?: EventScreen.NOWHERE
        RegistrationFunnelsTracker.updateCurrentScreen(targetScreen)
        RegistrationFunnelsTracker.record(
            eventType = eventType,
            screen = screenFrom,
            fields = fields
        )
        // Rewinds only after recording. If screenFrom is not in the stack, the top entry is
        // replaced by it.
        RegistrationFunnelsTracker.screenStack().resetToOrReplaceLast(screenFrom)
    }
}
