package comparison

/**
 * Null-safe ordering of two comparable values (null first), as the sort comparators call it.
 */
object CompareUtils {

    @JvmStatic
    fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)
}
