/*
 * Abstract base that implements ParserRule but leaves parse to subclasses.
 */
package text.parser;

public abstract class AbstractParserRule implements ParserRule {

}
