/*
 * Computes (i + i2) * i3 with int overflow wrapping; for example, combine(3, 4, 31) returns 217.
 */
package app.feedback.ui;

public final class HashCombiner {

    public static int combine(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }
}
