/*
 * Stores one field list per screen in a concurrent map and builds new lists that join two screens'
 * fields with extra ones.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import java.util.concurrent.ConcurrentHashMap

/**
 * Кэш полей экранов
 */
class RegistrationFieldsCache {

    /**
     * Мапа `screen -> список полей`
     */
    private val fieldsByScreen = ConcurrentHashMap<EventScreen, ArrayList<RegistrationFieldItem>>()

    /**
     * Сохранить поля для заданного экрана
     */
    fun putFields(screen: EventScreen, fields: ArrayList<RegistrationFieldItem>) {
        // Overwrites any earlier list for the screen; the caller's list is kept by reference.
        fieldsByScreen[screen] = fields
    }

    /**
     * Сформировать список полей с заданных экранов
     */
    fun collectFields(
        from: EventScreen? = null,
        to: EventScreen? = null,
        fields: ArrayList<RegistrationFieldItem>? = null
    ): ArrayList<RegistrationFieldItem> {
        // Order is from, then to, then extra; a null argument or an unknown screen adds nothing,
        // and from equal to to adds that list twice.
        return arrayListOf<RegistrationFieldItem>().apply {
            from?.let { addAll(fieldsByScreen[it] ?: arrayListOf()) }
            to?.let { addAll(fieldsByScreen[to] ?: arrayListOf()) }
            fields?.let { addAll(it) }
        }
    }
}
