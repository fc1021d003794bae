/*
 * Contract for a parser's state: listener, skip and end checks, text accumulation, result
 * acceptance and repetition from a cursor.
 */
package text.parser;

import listener.ParseListener;
import result.ParseResult;

public interface ParseContext {

    void setListener(ParseListener s);

    boolean canSkip();

    boolean atEnd();

    ParseResult getResult();

    void appendText(CharSequence sequence);

    void reset();

    boolean accepts(ParseResult result);

    Repetition repeat(ParseCursor cursor);
}
