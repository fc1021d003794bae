package app.ext

import android.os.Bundle
import android.os.Parcelable

/**
 * Returns the non-Bundle state unchanged, so action runs only for state written by wrapSuperState.
 */
fun Parcelable?.unwrapSuperState(action: (Bundle) -> Unit): Parcelable? =
    if (this is Bundle) {
        action(this)
        getParcelable<Parcelable>("view_super_state")
    } else {
        this
    }

/**
 * The key "view_super_state" must match the one unwrapSuperState reads.
 */
inline fun Parcelable?.wrapSuperState(action: (Bundle) -> Unit): Parcelable =
    Bundle().also {
        action(it)
        it.putParcelable("view_super_state", this)
    }
