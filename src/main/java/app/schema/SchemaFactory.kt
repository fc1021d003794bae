package app.schema

import node.SchemaNode

/**
 * Builds a node from the key and the optional schema bundle.
 */
fun Keyed.buildSchema(): SchemaNode {
    val schemaSource = this as? SchemaSource
    val bundle = schemaSource?.getSchema()
    // Block and group are queried, but their results are not used
    val blockSource = this as? HasBlock
    blockSource?.getBlock()
    val groupSource = this as? HasGroup
    groupSource?.getGroup()

    // Block and group slots are always null here, whatever the object offers.
    return SchemaNode(getKey(), bundle, null, null)
}
