/*
 * Serves FirebaseStorage through one cache and a connection pool built on it, so single downloads
 * and batches share pooled connections, and removal works on the same cache.
 */
package com.elrono.show.firebase.storage

import android.content.Context
import io.reactivex.rxjava3.core.Flowable

internal class FirebaseStorageImpl(
    private val context: Context
) : FirebaseStorage() {

    private val cache = FirebaseStorageCache(context)

    private val connectionsPool = FirebaseStorageConnectionsPool(cache)

    override fun download(storageEntity: FirebaseStorageEntity): Flowable<FirebaseDownloadingResult> {
        // An entity equal to an earlier one reuses that earlier pooled connection.
        return connectionsPool.create(storageEntity).download()
    }

    override fun createBatch(entities: List<FirebaseStorageEntity>): FirebaseStorageBatch {
        return FirebaseStorageBatchImpl(entities, connectionsPool, cache)
    }

    override fun remove(storageEntity: FirebaseStorageEntity) {
        // Only the cached file goes; any pooled connection for the entity stays.
        cache.removeFile(storageEntity)
    }
}
