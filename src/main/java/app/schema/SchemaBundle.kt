/*
 * Pairs optional schema strings with a function turning a ClosureContext into ClosureSteps.
 */
package app.schema

import closure.ClosureContext
import java.util.function.Function
import snowplowclosure.ClosureStep

class SchemaBundle(
    val schemas: List<String>? = null,
    val closure: Function<ClosureContext, List<ClosureStep>>
)
