/*
 * A rule turns a cursor and an input into a parser combinator.
 */
package text.parser;

public interface ParserRule {

    ParserCombinator parse(ParseCursor cursor,
                           ParseInput input);
}
