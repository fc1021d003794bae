package markdown.emphasis;

/**
 * Defines markdown emphasis delimiter _.
 */
public class UnderscoreDelimiter extends AbstractDelimiterProcessor {

  /**
   * '_' is used as both delimiter characters and as the text of the created emphasis nodes.
   */
  public UnderscoreDelimiter() {
    super('_');
  }

}
