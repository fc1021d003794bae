/*
 * Checks that replacing a comment on a page by id gives a page where only that entry's text
 * changed, with the other comment and the order kept.
 */
package app.comments

import org.junit.Assert.assertEquals
import org.junit.Test

class CommentsPageReplaceTest {

    /**
     * Only id and text vary between calls; every other constructor argument is fixed.
     */
    private fun comment(id: String, text: String) = Comment(
        id, text, "nick", "now", null, null, false, null, null, false, null, false, null, null,
        emptyMap(), "blogger", "edited", "edit"
    )

    @Test
    fun replaceCommentSwapsOnlyTheCommentWithThatId() {
        val page = CommentsPage(CommentsBootstrap("none", "write", "2", 100, null),
            listOf(comment("1", "a"), comment("2", "b")), null, null)

        val replaced = page.replaceComment("2", comment("2", "edited b"))

        assertEquals(listOf("a", "edited b"), replaced.comments.map { it.text })
    }
}
