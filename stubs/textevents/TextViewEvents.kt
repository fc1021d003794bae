// Stand-in for VK's rx view bindings (textevents, not served): the text changes of a TextView as an
// Observable that first hands the current text, then each change, until it is disposed.
package textevents

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** A text of a view at one moment. */
class CodeInputEvent(val view: TextView, private val text: CharSequence) {
    fun text(): CharSequence = text
}

/** An Observable that hands its current value to each new observer first. */
abstract class ValueObservable<T : Any> : Observable<T>() {
    protected abstract val initialValue: T

    protected abstract fun subscribeListener(observer: Observer<in T>)

    override fun subscribeActual(observer: Observer<in T>) {
        subscribeListener(observer)
        observer.onNext(initialValue)
    }
}

class TextViewEventObservable(private val view: TextView) : ValueObservable<CodeInputEvent>() {
    override val initialValue: CodeInputEvent
        get() = CodeInputEvent(view, view.text)

    override fun subscribeListener(observer: Observer<in CodeInputEvent>) {
        val watcher = Watcher(view, observer)
        observer.onSubscribe(watcher)
        view.addTextChangedListener(watcher)
    }

    private class Watcher(
        private val view: TextView,
        private val observer: Observer<in CodeInputEvent>
    ) : MainThreadDisposable(), TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) observer.onNext(CodeInputEvent(view, s))
        }

        override fun afterTextChanged(s: Editable) = Unit

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }
    }
}
