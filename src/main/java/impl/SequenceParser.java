/*
 * Holds a fixed sequence of parse contexts together with a repetition range. The modifiers leave
 * this object unchanged and return a new SequenceParser that shares the same array but has new
 * bounds.
 */
package impl;

import text.parser.ParseContext;
import text.parser.ParserCombinator;

/** The parsers in their order, with how often the sequence may repeat (-1: no bound). */
public class SequenceParser extends ParserCombinator {
    private final ParseContext[] parsers;
    private final int min;
    private final int max;

    public SequenceParser(ParseContext... parsers) {
        this(parsers, 1, 1);
    }

    private SequenceParser(ParseContext[] parsers, int min, int max) {
        this.parsers = parsers;
        this.min = min;
        this.max = max;
    }

    @Override
    public ParserCombinator atLeast(int count) {
        // For example, atLeast(2) gives a minimum of 2 and a maximum of -1, which means no upper
        // bound.
        return new SequenceParser(parsers, count, -1);
    }

    @Override
    public ParserCombinator atMost(int count) {
        // For example, atMost(3) gives the range 0..3, so the sequence may also be absent.
        return new SequenceParser(parsers, 0, count);
    }

    @Override
    public ParserCombinator optional() {
        return new SequenceParser(parsers, 0, 1);
    }
}
