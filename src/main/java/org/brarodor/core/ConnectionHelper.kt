package org.brarodor.core

import com.google.android.gms.wearable.Node

object ConnectionHelper {

    /**
     * Picks the first nearby node; if none is nearby, the last node in the set.
     *
     * @return the picked node id, or null if the set is empty
     */
    fun pickBestNodeId(nodes: Set<Node>): String? {
        var id: String? = null
        for (node in nodes) {
            id = node.id
            // The set's iteration order decides which node is first or last, so ties between
            // nearby nodes depend on it.
            if (node.isNearby) {
                return node.id
            }
        }
        return id
    }
}
