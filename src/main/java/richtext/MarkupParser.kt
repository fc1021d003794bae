/*
 * Splits a string at double-underscore markers into plain and styled runs, in order, once at
 * construction.
 */
package richtext

import java.util.Collections

class MarkupParser(raw: String) {
    private val partList = mutableListOf<TextPart>()
    val parts: List<TextPart> get() = Collections.unmodifiableList(partList)

    init {
        // The lazy match takes the shortest run, and the dot does not match line breaks. For
        // example, "Hi __Bob__!" gives "Hi ", then styled "Bob", then "!".
        val matches = Regex("(__.+?__)").findAll(raw)
        println(matches.map { match-> match.value}.toList())
        var lastEnd = 0;
        for (match in matches) {
            //Append plain text if any
            if (lastEnd < match.range.first) {
                val part = raw.substring(lastEnd, match.range.first)
                partList.add(TextPart.PlainPart(part))
            }
            //Append styled text
            val part = match.value.trim('_')
            partList.add(TextPart.StyledPart(part))

            // IntRange.last is inclusive, so the next plain run starts one past it.
            lastEnd = match.range.last + 1
        }
        //Append the remaining plain text
        if (lastEnd < raw.length) {
            val part = raw.substring(lastEnd, raw.length)
            partList.add(TextPart.PlainPart(part))
        }
    }
}
