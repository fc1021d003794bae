package markdown.emphasis;

/**
 * Defines markdown emphasis delimiter *.
 */
public class AsteriskDelimiter extends AbstractDelimiterProcessor {

  /**
   * '*' is used as both delimiter characters and as the text of the created emphasis nodes.
   */
  public AsteriskDelimiter() {
    super('*');
  }

}
