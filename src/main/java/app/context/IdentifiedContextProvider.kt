/*
 * Returns the given identifier as key and, on each schema read, a new SchemaBundle whose lambda
 * passes its argument to globalContext.schemasFor.
 */
package app.context

import app.global.GlobalContext
import app.schema.Keyed
import app.schema.SchemaBundle
import app.schema.SchemaSource

class IdentifiedContextProvider(
    private val identifier: String,
    private val globalContext: GlobalContext,
) : Keyed, SchemaSource {

    override val key: String
        get() = identifier

    override val schema: SchemaBundle
        get() = SchemaBundle { globalContext.schemasFor(it) }
}
