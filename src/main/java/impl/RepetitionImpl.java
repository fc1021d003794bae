package impl;

import text.parser.Repetition;

/** A repetition with its bounds; -1 leaves a bound unset, unbounded sets neither. */
public class RepetitionImpl extends Repetition {
    private final int min;
    private final int max;
    private final boolean unbounded;

    public RepetitionImpl(int min, int max, boolean unbounded) {
        this.min = min;
        this.max = max;
        this.unbounded = unbounded;
    }
}
