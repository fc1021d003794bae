/*
 * Abstract ParseContext with do-nothing defaults: the setter, appendText and reset ignore their
 * input, and canSkip, atEnd and accepts all return false. Subclasses still supply getResult and
 * repeat.
 */
package text.parser;

import listener.ParseListener;
import result.ParseResult;

public abstract class ParserAdapter implements ParseContext{

    @Override
    public void setListener(ParseListener s) {

    }

    @Override
    public boolean canSkip() {
        return false;
    }

    @Override
    public boolean atEnd() {
        return false;
    }

    @Override
    public void appendText(CharSequence sequence) {
        
    }

    @Override
    public void reset() {

    }

    @Override
    public boolean accepts(ParseResult result) {
        return false;
    }
}
