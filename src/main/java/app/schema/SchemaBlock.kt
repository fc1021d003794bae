package app.schema

/** The block a [HasBlock] object offers its schema. */
interface SchemaBlock
