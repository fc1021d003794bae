// Stand-in (stubs/): the VK mini-app library's event bus and its upload events (not in the first commit): an event posted
// goes to the bus's subscribers (the first commit subscribes none).
package com.vk.superapp.browser.utils

import io.reactivex.rxjava3.subjects.PublishSubject

class EventBus private constructor() {
    private val events = PublishSubject.create<Any>()

    fun post(event: Any) = events.onNext(event)

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance() = instance
    }
}

enum class VkUiUploadFailureType { CANCELLED, ERROR }

class UploadFailure(val type: VkUiUploadFailureType)

class UploadSucceededEvent(val appId: Long, val requestId: String)

class UploadFailedEvent(val appId: Long, val requestId: String, val failure: UploadFailure)
