/*
 * Tests two SDK data holders: the live view that FieldParamsMap gives of host properties, and how
 * field results report whether an answer was set.
 */
package app.feedback.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ixrenia.sdk.api.network.entities.EmptyResult
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType

/** Host properties keep their order and replace in place; a field's answer counts only when set. */
class FieldParamsMapTest {

    @Test
    fun propertiesKeepOrderAndReplaceInPlace() {
        val props = FieldParamsMap()
        // The view is taken before any add, so the later asserts show it follows writes and the
        // clear rather than being a snapshot.
        val live = props.pagesByCampaign()
        props.add("a", "1")
        props.add("b", "2")
        // Adding "a" again replaces its value but keeps its first position, so the view reads a=3
        // then b=2.
        props.add("a", "3")
        assertEquals(listOf("a" to "3", "b" to "2"), live.toList())
        props.clear()
        assertTrue(live.isEmpty())
    }

    @Test
    fun answerIsPresentOnlyWhenSet() {
        val result = FieldResult<String>("f1", FieldType.TEXT)
        assertFalse(result.isValuePresent())
        result.setFieldValue("yes")
        assertTrue(result.isValuePresent())
        val empty = EmptyResult("f2", FieldType.TEXT)
        // An EmptyResult takes a value without complaint yet still reports none present.
        empty.setFieldValue("ignored")
        assertFalse(empty.isValuePresent())
    }
}
