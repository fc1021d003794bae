/*
 * Shared empty arrays, binary search over a sorted prefix of primitive arrays, and capacity
 * rounding helpers.
 */
package arrayutils

@JvmField
val EMPTY_INTS: IntArray = IntArray(0)

@JvmField
val EMPTY_LONGS: LongArray = LongArray(0)

@JvmField
val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = lo + hi ushr 1
        if (array[mid] < value) lo = mid + 1 else if (array[mid] > value) hi = mid - 1 else return mid
    }
    // A miss returns -(insertion point) - 1: searching 4 in [1, 3, 5] ends with lo = 2 and returns
    // -3.
    return lo.inv()
}

fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = lo + hi ushr 1
        if (array[mid] < value) lo = mid + 1 else if (array[mid] > value) hi = mid - 1 else return mid
    }
    return lo.inv()
}

fun objectEquals(a: Any?, b: Any?): Boolean {
    return a == b
}

fun idealArraySize(need: Int): Int {
    // Smallest (2^i - 12) that can hold the requested number of bytes
    for (i in 4 until 32) {
        val size = (1 shl i) - 12
        // For need 20, i = 4 gives 4 and i = 5 gives 20, so 20 is returned; idealIntArraySize(5)
        // thus stays 5.
        if (need <= size) return size
    }
    return need
}

fun idealIntArraySize(need: Int): Int {
    return idealArraySize(need * 4) / 4
}

fun idealLongArraySize(need: Int): Int {
    return idealArraySize(need * 8) / 8
}
