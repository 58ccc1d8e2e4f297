/*
 * Hands out one FirebaseStorageConnection per distinct entity, and every connection shares the
 * pool's cache.
 */
package com.elrono.show.firebase.storage

import java.util.Collections

internal class FirebaseStorageConnectionsPool(private val storageCache: FirebaseStorageCache) {

    private val connections: MutableList<FirebaseStorageConnection> = Collections.synchronizedList(ArrayList())

    @Synchronized
    fun create(storageEntity: FirebaseStorageEntity): FirebaseStorageConnection {
        // The lock keeps lookup and add together, so two threads asking for equal entities cannot
        // both add a connection.
        return connections.firstOrNull { it.storageEntity.isEqual(storageEntity) }
            ?: FirebaseStorageConnection(storageEntity, storageCache).also { connections.add(it) }
    }
}
