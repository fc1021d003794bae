package listener;

/** Told of what a parse context reads; text.parser.ParseContext takes one through setListener. */
public interface ParseListener {
}
