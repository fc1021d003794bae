package host

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts, not empty, that [view] and the views in it show. */
fun shownTexts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })

/** The first of [view] and the views in it that passes [test]. */
fun findView(view: View, test: (View) -> Boolean): View? =
    if (test(view)) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findView(g.getChildAt(it), test) } }

/** The Compose nodes of the Compose views in [view], each with its children, as a test reads their texts. */
fun composeNodes(view: View): List<androidx.compose.ui.semantics.SemanticsNode> = when (view) {
    is androidx.compose.ui.node.RootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun allNodes(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
    listOf(node) + node.children.flatMap { allNodes(it) }

/** The texts of a Compose [node]. */
fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
    node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text }
