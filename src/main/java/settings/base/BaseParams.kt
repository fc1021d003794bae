package settings.base

import kotlin.collections.F_2

/**
 * Subclasses supply a label and extra params; defaultParams stays private to this class.
 */
abstract class BaseParams {

    private val defaultParams: Map<String, String> = F_2.i()

    abstract fun label(): String
    abstract fun extraParams(): Map<String, String>

}
