/*
 * Adds no members; it offers exactly the TypeSystemContext and subtype operations.
 */
package app.types.model

interface ExtendedTypeSystemContext : TypeSystemContext
