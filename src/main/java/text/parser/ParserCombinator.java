/*
 * Base for parser combinators. sequence wraps the given contexts in a SequenceParser, none returns
 * null, and atLeast, atMost and optional are left to subclasses.
 */
package text.parser;

import impl.SequenceParser;

public abstract class ParserCombinator {
    protected ParserCombinator() {
    }

    public static ParserCombinator none() {
        return null;
    }

    public static ParserCombinator sequence(ParseContext... parsers) {
        return new SequenceParser(parsers);
    }

    public abstract ParserCombinator atLeast(int parser);
      
    public abstract ParserCombinator atMost(int parser);
    
    public abstract ParserCombinator optional();
}
