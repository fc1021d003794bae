package app.progress2

/**
 * Interface for reporting the progress of an operation.
 */
public interface ProgressReporter {

    /**
     * Reports the progress of an operation.
     *
     * @param progress The progress made so far.
     * @param total The total amount of progress to be made.
     */
    public fun report(progress: Int, total: Int)
}
