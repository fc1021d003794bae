package listener

/**
 * Listener type of ExpandableMaterialTextView.expandableTrimListener; the view keeps none and calls
 * no member of it, so the type has none.
 */
interface TrimListener
