package com.elrono.show.firebase.storage

import android.content.Context
import io.reactivex.rxjava3.core.Flowable

internal class FirebaseSkImpl(
    private val context: Context
) : FirebaseSk() {

    private val cache = FirebaseSkCache(context)

    private val connectionsPool = FirebaseSkConnectionsPool(cache)

    override fun download(skEntity: FirebaseSkEntity): Flowable<FirebaseDownloadingResult> {
        // Asking again for the same entity reuses its pooled connection, so a running download is
        // joined rather than restarted.
        return connectionsPool.create(skEntity).download()
    }

    override fun createBatch(entities: List<FirebaseSkEntity>): FirebaseSkBatch {
        return FirebaseSkBatchImpl(entities, connectionsPool, cache)
    }

    override fun remove(skEntity: FirebaseSkEntity) {
        // Deletes only the cached file. The pooled connection stays, and the next download fetches
        // the file again.
        cache.removeFile(skEntity)
    }
}
