package adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A list adapter over adapter delegates whose items are diffed on a background thread.
 */
open class BaseListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>
) : AsyncListDifferDelegationAdapter<T>(diffCallback, *delegates) {

    fun submitList(list: List<T>) {
        items = list
    }

    /** Sets the list; onCommitted runs once it is in place. */
    fun submit(list: List<T>, onCommitted: () -> Unit) {
        setItems(list, onCommitted)
    }
}
