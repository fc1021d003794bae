/*
 * Contract for a character cursor: compares two CharSource values, reads characters, copies
 * between z_2 values.
 */
package app.text;

import Fg.z_2;

public interface TextBuffer {

    int compare(CharSource a, CharSource b);

    int offset();

    char nextChar();

    char currentChar();

    void copyTo(z_2 to, z_2 from, int charsLeft);

}
