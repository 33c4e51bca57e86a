/*
 * Drives Compose UI in Robolectric tests by reading the semantics tree under a root view. Either
 * constructor ends with a root: an existing activity's decor view, or a fresh ComponentActivity
 * whose content is set and whose main looper is idled. Every query collects the nodes again and
 * lays the Compose roots out first, so reads after a click or text entry see the updated tree.
 */
package com.cysanix.bridge.ui.compose

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.unstickComposeDispatcher

/**
 * Composes content in an activity under Robolectric and reads what it shows through its semantics
 * (an activity's window, or a view of another window such as a sheet's).
 */
class ComposeScreen(private val root: View) {
    constructor(activity: Activity) : this(activity.window.decorView)

    /**
     * Builds, creates, starts and resumes a new activity. The content is set after
     * unstickComposeDispatcher runs, and the main looper is idled so the first composition has
     * finished before the screen is read.
     */
    constructor(content: @Composable () -> Unit) : this(
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also {
            unstickComposeDispatcher()
            it.setContent(content = content)
            shadowOf(Looper.getMainLooper()).idle()
        }
    )

    /**
     * Texts come in depth-first order from each root, and nodes with no Text property are dropped.
     */
    val texts: List<String> get() = nodes().mapNotNull { it.text }

    /** Taps the nearest clickable node holding the text or described by it. */
    fun click(text: String) {
        val node = nodes().firstOrNull { it.text == text || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
            ?: error("No '$text' in $texts")
        // Walks up from the matched node through its parents, so a text inside a clickable row
        // taps the row. With no clickable ancestor, first throws.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the (first) text field, as the keyboard would. */
    fun type(value: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
    }

    private val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString()

    private fun nodes(): List<SemanticsNode> = nodes(root)

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> {
        if (view is RootForTest) {
            view.measureAndLayoutForTest()
            val all = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
            return all
        }
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { nodes(group.getChildAt(it)) } }.orEmpty()
    }
}
