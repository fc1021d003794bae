/*
 * Factory for repetition bounds that passes -1 for any bound it does not set. unbounded passes -1
 * for both bounds with its flag set to true, and none returns null.
 */
package text.parser;

import impl.RepetitionImpl;

public class Repetition {
    protected Repetition() {

    }

    public static Repetition atMost(int max) {
        return new RepetitionImpl(-1, max, false);
    }

    public static Repetition atLeast(int min) {
        return new RepetitionImpl(min, -1, false);
    }

    public static Repetition unbounded() {
        return new RepetitionImpl(-1, -1, true);
    }

    public static Repetition none() {
        return null;
    }
}
