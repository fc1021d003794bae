package tasks

/** The first commit's AppTask, under the name that the location clients use. */
typealias Task<TResult> = AppTask<TResult>
