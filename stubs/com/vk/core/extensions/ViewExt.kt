// Stand-in for the VK core library's view extensions (not served): showing and hiding a view (or either by a condition), a click
// listener from a lambda, its margins (relative start and end), padding, background colour and a global-layout callback.
package com.vk.core.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import org.json.JSONArray

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showIf(condition: Boolean) {
    if (condition) show() else hide()
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.setOnClick(listener: ((View) -> Unit)?) {
    setOnClickListener(listener?.let { onClick -> View.OnClickListener { onClick(it) } })
}

private fun View.updateMargins(update: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.update()
    layoutParams = params
}

var View.marginStartCompat: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    set(value) = updateMargins { marginStart = value }

var View.marginEndCompat: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
    set(value) = updateMargins { marginEnd = value }

var View.marginTop: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    set(value) = updateMargins { topMargin = value }

var View.marginBottom: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    set(value) = updateMargins { bottomMargin = value }

fun View.setMarginsRelative(start: Int, top: Int, end: Int, bottom: Int) = updateMargins {
    marginStart = start
    topMargin = top
    marginEnd = end
    bottomMargin = bottom
}

/** The action runs on every global layout of the view's tree while the view is attached. */
fun View.doOnGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener { action() })
}

/** A click listener that skips a click coming too soon after the last one (the shared debouncer). */
fun View.setOnClickWithDelay(listener: (View) -> Unit) = setOnClickListener { if (!clickDebouncer().shouldSkip()) listener(it) }

fun View.setGone() = hide()

fun View.setVisible() = show()

fun View.isGone() = visibility == View.GONE

fun View.setClickListener(listener: View.OnClickListener?) = setOnClickListener(listener)

fun View.applyBackgroundColor(color: Int) = setBackgroundColor(color)

fun View.applyPadding(padding: Int) = setPadding(padding, padding, padding, padding)

@JvmName("setTopMargin")
fun View.setMarginTop(margin: Int) { marginTop = margin }

@JvmName("setBottomMargin")
fun View.setMarginBottom(margin: Int) { marginBottom = margin }

fun View.setMarginStart(margin: Int) { marginStartCompat = margin }

fun View.setMarginEnd(margin: Int) { marginEndCompat = margin }

/** The array's items as strings; null for no array. */
fun JSONArray?.toListOrNull(): List<String>? = this?.let { a -> List(a.length()) { a.getString(it) } }

fun View.updateMargins(left: Int, top: Int, right: Int, bottom: Int) = updateMargins { setMargins(left, top, right, bottom) }

fun android.graphics.drawable.Drawable.applyTint(color: Int) = setTint(color)

fun View.setVisible(visible: Boolean) = showIf(visible)

/** The checked state of a compound button: the current one first, then each change. */
fun android.widget.CompoundButton.checkedChanges(): io.reactivex.rxjava3.core.Observable<Boolean> =
    io.reactivex.rxjava3.core.Observable.create { emitter ->
        emitter.onNext(isChecked)
        setOnCheckedChangeListener { _, checked -> emitter.onNext(checked) }
        emitter.setCancellable { setOnCheckedChangeListener(null) }
    }

fun org.json.JSONObject.optStringOrNull(name: String): String? = JsonUtils.optStringOrNull(this, name)

/** The value under [name] if it is a number (or a numeric string), else null. */
fun org.json.JSONObject.optNumber(name: String): Number? =
    opt(name).let { it as? Number ?: (it as? String)?.toLongOrNull() }

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** The text, or null when it is null or blank. */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

fun android.graphics.drawable.Drawable.setTintColor(color: Int) = setTint(color)

/** The text in Unicode's composed form (NFC). */
fun String.normalized(): String = java.text.Normalizer.normalize(this, java.text.Normalizer.Form.NFC)

/** The int under [name], or null when there is none. */
fun org.json.JSONObject.getIntOrNull(name: String): Int? = if (has(name)) getInt(name) else null

fun View.setOnClickAction(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Adds the disposable to [disposables] (disposed with them). */
fun io.reactivex.rxjava3.disposables.Disposable.addTo(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) =
    apply { disposables.add(this) }

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Disposes the disposable when the view leaves the window. */
fun io.reactivex.rxjava3.disposables.Disposable.addTo(view: View) = apply {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            dispose()
        }
    })
}

/** The drawable [id] tinted with the colour resource [colorRes]. */
fun android.content.Context.tintedDrawable(id: Int, colorRes: Int) = getTintedDrawable(id, androidx.core.content.ContextCompat.getColor(this, colorRes))

/** Moves the first element that matches to the front (the list stays as it is if none does). */
fun <T> MutableList<T>.moveToFirst(predicate: (T) -> Boolean) {
    val index = indexOfFirst(predicate)
    if (index > 0) add(0, removeAt(index))
}
