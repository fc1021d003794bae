/*
 * Forwards edits of a registration text field to an InteractionListener, together with the tracked
 * element and the optional event type.
 */
package com.vk.registration.funnels

import android.text.Editable
import android.text.TextWatcher
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem

/**
 * TextWatcher, сообщающий [elementsTracker] о взаимодействии с текстовым элементом
 */
class FirstInteractionTextWatcher(
    private val trackingElement: TrackingElement.Registration,
    private val elementsTracker: InteractionListener,
    private val firstInteractionEvent: TypeRegistrationItem.EventType? = null
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing one letter gives before=0 and count=1, so it is reported; a callback with both at
        // zero changes no text and is skipped.
        if (before > 0 || count > 0) {
            // primary interaction!
            elementsTracker.onInteraction(trackingElement, firstInteractionEvent)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
