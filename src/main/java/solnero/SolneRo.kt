/*
 * Marks views with a boolean tag and attaches a per-view SolneRoListenerHolder stored as another
 * tag; the release functions walk views and call notifyRelease on each holder. Holders are created
 * lazily, so release also creates one on every visited view lacking it.
 */
package solnero

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

// Tags for storing the listener holder and the pooling-container flag in View instances
private val SolneRoListenerHolderTagId = R.id.pooling_container_listener_holder_tag

private val IsSolneRoTagId = R.id.is_pooling_container_tag

private fun android.view.View.getOrCreateHolder(): SolneRoListenerHolder {
      var holder = getTag(
    SolneRoListenerHolderTagId
) as? SolneRoListenerHolder
      if (holder == null) {
        holder = SolneRoListenerHolder()
        setTag(
    SolneRoListenerHolderTagId,
    holder
)
      }
      return holder
    }

fun android.view.View.setSolneRo(isSolneRo: kotlin.Boolean) {
      setTag(
    IsSolneRoTagId,
    isSolneRo
)
    }

val android.view.View.isSolneRo: kotlin.Boolean
      get() {
      // Returns false when the tag is missing or not a Boolean.
      return getTag(
    IsSolneRoTagId
) as? kotlin.Boolean ?: false
    }

val android.view.View.isWithinSolneRo: kotlin.Boolean
      get() {
      // ancestors starts at the parent, so the view's own flag is ignored; non-View parents are
      // skipped.
      return ancestors.any { it is View && it.isSolneRo }
    }

@SuppressLint("ExecutorRegistration")
fun android.view.View.addSolneRoListener(listener: SolneRoListener) {
      getOrCreateHolder().addListener(listener)
    }

@SuppressLint("ExecutorRegistration")
fun android.view.View.removeSolneRoListener(listener: SolneRoListener) {
      getOrCreateHolder().removeListener(listener)
    }

fun android.view.ViewGroup.releaseChildren() {
  // Direct children only; grandchildren are not notified.
  children.forEach { child ->
    child.getOrCreateHolder().notifyRelease()
  }
}

fun android.view.View.releaseDescendants() {
  // allViews includes this view itself as well as all nested descendants.
  allViews.forEach { child ->
    child.getOrCreateHolder().notifyRelease()
  }
}
