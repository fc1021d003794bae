/*
 * Exposes a DataHandler through one read-only property.
 */
package app.datahandling

interface HandlerProvider {
    val handler: DataHandler
}
