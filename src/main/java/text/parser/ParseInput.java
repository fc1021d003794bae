/*
 * Pairs the text to parse with the ParseContext that applies to it.
 */
package text.parser;

public interface ParseInput {

    CharSequence getText();
    ParseContext getRule();

}
