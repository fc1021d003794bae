package result;

/** What a parse context gives back (ParseContext.getResult) and is asked to accept (accepts). */
public interface ParseResult {
}
