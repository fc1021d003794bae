/*
 * Abstract base requiring subclasses to supply a label and extra string parameters.
 */
package settings.base


abstract class BaseParams {

    private val defaultParams: Map<String, String> = emptyMap()

    abstract fun label(): String
    abstract fun extraParams(): Map<String, String>

}
