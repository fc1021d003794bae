package node

import app.schema.SchemaBlock
import app.schema.SchemaBundle
import app.schema.SchemaGroup

/** A keyed schema: its bundle, block and group, each optional. */
class SchemaNode(val key: String, val bundle: SchemaBundle?, val block: SchemaBlock?, val group: SchemaGroup?)
