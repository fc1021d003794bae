package app.schema

/** The group a [HasGroup] object offers its schema. */
interface SchemaGroup
