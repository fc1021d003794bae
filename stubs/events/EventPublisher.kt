// Stand-in (stubs/): the VK core's event bus (not served): what is published reaches every current observer.
package events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class EventPublisher<T : Any> {
    private val subject = PublishSubject.create<T>()

    fun publish(event: T) = subject.onNext(event)

    fun send(event: T) = publish(event)

    fun observe(): Observable<T> = subject
}
