/*
 * Blocks the adapter from restoring its saved scroll state from construction until the first rows
 * are inserted, then allows it. Later insertions set the same policy again with no further effect.
 */
package androidx.viewpager2.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * The app's observer of a list adapter whose rows arrive later than the list is laid out: the
 * list's restored scroll position waits until the first rows are in, so a return to the screen
 * lands where it was left rather than at the top of an empty list.
 */
class d(private val adapter: RecyclerView.Adapter<*>) : RecyclerView.AdapterDataObserver() {
    init {
        // The release in onItemRangeInserted comes only if this observer is registered on the same
        // adapter. Otherwise restoration stays blocked.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
    }
}
