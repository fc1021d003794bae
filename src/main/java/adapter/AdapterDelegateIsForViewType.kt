package adapter

/**
 * The check of an adapter delegate built by adapterDelegateViewBinding: whether the item at the
 * position is the delegate's kind.
 */
interface AdapterDelegateIsForViewType : (Any?, MutableList<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, payloads: MutableList<Any>, position: Int): Boolean
}
