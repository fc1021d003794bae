package ui.labels

interface Captions {
    fun getTitle(): String
    fun getSubtitle(): String
    /**
     * Unlike Labels, the third text is an optional hint that may be null.
     */
    fun getHint(): String?
}
