// Stand-in for VK's statistics library (statsender.StatEventSender), which no registry serves: an analytics
// service, not rebuilt; the event goes to the log.
package statsender

import com.vk.log.FieldOwner
import com.vk.stat.sak.scheme.SchemeStatEvent

class StatEventSender(private val event: SchemeStatEvent) {
    fun send() {
        FieldOwner.log("${event.eventType}: ${event.strJsonArray}")
    }
}
