package app.common.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * A list adapter that shows its items through one adapter delegate; the items are set as a whole.
 */
open class BaseItemsAdapter<T : List<*>>(adapterDelegate: AdapterDelegate<T>) :
    ListDelegationAdapter<T>(adapterDelegate)
