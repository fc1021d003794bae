/*
 * Text runs produced by MarkupParser, either plain or marked for styling.
 */
package richtext

sealed class TextPart(val text: CharSequence) {
    class PlainPart(part: CharSequence): TextPart(part)
    class StyledPart(part: CharSequence): TextPart(part)
}
