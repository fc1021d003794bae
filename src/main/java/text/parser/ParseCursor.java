package text.parser;

/**
 * Represents the cursor for parsing
 * with access to context.
 *
 */
public interface ParseCursor {
   boolean isAtEnd();
   CharSequence getRemaining();
   int getStart();
   int getEnd();
   int getLimit();
   ParseContext getContext();
   int getIndex();
}
