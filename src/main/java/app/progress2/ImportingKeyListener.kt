package app.progress2

/**
 * Receives the current key import step: either Idle or an ImportingKey progress/total pair.
 */
public interface ImportingKeyListener {

    public fun onImportingKey(step: KeyImportStep)

    sealed class KeyImportStep {

        /**
         * Not importing a key currently.
         */
        object Idle : KeyImportStep()

        /**
         * Importing a key.
         *
         * @param progress Amount of progress done.
         * @param total Total amount to reach 100%.
         */
        data class ImportingKey(val progress: Int, val total: Int) : KeyImportStep()
    }
}
