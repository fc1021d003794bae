/*
 * Base for single-character emphasis delimiters: compare picks how many delimiter characters a
 * matched pair uses, and copyTo wraps the nodes between opener and closer in an emphasis node of
 * that strength.
 */
package markdown.emphasis;

import node.Container;
import node.Emphasis;
import node.Event2;
import node.StrongEmphasis;
import app.text.CharSource;
import app.text.TextBuffer;

/**
 * Abstract markdown emphasis delimiter.
 */
public abstract class AbstractDelimiterProcessor implements TextBuffer {

  private final char delimiter;

  /**
   * Instantiates delimiter with given symbol.
   *
   * @param delimiter symbol to represent delimiter.
   */
  protected AbstractDelimiterProcessor(char delimiter) {
    this.delimiter = delimiter;
  }

  @Override
  public int compare(CharSource opener, CharSource closer) {
    // 0 means no match: a flag is set, the closer offset isn't a multiple of 3, and the offsets
    // sum to a multiple of 3. For example, with opener.isEmpty(), offsets 1 and 2 give 0.
    // Otherwise lengths 3 and 2 give 2, and lengths 2 and 1 give 1.
    final int count = (opener.isEmpty() || closer.isFull()) && closer.getOffset() % 3 != 0 && (opener.getOffset() + closer.getOffset()) % 3 == 0 ?
        0 : opener.length() >= 2 && closer.length() >= 2
        ? 2
        : 1;

    return count;
  }

  @Override
  public char currentChar() {
    return delimiter;
  }

  @Override
  public char nextChar() {
    return delimiter;
  }

  @Override
  public int offset() {
    return 1;
  }

  @Override
  public void copyTo(Container opener, Container closer, int count) {
    final String node = String.valueOf(nextChar());
    final Event2 point;
    // Any other count builds a StrongEmphasis with the character doubled.
    if (count == 1) {
      point = new Emphasis(node);
    } else {
      point = new StrongEmphasis(node + node);
    }
    // put all nodes between opener and closer into this emphasis node.
    Event2 point2 = opener.next();
    while (point2 != null && point2 != closer) {
      Event2 next = point2.next();
      point.appendChild(point2);
      point2 = next;
    }
    opener.insertNode(point);
  }

}
