// Stand-in for the VK sign-in SDK's event bus (com.vk.auth.main.PushRuleStore, not served) and its event
// CatalogLabel (the account's phone changed): the SDK's screens would listen to it; here events are posted
// and nothing listens.
package com.vk.auth.main

import io.reactivex.rxjava3.subjects.PublishSubject

class PushRuleStore private constructor() {
    private val events = PublishSubject.create<Any>()

    fun send(event: Any) = events.onNext(event)

    companion object {
        private val instance = PushRuleStore()

        fun getInstance(): PushRuleStore = instance
    }
}

object CatalogLabel
