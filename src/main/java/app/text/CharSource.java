/*
 * Read-only queries on a character sequence: emptiness, fullness, offset and length.
 */
package app.text;

public interface CharSource {

    boolean isEmpty();

    int getOffset();

    boolean isFull();

    int length();

}
