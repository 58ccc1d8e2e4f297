package com.elrono.show.firebase.storage

import java.util.Collections

internal class FirebaseSkConnectionsPool(private val skCache: FirebaseSkCache) {

    private val connections: MutableList<FirebaseSkConnection> = Collections.synchronizedList(ArrayList())

    @Synchronized
    fun create(skEntity: FirebaseSkEntity): FirebaseSkConnection {
        // Entities match by dir and fileName, so each remote file has one connection. Entries are
        // never removed.
        return connections.firstOrNull { it.skEntity.isEqual(skEntity) }
            ?: FirebaseSkConnection(skEntity, skCache).also { connections.add(it) }
    }
}
