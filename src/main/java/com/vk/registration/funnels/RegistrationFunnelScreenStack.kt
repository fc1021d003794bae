package com.vk.registration.funnels

import com.vk.core.serialize.Serializer
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.superapp.core.utils.VKCLogger

/**
 * Хранит очередность посещения экранов в классической хронологии сценария.
 * Предназначен для отслеживания прохода назад по сценарию.
 */
class RegistrationFunnelScreenStack private constructor(
    private val stack: ArrayDeque<RegistrationFunnelScreen>,
) : Serializer.BaseSerializable() {
    /**
     * A new stack starts empty.
     */
    constructor() : this(ArrayDeque())

    override fun serializeTo(s: Serializer) {
        // Entries are written bottom to top, so restoring keeps the visit order.
        s.writeSerializableList(stack)
    }

    /**
     * Текущий экран в очереди посещений
     */
    fun currentScreen(): EventScreen? = stack.lastOrNull()?.screen

    /**
     * Последний экран перед [currentScreen], не помеченный пропускаемым
     */
    fun previousScreen(): EventScreen? {
        // With fewer than two entries there is nothing before the current screen.
        if (stack.size < 2) return null
        // Scans downward from the entry below the top and passes over skippable entries. For
        // example, [A, B(skip), C] returns A.
        for (i in stack.size - 2 downTo 0) {
            val element = stack.getOrNull(i) ?: continue
            return if (element.skipWhenReturningBack) {
                continue
            } else {
                element.screen
            }
        }
        return null
    }

    /**
     * Пометить экран принудительно пропускаемым, таким образом [previousScreen] его больше не вернет
     */
    fun markScreenSkippable(screen: EventScreen?) {
        if (screen == null) {
            VKCLogger.logWarning("[RegistrationFunnelScreenStack] markScreenSkippable: trying to update a null screen $stack")
            return
        }
        // Searches from the top, so the latest visit of the screen is the one marked.
        val index = stack.indexOfLast { it.screen == screen }
        // Any entry, the bottom one (index 0) included, can be marked. Only a screen that is not
        // in the stack is logged.
        if (index >= 0) {
            // Entries are immutable, so the entry is replaced by a copy.
            stack[index] = stack[index].copy(skipWhenReturningBack = true)
        } else {
            VKCLogger.logError("[RegistrationFunnelScreenStack] markScreenSkippable: trying to update unknown screen $screen in stack $stack")
        }
    }

    /**
     * Очистить последовательность
     */
    fun clear() {
        stack.clear()
    }

    /**
     * Перейти к экрану, ранее посещенному, либо если такого экрана нет, то "подменить" текущий на
     * [screen]. В такой последовательности:
     *  * A -> B -> C -> A => A
     */
    fun resetToOrReplaceLast(screen: EventScreen) {
        val firstScreenIndex = stack.indexOfLast { it.screen == screen }
        if (firstScreenIndex == -1) {
            VKCLogger.logError("[RegistrationFunnelScreenStack] resetToOrReplaceLast: there isn't screen $screen in stack $stack")
            // Requires a non-empty stack, because removeLast throws on an empty ArrayDeque.
            stack.removeLast() // current screen
            // The screen is absent here, so this appends it as a non-skippable entry.
            pushScreen(screen)
        } else {
            // Truncation still happens after logging. For example, resetting [A, B, C] to A gives
            // 3 - 0 = 3 > 2, which logs and leaves [A].
            if (stack.size - firstScreenIndex > 2) { // current screen and previous
                VKCLogger.logError("[RegistrationFunnelScreenStack] resetToOrReplaceLast: too many intermediate screens screen = $screen stack = $stack")
            }
            // reset back to the found index
            for (i in firstScreenIndex + 1 until stack.size) {
                // Runs size - index - 1 times, leaving the found entry on top. For example, [A, B,
                // C, D] with A at index 0 keeps [A].
                stack.removeLast()
            }
        }
    }

    /**
     * Добавить для [screen] запись о посещении в стек, либо переместить "вперед" на существующий
     * экран [screen] в сценарии
     *
     * @param skipWhenReturningBack Признак того, что экран следует пропускать при возврате назад
     * по сценарию
     */
    fun pushScreen(screen: EventScreen?, skipWhenReturningBack: Boolean = false) {
        // A null screen, or one equal to the current screen, changes nothing, so repeated pushes
        // never duplicate the top entry.
        if (screen != null && currentScreen() != screen) {
            // Skippable entries are ignored here, so a marked screen gets a fresh entry instead of
            // a rewind.
            val existingBackScreenIndex = stack.indexOfLast {
                it.screen == screen && !it.skipWhenReturningBack
            }
            // A known screen rewinds the stack to its entry, dropping everything visited after it.
            if (existingBackScreenIndex == -1) {
                // new one
                stack += RegistrationFunnelScreen(screen, skipWhenReturningBack)
            } else {
                // reset back to the found index
                for (i in existingBackScreenIndex + 1 until stack.size) {
                    stack.removeLast()
                }
            }
        }
    }

    /**
     * Запись о посещении экрана
     */
    data class RegistrationFunnelScreen(
        val screen: EventScreen,
        val skipWhenReturningBack: Boolean
    ) : Serializer.BaseSerializable() {

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<RegistrationFunnelScreen> = object : Serializer.Creator<RegistrationFunnelScreen> {
                override fun createFromSerializer(s: Serializer): RegistrationFunnelScreen {
                    return RegistrationFunnelScreen(
                        screen = EventScreen.values()[s.readInt()],
                        skipWhenReturningBack = s.readBoolean()
                    )
                }

                override fun newArray(size: Int): Array<RegistrationFunnelScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun serializeTo(s: Serializer) {
            // The ordinal is written first and the flag second, matching the read order in
            // CREATOR.
            s.writeInt(screen.ordinal)
            s.writeBoolean(skipWhenReturningBack)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<RegistrationFunnelScreenStack> {
            override fun createFromSerializer(s: Serializer): RegistrationFunnelScreenStack {
                // A null list throws here instead of giving an empty stack.
                val screens = s.readSerializableList(RegistrationFunnelScreen::class.java)!!
                return RegistrationFunnelScreenStack(ArrayDeque(screens))
            }

            override fun newArray(size: Int): Array<RegistrationFunnelScreenStack?> {
                return arrayOfNulls(size)
            }
        }
    }
}
