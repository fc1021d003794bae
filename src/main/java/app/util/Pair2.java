package app.util;

/**
 * Holds two values in public, mutable fields. Changing either one while the pair is a key in a
 * hash-based collection changes its hash code, and the entry then can't be found.
 */
public class Pair2<F, S> {
    public F first;
    public S second;

    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param a the first object to consider for equality.
     * @param b the second object to consider for equality.
     * @return {@code true} if both objects are equal, {@code false} otherwise.
     */
    private boolean equalValues(Object a, Object b) {
        // Reference equality comes first, so two nulls count as equal. Only `a` is dereferenced; a
        // null `a` with a non-null `b` gives false.
        return ((a == b) || ((a != null) && a.equals(b)));
    }

    /**
     * Compares the Pair with the Object.
     *
     * @param o the Object to compare the Pair with.
     * @return {@code true} if the first item of other is equalValues to the first item of this Pair and the second
     * item of other is equalValues to the second item of this Pair, {@code false} otherwise.
     */
    @Override
    public boolean equals(Object o) {
        // Uses the raw type, so generic arguments are not compared. A Pair2<String, Integer>
        // equals any Pair2 whose values are equal, and any non-Pair2 (including null) is unequal.
        if (o instanceof Pair2) {
            Pair2 other = (Pair2) o;
            return ((equalValues(other.first, first))
                    && (equalValues(other.second, second)));
        }
        return false;
    }

    /**
     * Generate a hash code for the Pair.
     * <p/>
     * <p>The hash code is calculated using both the first and the second item of
     * the Pair.
     *
     * @return a hash code for the Pair.
     */
    @Override
    public int hashCode() {
        // A null part counts as 0, which matches the null handling in equals.
        int hash = (first == null) ? 0 : first.hashCode();
        // XOR is order-independent, so (a, b) and (b, a) hash the same. Two equal parts cancel
        // out: (x, x) always hashes to 0.
        return hash ^ ((second == null) ? 0 : second.hashCode());
    }

    /**
     * Returns the Pair as a human readable String.
     *
     * @return the Pair as a String.
     */
    @Override
    public String toString() {
        // Produces "Pair{first second}", e.g. "Pair{1 2}". A null part prints as "null", and a
        // space inside a value makes the two parts ambiguous.
        StringBuilder s = new StringBuilder();
        s.append("Pair{");
        s.append(first);
        s.append(' ');
        s.append(second);
        s.append('}');
        return s.toString();
    }
}
