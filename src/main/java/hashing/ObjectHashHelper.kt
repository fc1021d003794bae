package hashing

/** Folds one more field into a running hash code, as the other hash helpers of the DTOs do. */
object ObjectHashHelper {
    @JvmStatic
    fun addHash(value: Any?, current: Int, prime: Int): Int = ((value?.hashCode() ?: 0) + current) * prime
}
