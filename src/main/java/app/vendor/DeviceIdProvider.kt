/*
 * Describes a device-id source: a source name, an id that may be null, and an initialize step
 * taking a Context and Executor.
 */
package app.vendor

import android.content.Context
import java.util.concurrent.Executor

interface DeviceIdProvider {

val source: String

val id: String?

fun initialize(context: Context, executor: Executor)
}
