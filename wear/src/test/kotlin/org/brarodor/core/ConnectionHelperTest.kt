/*
 * Checks how one Wearable node id is picked from a set. A nearby node wins over the others, and
 * with no nearby node the last one in the set's order is expected. An empty set gives null.
 */
package org.brarodor.core

import com.google.android.gms.wearable.Node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConnectionHelperTest {

    /**
     * Stub nodes whose display name repeats the id; only the id and the nearby flag matter to the
     * pick.
     */
    private fun node(id: String, nearby: Boolean) = object : Node {
        override fun getId() = id
        override fun getDisplayName() = id
        override fun isNearby() = nearby
    }

    @Test
    fun picksTheNearbyNodeElseTheLastNoneForNoNodes() {
        assertEquals("phone", ConnectionHelper.pickBestNodeId(linkedSetOf(node("cloud", false), node("phone", true), node("tablet", false))))
        assertEquals("tablet", ConnectionHelper.pickBestNodeId(linkedSetOf(node("cloud", false), node("tablet", false))))
        assertNull(ConnectionHelper.pickBestNodeId(emptySet()))
    }
}
